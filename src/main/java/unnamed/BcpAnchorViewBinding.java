/*
 * Holds the views of layout bcp_anchor_view, found once at construction. mapBindings walks the
 * inflated tree into an array with the root at slot 0 and each view listed in viewsWithIds at its
 * slot, and the fields are cast from those slots.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.ui.view.SimpleIconView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/**
 * Binding of layout bcp_anchor_view: the collapsed header of the booking confirmation page, an icon and a title.
 */
public class BcpAnchorViewBinding extends ViewDataBinding {

    /**
     * Maps each view id to its array slot; every slot must stay below the count of 3 passed to
     * mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.icon_view, 1);
        viewsWithIds.put(R.id.title, 2);
    }

    public final View container;
    public final SimpleIconView iconView;
    public final TextView title;

    public BcpAnchorViewBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 3, null, viewsWithIds);
        container = (View) bindings[0];
        iconView = (SimpleIconView) bindings[1];
        title = (TextView) bindings[2];
        // Clears the root's tag, then setRootTag stores this binding on it, where
        // DataBindingUtil.bind finds it later.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static BcpAnchorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bcp_anchor_view, root, attachToRoot);
    }
}
