/*
 * Data-binding wrapper for layout_bcp_progress_shimmer that finds four shimmer views by id when it
 * is constructed and exposes them as public final fields; you get one by inflating the layout or
 * by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;

public class LayoutBcpProgressShimmerBinding extends ViewDataBinding {

    /**
     * Each field is null if its id is not found under root, and none of them is refreshed after
     * construction.
     */
    public final OyoShimmerLayout shimmerFour;
    public final OyoShimmerLayout shimmerOne;
    public final OyoShimmerLayout shimmerThree;
    public final OyoShimmerLayout shimmerTwo;

    public LayoutBcpProgressShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches the whole tree under root, so these views may sit at any depth.
        this.shimmerFour = root.findViewById(R.id.shimmer_four);
        this.shimmerOne = root.findViewById(R.id.shimmer_one);
        this.shimmerThree = root.findViewById(R.id.shimmer_three);
        this.shimmerTwo = root.findViewById(R.id.shimmer_two);
    }

    public static LayoutBcpProgressShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_bcp_progress_shimmer, parent, attachToParent);
    }

    public static LayoutBcpProgressShimmerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, which leaves the root unattached.
        return inflate(inflater, null, false);
    }

    public static LayoutBcpProgressShimmerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
