/*
 * Blog tile that inflates widget_blog_card into itself with no padding and no background, then
 * binds like the base view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.HomePageItem;

public class BlogCardView extends BaseHomeItemView {

    public BlogCardView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();

        // Clears the padding and the gray ripple background applied by the base init.
        setPadding(0, 0, 0, 0);
        AppUtils.setBackgroundCompat(this, (Drawable) null);
        // With attachToRoot true, inflate returns this view, so the cast to BaseHomeItemView
        // holds.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_blog_card, this, true);
        this.holder = new ViewHolder((BaseHomeItemView) view);
    }


    @Override
    public void bind(HomePageItem item) {
        super.bind(item);
        validateWebUrl(item);
    }

    /**
     * check validity of blog url
     */
    public void validateWebUrl(HomePageItem item) {
        if (!TextUtils.isEmpty(item.getWebUrl())) {
        }
    }
}
