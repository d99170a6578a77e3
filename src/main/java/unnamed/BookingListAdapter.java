/*
 * Shows bookings as cards in a header/footer RecyclerView adapter, choosing the status label,
 * colours and image fade from each booking's status string. bindItemViewHolder binds view-type-0
 * rows through bindViewHolder and stores the holder as the card's tag. onClick reads that tag
 * back, caches the hotel thumbnail's measured size and sized URL on the hotel, then reports the
 * position to the listener. The hasCancelled flag is shared across every bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CachedThumbImage;
import com.lormevan.consumer.ui.view.CircleLineView;
import com.lormevan.consumer.ui.view.UrlImageView;

public class BookingListAdapter extends BaseHeaderFooterAdapter<Booking>
        implements View.OnClickListener {

    /**
     * Becomes true once any cancelled booking is bound and is never reset; while it is true, each
     * later bind restores full image opacity before applying the status styling.
     */
    private boolean hasCancelled;

    public BookingListAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Uses the booking's own id as the stable id when the item is a Booking, and falls back to
        // the position otherwise.
        return (getItem(position) instanceof Booking)
                ? ((Booking) getItem(position)).id
                : position;
    }

    @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
                                                                  int viewType) {
        View v;

        // Only view type 0 is built; any other type yields null.
        switch (viewType) {
            case 0: {
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.booking_list_item, parent, false);

                return new BookingViewHolder(v);
            }
        }

        return null;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookingViewHolder viewHolder;

        switch (getItemViewType(position)) {
            case 0: {
                viewHolder = (BookingViewHolder) holder;
                bindViewHolder(viewHolder, position);
                // The holder is stored as the tag so onClick can recover the bound position from
                // the clicked view.
                viewHolder.cardView.setTag(viewHolder);
                viewHolder.cardView.setOnClickListener(this);
            }
            break;
        }
    }

    private void bindViewHolder(BookingViewHolder viewHolder, int position) {

        Booking booking = getItem(position);
        if (booking.hotelImage != null) {
            viewHolder.hotelImage.loadUrl(booking.hotelImage, "small", context);
        } else {
            viewHolder.hotelImage.setImageDrawable(null);
        }
        // Resets the shared styling first, because a recycled holder keeps whatever the previous
        // booking set.
        viewHolder.statusText.setVisibility(View.VISIBLE);
        viewHolder.position = position;
        viewHolder.circleLine.setActivated(false);
        viewHolder.circleLine.setFillCircleWithDefaultColor(false);
        viewHolder.statusText.setTextColor(
                AppUtils.resolveColor(context, R.color.black_with_opacity_54));

        AppUtils.setBackgroundCompat(viewHolder.statusText, (Drawable) null);

        if (hasCancelled) {
            viewHolder.hotelImage.setAlpha(255);
        }
        // Status strings are matched exactly and in this order: "Cancelled Booking" fades the
        // image to half alpha and shows red text, "Checked In" shows white text on a green
        // background, and "Confirm Booking" shows the upcoming label. Any other status hides the
        // label with INVISIBLE, which keeps its space, and fills the circle.
        if ("Cancelled Booking".equals(booking.status)) {
            viewHolder.statusText.setTextColor(AppUtils.resolveColor(context, R.color.red));
            viewHolder.statusText.setText(R.string.cancelled);
            viewHolder.hotelImage.setAlpha(128);
            viewHolder.circleLine.setFillCircleWithDefaultColor(true);
            hasCancelled = true;
        } else if (isCheckedIn(booking)) {
            viewHolder.statusText.setTextColor(AppUtils.resolveColor(context, R.color.white));
            viewHolder.statusText.setText(R.string.current);
            viewHolder.circleLine.setActivated(true);
            viewHolder.statusText.setBackgroundResource(R.drawable.bg_rounded_green_solid);
        } else if ("Confirm Booking".equals(booking.status)) {
            viewHolder.statusText.setText(R.string.upcoming);
        } else {
            viewHolder.statusText.setVisibility(View.INVISIBLE);
            viewHolder.circleLine.setFillCircleWithDefaultColor(true);
        }

        // Upper-cases whichever label was set, so a resource text such as "Upcoming" becomes
        // "UPCOMING".
        viewHolder.statusText.setText(viewHolder.statusText.getText().toString().toUpperCase());

        // When the booking allows its original name, oyoName is cleared and the hotel's alternate
        // name is shown instead.
        if (booking.canShowOriginalHotelName()) {
            viewHolder.oyoName.setText("");
            viewHolder.hotelName.setText(booking.hotel.alternateName);
        } else {
            String prefix = BookingUtils.getShortHotelName(booking.hotel);
            String name;
            // Splits the trimmed name into at most three parts and drops the first two words when
            // there are three, e.g. "A B Grand Palace" gives "Grand Palace", while a two-word name
            // is shown whole.
            String[] splits = booking.hotel.name.trim().split(" ", 3);

            if (splits.length > 2) {
                name = splits[2];
            } else {
                name = booking.hotel.name;
            }

            // The prefix from BookingUtils goes, upper-cased, into oyoName, and the shortened name
            // goes into hotelName.
            viewHolder.oyoName.setText(prefix.toUpperCase());
            viewHolder.hotelName.setText(name);
        }

        viewHolder.addressText.setText(BookingUtils.getStreetAndCity(booking.hotel));
        viewHolder.checkInText.setText(DateUtils.getDayMonth(booking.checkin));
        viewHolder.checkOutText.setText(DateUtils.getDayMonth(booking.checkout));
        viewHolder.corporateIcon.setVisibility(booking.isCorporateBooking() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Ignores the click when no listener is set or the view's tag is not a booking holder.
        if (listener != null && v.getTag() instanceof BookingViewHolder) {
            BookingViewHolder viewHolder = (BookingViewHolder) v.getTag();
            if (getItem(viewHolder.position) instanceof Booking) {
                // Caches the thumbnail before notifying the listener, so whatever handles the
                // click already finds it on the hotel.
                cacheHotelThumb(viewHolder.hotelImage, getItem(viewHolder.position));
            }
            listener.onItemClick(viewHolder.position);
        }
    }

    private void cacheHotelThumb(ImageView hotelImage, Booking booking) {
        // Caches at most once per hotel and keeps any existing cached thumbnail. It stores the
        // image view's measured width and height with the "small" sized URL, which matches the
        // size bindViewHolder loads.
        if (booking.hotel != null && booking.hotel.cachedThumbImage == null) {
            CachedThumbImage cachedImage =
                    new CachedThumbImage(hotelImage.getMeasuredWidth(),
                            hotelImage.getMeasuredHeight(),
                            UrlImageView.withSize(booking.hotelImage, "small"));
            booking.hotel.setCachedThumbImage(cachedImage);
        }
    }

    private boolean isCheckedIn(Booking booking) {
        return "Checked In".equals(booking.status);
    }

    static class BookingViewHolder extends RecyclerView.ViewHolder {

        /**
         * The adapter position recorded during bind and read back in onClick.
         */
        private int position;
        private UrlImageView hotelImage;
        private TextView oyoName;
        private TextView checkInText;
        private TextView checkOutText;
        private TextView hotelName;
        private TextView statusText;
        private TextView addressText;
        private CircleLineView circleLine;
        private View corporateIcon;
        private View cardView;

        public BookingViewHolder(View itemView) {
            super(itemView);
            hotelImage = itemView.findViewById(R.id.iv_hotel_image);
            oyoName = itemView.findViewById(R.id.tv_oyo_name);
            checkInText = itemView.findViewById(R.id.check_in_date);
            checkOutText = itemView.findViewById(R.id.check_out_date);
            hotelName = itemView.findViewById(R.id.tv_hotel_name);
            statusText = itemView.findViewById(R.id.tv_booking_status);
            addressText = itemView.findViewById(R.id.tv_hotel_address);
            circleLine = itemView.findViewById(R.id.line_view);
            corporateIcon = itemView.findViewById(R.id.corporate_icon);
            cardView = itemView.findViewById(R.id.hotel_image_card);
        }
    }
}
