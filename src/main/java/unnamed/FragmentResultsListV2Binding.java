/*
 * Binding for the fragment_results_list_v2 layout that holds references to its views. These are
 * the app bar, the collapsing toolbar and the toolbar, a deal banner, a PaginatedRecyclerView, a
 * scroll-to-top view, the search coordinator view and a shimmer layout. They are resolved once
 * from the root in the constructor and stay fixed for the binding's life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1DealBannerView;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;

import com.lormevan.consumer.R;

public class FragmentResultsListV2Binding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final SearchPage1DealBannerView dealBannerView;
    public final PaginatedRecyclerView recyclerView;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View scrollToTopButton;
    public final View searchCoordinator;
    public final OyoShimmerLayout shimmerLayout;
    public final Toolbar toolbar;

    public FragmentResultsListV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null if the id is absent from the root's tree, so a field can be
        // null when the layout lacks that view.
        this.appBarLayout = root.findViewById(R.id.app_bar_layout);
        this.collapsingToolbar = root.findViewById(R.id.collapsing_toolbar);
        this.dealBannerView = root.findViewById(R.id.deal_banner_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.scrollToTopButton = root.findViewById(R.id.scroll_to_top_button);
        this.searchCoordinator = root.findViewById(R.id.search_coordinator);
        this.shimmerLayout = root.findViewById(R.id.shimmer_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static FragmentResultsListV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_results_list_v2, parent, attachToParent);
    }

    public static FragmentResultsListV2Binding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static FragmentResultsListV2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
