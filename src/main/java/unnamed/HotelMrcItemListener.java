package unnamed;

import com.lormevan.consumer.hotel_v2.model.RequestUrlBody;

/** Takes the actions of one room card: images, category update, rate plan choice, bind done. */
public interface HotelMrcItemListener extends HotelMrcCallback {
    void onImagesClicked(int categoryId, String url);

    void onCategoryUpdate(int categoryId, RequestUrlBody requestUrlBody);

    void onRatePlanSelected(int categoryId, int bundleId, RequestUrlBody requestUrlBody);

    void onMrcItemBound(int categoryId);
}
