/*
 * Data-binding wrapper for layout_hdp_view_detail that finds a LinearLayout container and a title
 * TextView by id when constructed and keeps them as public final fields; you get one by inflating
 * the layout or by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutHdpViewDetailBinding extends ViewDataBinding {

    /**
     * Holds the LinearLayout with id content_container under root, or null if there is none.
     */
    public final LinearLayout contentContainer;
    public final TextView titleView;

    public LayoutHdpViewDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both lookups run only once, here, so a view later put in place under the same id is not
        // reflected in these fields.
        this.contentContainer = root.findViewById(R.id.content_container);
        this.titleView = root.findViewById(R.id.title_view);
    }

    public static LayoutHdpViewDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_hdp_view_detail, parent, attachToParent);
    }

    public static LayoutHdpViewDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static LayoutHdpViewDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
