/*
 * Data binding for the search filter sheet. mapBindings walks the inflated view into a nine-slot
 * array, using viewsWithIds for slots 2 to 8. The second constructor casts each slot, passes the
 * slots to the base class and clears the tags on the root and shimmer views. No binding
 * expressions exist: executeBindings only clears dirtyFlags, and onFieldChange never reports a
 * change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.presentation.ui.view.OyoNestedScrollView;
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchFilterFooterContainer;
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchFilterPageHeaderContainer;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoProgressView;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;

public class SearchFilterBinding extends SearchFilterBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slot indexes in the bindings array. Slots 0 and 1 are absent here; the
     * second constructor reads them as the root layout and the shimmer layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.sheet_notifier, 2);
        viewsWithIds.put(R.id.parent_container, 3);
        viewsWithIds.put(R.id.container, 4);
        viewsWithIds.put(R.id.header_container, 5);
        viewsWithIds.put(R.id.applicable_rv_list, 6);
        viewsWithIds.put(R.id.footer_container, 7);
        viewsWithIds.put(R.id.filter_loading, 8);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public SearchFilterBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 9 slots, indexes 0 to 8, matching the highest index used in the cast
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing else is bound, so clearing the flags is the entire pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so the scheduled pass sees pending
            // work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public SearchFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 local observable fields. Each slot is cast only when non-null, so a view
        // missing from the layout reaches the base class as null.
        super(bindingComponent,
                view,
                0,
                bindings[6] == null ? null : (RecyclerView)bindings[6],
                bindings[4] == null ? null : (OyoConstraintLayout)bindings[4],
                bindings[8] == null ? null : (OyoProgressView)bindings[8],
                bindings[7] == null ? null : (SearchFilterFooterContainer)bindings[7],
                bindings[5] == null ? null : (SearchFilterPageHeaderContainer)bindings[5],
                bindings[3] == null ? null : (OyoNestedScrollView)bindings[3],
                bindings[2] == null ? null : (View)bindings[2],
                bindings[1] == null ? null : (OyoShimmerLayout)bindings[1]
        );

        this.rootLayout = (RelativeLayout)bindings[0];
        // Clearing the tags that mapBindings read keeps them from being treated as binding tags
        // later.
        this.rootLayout.setTag(null);

        // Uses the base class's shimmerLayout field, which the super call has just filled from
        // slot 1.
        shimmerLayout.setTag(null);

        setRootTag(view);
        // Schedules the first (empty) binding pass once the root tag is in place.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int localFieldId) {
        // With no observable fields bound, no change ever requests a rebind.
        return false;
    }

}
