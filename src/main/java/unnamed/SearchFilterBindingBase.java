/*
 * Abstract holder for the filter page's views. A subclass finds the list, the containers, the
 * loading and shimmer views, the footer, the header and the notifier view and passes them in; this
 * class only stores them as final public fields. It adds no behaviour beyond ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.search_v2.presentation.ui.view.OyoNestedScrollView;
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchFilterFooterContainer;
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchFilterPageHeaderContainer;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoProgressView;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;

/** The views of layout fragment_filter_v2, whose binding is SearchFilterBinding. */
public abstract class SearchFilterBindingBase extends ViewDataBinding {
    public final RecyclerView applicableRvList;
    public final OyoConstraintLayout container;
    public final OyoProgressView filterLoading;
    public final SearchFilterFooterContainer footerContainer;
    public final SearchFilterPageHeaderContainer headerContainer;
    public final OyoNestedScrollView parentContainer;
    public final View sheetNotifier;
    public final OyoShimmerLayout shimmerLayout;

    /**
     * Views arrive already found rather than being looked up here, so the subclass decides how
     * each one is located. Any of them may be null if the subclass passes null.
     */
    protected SearchFilterBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView applicableRvList,
            OyoConstraintLayout container, OyoProgressView filterLoading, SearchFilterFooterContainer footerContainer,
            SearchFilterPageHeaderContainer headerContainer, OyoNestedScrollView parentContainer, View sheetNotifier,
            OyoShimmerLayout shimmerLayout) {
        // localFieldCount is the number of observable fields the subclass watches, and it is
        // forwarded unchanged.
        super(bindingComponent, root, localFieldCount);
        this.applicableRvList = applicableRvList;
        this.container = container;
        this.filterLoading = filterLoading;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
        this.parentContainer = parentContainer;
        this.sheetNotifier = sheetNotifier;
        this.shimmerLayout = shimmerLayout;
    }
}
