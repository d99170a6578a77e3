/*
 * Builds the binding without DataBindingUtil. inflate creates the view tree, adds it to the parent
 * if asked, and the constructor looks up the named views once, so callers read them as plain
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** Binding of layout single_hotel_v2: a hotel's photo, its non-operational label and category badge. */
public class SingleHotelV2Binding extends ViewDataBinding {
    public final UrlImageView hotelImage;
    public final OyoTextView hotelNonOperational;
    public final LinearLayout hotelCategoryContainer;
    public final ImageView hotelCategoryIcon;
    public final OyoTextView hotelCategoryLabel;

    /**
     * No binding component is passed, and the 0 means no fields are observed. Each findViewById
     * searches root and everything below it, and a field is null when the layout lacks that id.
     */
    public SingleHotelV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        hotelImage = root.findViewById(R.id.hotel_image);
        hotelNonOperational = root.findViewById(R.id.hotel_non_operational);
        hotelCategoryContainer = root.findViewById(R.id.hotel_category_container);
        hotelCategoryIcon = root.findViewById(R.id.hotel_category_icon);
        hotelCategoryLabel = root.findViewById(R.id.hotel_category_label);
    }

    public static SingleHotelV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets parent supply the root's layout
        // params. The add below runs only on request, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.single_hotel_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SingleHotelV2Binding(null, root);
    }
}
