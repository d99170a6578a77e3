package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

public class FragmentResultsListV2Binding extends ViewDataBinding {

    public final View appBarLayout;
    public final View collapsingToolbar;
    public final View dealBannerView;
    public final RecyclerView recyclerView;
    public final View scrollToTopButton;
    public final View searchCoordinator;
    public final View shimmerLayout;
    public final View toolbar;

    public FragmentResultsListV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
        return inflate(inflater, null, false);
    }

    public static FragmentResultsListV2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
