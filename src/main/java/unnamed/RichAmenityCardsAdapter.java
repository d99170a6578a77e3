/*
 * Shows a hotel's rich amenities as pager cards, each with an image and a title. Tapping a card
 * opens RichAmenitiesActivity at that amenity with the hotel and the prepaid flag, then logs an
 * analytics event. Each page uses its own view as its key, adding it to the container on
 * instantiate and removing it on destroy.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.RichAmenitiesActivity;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.RichAmenity;
import com.lormevan.consumer.ui.view.UrlImageView;

public class RichAmenityCardsAdapter extends BasePagerAdapter {

    private Hotel hotel;
    private Context context;
    private boolean isPrepaid;

    public RichAmenityCardsAdapter(Hotel hotel, Context context, boolean isPrepaid) {
        this.hotel = hotel;
        this.context = context;
        this.isPrepaid = isPrepaid;
    }

    @Override public int getCount() {
        return hotel == null || hotel.richAmenities == null ? 0 : hotel.richAmenities.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public Object instantiateItem(final ViewGroup container, final int position) {
        // The pager requests only positions below getCount, which is 0 when the hotel or its
        // amenities are null, so the list is non-null here.
        final RichAmenity amenity = hotel.richAmenities.get(position);
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.plugin_image_with_title_card, container, false);
        UrlImageView imageView = (UrlImageView) view.findViewById(R.id.network_image_view);
        TextView title = (TextView) view.findViewById(R.id.image_title);

        title.setText(amenity.name);
        imageView.loadUrl(amenity.heroImage, "large", context);

        // The listener reads isPrepaid at tap time, so a later setPrepaid call also affects cards
        // already on screen.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Context ctx = container.getContext();
                Intent intent = new Intent(ctx, RichAmenitiesActivity.class);
                intent.putExtra("hotel", hotel);
                intent.putExtra("position", position);
                intent.putExtra("is_prepaid_hotel", isPrepaid);
                container.getContext().startActivity(intent);
                GaTrackingHelper.trackEvent("Hotel Details Page",
                        "RPD Click", amenity.name,
                        EcommerceDimensions.fromHotel(hotel, isPrepaid));
            }
        });

        // The adapter must add the view itself and return it, because isViewFromObject compares by
        // identity.
        container.addView(view);
        return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override public float getPageWidth(int position) {
        // With two or more amenities, each page takes 75% of the width so the next card peeks in;
        // a single card fills the pager.
        return getCount() > 1 ? 0.75F : 1F;
    }

    @Override public CharSequence getPageTitle(int position) {
        return hotel.richAmenities.get(position).name;
    }

    public void setPrepaid(boolean isPrepaid) {
        this.isPrepaid = isPrepaid;
    }
}
