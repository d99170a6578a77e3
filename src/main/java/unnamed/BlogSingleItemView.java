/*
 * Blog tile on a white background with an extra card title above the bound item; setCardTitle
 * shows the section title or hides that row when the title is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.HomePageItem;

public class BlogSingleItemView extends BaseHomeItemView {

    private TextView cardTitleView;

    public BlogSingleItemView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();

        // Replaces the base ripple background with plain white.
        setBackgroundColor(AppUtils.resolveColor(getContext(), R.color.white));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_blog_single_item, this, true);
        // setCardTitle relies on this lookup, which the constructor guarantees has run through
        // init.
        cardTitleView = (TextView) view.findViewById(R.id.card_title);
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

    public void setCardTitle(String sectionTitle) {
        // A null or empty title hides the view, so no blank row is left.
        if (!TextUtils.isEmpty(sectionTitle)) {
            cardTitleView.setText(sectionTitle);
            cardTitleView.setVisibility(VISIBLE);
        } else {
            cardTitleView.setVisibility(GONE);
        }
    }

}
