/*
 * Binds bcp_status_view in one tree walk. mapBindings fills seven slots using the static id table,
 * and the constructor casts each slot into a final field. Slot 1 is wrapped in a nested
 * BcpAnchorViewBinding before the root is tagged with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/**
 * Binding of layout bcp_status_view: the booking status block (title, dates, guests, amount) with the collapsed header above it.
 */
public class BcpStatusViewBinding extends ViewDataBinding {

    /**
     * Maps each layout id to a slot. No id maps to slot 0, which the constructor reads as the root
     * container.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.header_layout, 1);
        viewsWithIds.put(R.id.status_layout, 2);
        viewsWithIds.put(R.id.title_text, 3);
        viewsWithIds.put(R.id.dates_text, 4);
        viewsWithIds.put(R.id.guests_text, 5);
        viewsWithIds.put(R.id.amount_text, 6);
    }

    public final LinearLayout contentContainer;
    public final BcpAnchorViewBinding headerLayout;
    public final LinearLayout statusLayout;
    public final TextView titleText;
    public final TextView datesText;
    public final TextView guestsText;
    public final TextView amountText;

    public BcpStatusViewBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 7 is the slot count, indexes 0 to 6, and null means no included layouts are declared.
        // For example, the view with id title_text lands in slot 3 and becomes titleText.
        Object[] bindings = mapBindings(bindingComponent, view, 7, null, viewsWithIds);
        contentContainer = (LinearLayout) bindings[0];
        // Slot 1 is not kept as a raw View; it is wrapped in its own binding object.
        headerLayout = new BcpAnchorViewBinding(bindingComponent, (View) bindings[1]);
        statusLayout = (LinearLayout) bindings[2];
        titleText = (TextView) bindings[3];
        datesText = (TextView) bindings[4];
        guestsText = (TextView) bindings[5];
        amountText = (TextView) bindings[6];
        // The plain tag is cleared only after the walk. setRootTag then stores this binding on the
        // root, so later lookups of the root's binding return it.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static BcpStatusViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bcp_status_view, root, attachToRoot);
    }
}
