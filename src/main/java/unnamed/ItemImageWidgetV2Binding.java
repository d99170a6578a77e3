/*
 * Binds the view_item_image_widget_v2 layout and keeps eleven of its children, found by id in the
 * constructor. The two secondary titles are typed TextView so their text can be set without a
 * cast; the rest are plain View. An array of roots may also be passed, and only the first is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemImageWidgetV2Binding extends ViewDataBinding {

    public final View badgeView;
    public final View itemContainer;
    public final View linkButton;
    public final View lottieView;
    public final View mediaImage;
    public final View muteUnMute;
    /**
     * If the view under secondary_sub_title or secondary_title is not a TextView, the constructor
     * fails with ClassCastException.
     */
    public final TextView secondarySubTitle;
    public final TextView secondaryTitle;
    public final View subTitle;
    public final View title;
    public final View videoContainer;

    public ItemImageWidgetV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id leaves its field null rather than failing.
        this.badgeView = root.findViewById(R.id.badge_view);
        this.itemContainer = root.findViewById(R.id.item_container);
        this.linkButton = root.findViewById(R.id.link_button);
        this.lottieView = root.findViewById(R.id.lottie_view);
        this.mediaImage = root.findViewById(R.id.media_image);
        this.muteUnMute = root.findViewById(R.id.mute_un_mute);
        this.secondarySubTitle = root.findViewById(R.id.secondary_sub_title);
        this.secondaryTitle = root.findViewById(R.id.secondary_title);
        this.subTitle = root.findViewById(R.id.sub_title);
        this.title = root.findViewById(R.id.title);
        this.videoContainer = root.findViewById(R.id.video_container);
    }

    public ItemImageWidgetV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        // An empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ItemImageWidgetV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_image_widget_v2, parent, attachToParent);
    }

    public static ItemImageWidgetV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImageWidgetV2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
