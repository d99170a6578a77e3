package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.HotelPageActivity;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;

/** Opens what a hotel widget links to: a hotel's page, or the see-all link's screen. */
public class HotelNavigator {
    private final BaseActivity activity;

    public HotelNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    /** The hotel page of the hotel, with the widget's search params and its place in the list. */
    public void openHotel(Hotel hotel, int position, boolean isSponsored, int rank, SearchParams searchParams) {
        Intent intent = new Intent(activity, HotelPageActivity.class);
        intent.putExtra("hotel", hotel);
        intent.putExtra("position", position);
        intent.putExtra("search_params", searchParams);
        activity.startActivity(intent);
    }

    /** Routes the see-all link's url as a deep link from the given source. */
    public void openSeeAll(String title, ClickToActionModel seeAllCta, String source) {
        if (!StringUtils.isEmpty(seeAllCta.getActionUrl())) {
            DeepLinkHelper.handleDeepLinkWithSource(activity, Uri.parse(seeAllCta.getActionUrl()), source);
        }
    }
}
