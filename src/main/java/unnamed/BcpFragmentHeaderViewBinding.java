/*
 * Holds the views of layout bcp_fragment_header_view, found once when the binding is built.
 * mapBindings walks the inflated tree into a four-slot array, root at 0 and the image, back button
 * and title at the slots viewsWithIds gives them. Each field is cast from its slot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lormevan.consumer.ui.view.OyoTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/**
 * Binding of layout bcp_fragment_header_view: the booking confirmation page's header, the hotel image, a back button and the title.
 */
public class BcpFragmentHeaderViewBinding extends ViewDataBinding {

    /**
     * Maps each view id to its array slot; every slot must stay below the count of 4 given to
     * mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.header_image, 1);
        viewsWithIds.put(R.id.back_button, 2);
        viewsWithIds.put(R.id.title_text, 3);
    }

    public final View rootView;
    public final ImageView headerImage;
    public final View backButton;
    public final OyoTextView titleText;

    public BcpFragmentHeaderViewBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 4, null, viewsWithIds);
        rootView = (View) bindings[0];
        headerImage = (ImageView) bindings[1];
        backButton = (View) bindings[2];
        titleText = (OyoTextView) bindings[3];
        // Clears the root's tag, then setRootTag stores this binding on the root, where
        // DataBindingUtil.bind finds it later.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static BcpFragmentHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bcp_fragment_header_view, root, attachToRoot);
    }
}
