/*
 * Circular tile that pads itself vertically, inflates the circular layout and always loads its
 * image circle-cropped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.HomePageItem;

public class CircularItemView extends BaseHomeItemView {

    public CircularItemView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        setPadding(0, HomePageUtils.spacing14Dp, 0, HomePageUtils.spacing10Dp);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_circular_regular, this, true);
        this.holder = new ViewHolder((BaseHomeItemView) view);
    }

    public void setImageMargin(String sectionTypeId) {
        // LayoutParams resolves to LinearLayout's, so the image view must sit in a LinearLayout.
        // Both sides get the same horizontal margin, chosen by section type.
        LayoutParams params = (LayoutParams) this.holder.imageView.getLayoutParams();
        int margin = HomePageUtils.getCardSpacing(sectionTypeId);
        params.setMargins(margin, 0, margin, 0);
    }

    @Override
    public void bind(HomePageItem item) {
        // Bypasses the base bind's null options, so the image always loads at the small size with
        // a circle crop.
        super.bindWithImage(item, new CircleCropTransformation(getContext()));
    }

}
