/*
 * City tile that shows its text over a background layer and removes that layer when the item has
 * neither title nor subtitle.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.HomePageItem;

public class CityCellView extends BaseHomeItemView {

    private View textBackground;
    private Drawable textBackgroundDrawable;

    public CityCellView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.deals_city_cell, this, true);
        this.holder = new ViewHolder((BaseHomeItemView) view);
        textBackground = this.holder.view.findViewById(R.id.text_background_layout);
        // The original background is kept because bind clears it with resource 0 and must restore
        // it on a later bind.
        textBackgroundDrawable = textBackground.getBackground();
    }

    @Override
    public void bind(HomePageItem item) {
        super.bind(item);

        final String title = item.getTitle();
        final String subTitle = item.getSubTitle();

        // When both texts are empty the background is cleared; when any text is present the saved
        // drawable is restored, so every bind decides the state afresh.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subTitle)) {
            textBackground.setBackgroundResource(0);
        } else {
            textBackground.setBackgroundDrawable(textBackgroundDrawable);
        }
    }

}
