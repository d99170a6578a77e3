/*
 * Feeds a header/footer list that mixes hotel cards and message cards, choosing the view type from
 * each item's class: 3 for HotelListMessage, 0 otherwise. Hotel cards are HotelItemView holders
 * tagged with their holder and routed back to onClick. onClick caches the hotel thumbnail and
 * reports the click to the HotelListItemsListener. Message cards bind colors, an icon, title,
 * description, two call-to-action buttons and a bullet list. Their buttons carry a
 * HotelListMessageCTA tag that onClick forwards. Star options, search params and the image loader
 * are stored here and handed to every hotel bind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CachedThumbImage;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelGenericNote;
import com.lormevan.consumer.api.model.HotelListItem;
import com.lormevan.consumer.api.model.HotelListMessage;
import com.lormevan.consumer.api.model.HotelListMessageCTA;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/**
 * Adapter showing the hotel cards and the message cards
 * of the hotel list page.
 */
public class HotelListAdapter extends BaseHeaderFooterAdapter<HotelListItem> implements BaseHeaderFooterAdapter.HolderAnimator, View.OnClickListener {
    /**
     * Shared by all slide-in animators built in createAnimator.
     */
    private static final Interpolator translationInterpolator = new CustomInterpolator();
    private int starLimit;
    private boolean showStars;
    private ImageLoadListener<Object, ImageResource> imageLoader;
    /**
     * Start offset of the slide-in animation, converted from 140 dp to pixels once per adapter.
     */
    private int translationDistance = AppUtils.dpToPx(140);
    /**
     * The only listener this adapter reports to, because the base setListener overload throws.
     */
    private HotelListItemsListener listener3;
    private SearchParams searchParams;

    public HotelListAdapter(Context context) {
        super(context);
    }

    public interface HotelListItemsListener {

        void onHotelPositionClicked(Hotel hotel, int position);
        void onHotelClicked(Hotel hotel);
        void onHotelImageClicked(View view, Hotel hotel);
        void onHotelBound(Hotel hotel, HotelItemView itemView, int position);
        void onMessageCtaClicked(HotelListMessageCTA data);
    }

    /**
     * Message-card buttons are matched by id, and every other view that reaches here is treated as
     * a hotel card. A hotel click is dropped unless the tag is a HotelItemHolder whose stored
     * index still maps to a Hotel, so an index that points at a message card is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cta:
            case R.id.cta_extra:
                if (listener3 != null && v.getTag() != null && v.getTag() instanceof HotelListMessageCTA) {
                    listener3.onMessageCtaClicked((HotelListMessageCTA) v.getTag());
                }
                break;
            default:
                if (listener3 != null) {
                    if (v.getTag() instanceof HotelItemView.HotelItemHolder) {
                        HotelItemView.HotelItemHolder holder = (HotelItemView.HotelItemHolder) v.getTag();
                        if (getItem(holder.index) instanceof Hotel) {
                            if (holder.itemView != null) {
                                // The thumbnail is cached before the listener runs, so the hotel
                                // passed on already carries it.
                                loadThumbnail(holder.itemView.getImageView(), (Hotel) getItem(holder.index));
                                listener3.onHotelPositionClicked((Hotel) getItem(holder.index), holder.index);
                            }
                        }
                    }
                }
                break;
        }

    }

    public void setStarOptions(int starLimit, boolean showStars) {
        this.starLimit = starLimit;
        this.showStars = showStars;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // 3 is the view type getCustomViewType returns for message items.
        if (viewType == 3) {
            return new HotelListMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_list_message_item, parent, false));
        } else {
            return new HotelItemView.HotelItemHolder(new HotelItemView(parent.getContext()));
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same type check as createItemViewHolder, so the holder and item casts match.
        if (getCustomViewType(position) == 3) {
            HotelListMessage hotelListMessage = (HotelListMessage) items.get(position);
            bindMessageHolder((HotelListMessageViewHolder) holder, hotelListMessage, position);
        } else {
            Hotel hotel = (Hotel) items.get(position);
            bindHotelHolder((HotelItemView.HotelItemHolder) holder, hotel, position);
            if (listener3 != null) {
                // Fires on every bind, including rebinds of recycled holders.
                listener3.onHotelBound(hotel, ((HotelItemView.HotelItemHolder) holder).itemView, position);
            }
        }
    }

    private void bindHotelHolder(HotelItemView.HotelItemHolder holder, Hotel hotel, int position) {
        // An empty SearchParams stands in when none was set, so bind never receives null.
        if (searchParams == null) {
            searchParams = new SearchParams();
        }

        holder.setListener2(listener3);
        holder.bind(hotel, starLimit, showStars, searchParams, imageLoader);
        // The index and tag must be reset on every bind, because onClick reads them to find the
        // hotel. Without that, a recycled holder would report its previous position.
        holder.index = position;
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(this);
    }

    private void bindMessageHolder(HotelListMessageViewHolder holder, HotelListMessage message, int position) {
        holder.bindMessage(message);
    }

    /**
     * Only a hotel without a cached thumbnail gets one. It is built from the image view's current
     * measured size and the medium-size image URL, so a view not yet measured gives 0 by 0.
     */
    private void loadThumbnail(ImageView view, Hotel hotel) {
        // if thumb image is not already set
        if (hotel.cachedThumbImage == null) {
            CachedThumbImage thumbImage = new CachedThumbImage(view.getMeasuredWidth(), view.getMeasuredHeight(), UrlImageView.withSize(hotel.getHotelImageUrl(), "medium"));
            hotel.setCachedThumbImage(thumbImage);
        }
    }

    public void setSearchParams(SearchParams params) {
        searchParams = params;
    }

    @Override
    protected int getCustomViewType(int position) {
        // Any item that is not a HotelListMessage, including null, is treated as a hotel card.
        return getItem(position) instanceof HotelListMessage ? 3 : 0;
    }

    /**
     * Fail-safe override.
     */
    @Override
    public void setListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        // Callers must register through the HotelListItemsListener overload, since this adapter
        // never calls a plain OnItemClickListener.
        throw new UnsupportedOperationException("Use HotelListItemsListener");
    }

    public void setListener(HotelListItemsListener listener) {
        this.listener3 = listener;
    }

    @Override
    public Animator createAnimator(AnimatedViewHolder holder) {
        // Slides the item up from translationDistance below its place to its place over 600 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, View.TRANSLATION_Y, translationDistance, 0);
        animator.setDuration(600);
        animator.setInterpolator(translationInterpolator);
        return animator;
    }

    @Override
    public void resetAnimation(AnimatedViewHolder holder) {
        // Restores translation and rotation before reuse, so an unfinished animation does not
        // leave a recycled view offset.
        holder.itemView.setTranslationY(0);
        holder.itemView.setRotationX(0);
    }

    public void setImageLoader(ImageLoadListener<Object, ImageResource> imageLoader) {
        this.imageLoader = imageLoader;
    }

    class HotelListMessageViewHolder extends AnimatedViewHolder {
        private OyoLinearLayout sheetView;
        /**
         * 4 dp in pixels. The bullet gap and point padding are multiples of it.
         */
        int padding = AppUtils.dpToPx(4);
        private TextDrawable iconDrawable;
        private UrlImageView iconView;
        private TextView titleView;
        private TextView descView;
        private OyoTextView ctaView;
        private OyoTextView ctaExtraView;
        private LinearLayout pointsContainer;

        public HotelListMessageViewHolder(View itemView) {
            super(itemView);
            sheetView = (OyoLinearLayout) itemView;
            iconView = (UrlImageView) itemView.findViewById(R.id.icon);
            titleView = (TextView) itemView.findViewById(R.id.title);
            descView = (TextView) itemView.findViewById(R.id.desc);

            ctaView = (OyoTextView) itemView.findViewById(R.id.cta);
            ctaExtraView = (OyoTextView) itemView.findViewById(R.id.cta_extra);
            pointsContainer = (LinearLayout) itemView.findViewById(R.id.points_container);
            ctaView.setOnClickListener(HotelListAdapter.this);
            ctaExtraView.setOnClickListener(HotelListAdapter.this);
            // One text drawable per holder, reused for single-character icons and for icons passed
            // to loadDrawable.
            iconDrawable = new TextDrawable(itemView.getContext().getString(R.string.icon_oyo_marker));
            iconDrawable.setTextSize(AppUtils.dpToPx(32));
            iconDrawable.setMinSize(AppUtils.dpToPx(48));
        }

        private void bindMessage(HotelListMessage message) {
            Context context = sheetView.getContext();
            sheetView.setSheetColor(message.getBackgroundColor(context));
            int titleColor = message.getTitleColor(context);
            iconDrawable.setTextColor(titleColor);
            // Icon choice: an empty value hides the view, and "icon_couple" (in any case) uses a
            // bundled drawable. A supported single character is drawn as text. Any other value
            // goes to loadDrawable together with the text drawable.
            if (TextUtils.isEmpty(message.icon)) {
                iconView.setVisibility(View.GONE);
            } else if ("icon_couple".equalsIgnoreCase(message.icon)) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.ic_couple_city);
            } else if (BookingUtils.isSupportedSingleChar(message.icon)) {
                iconDrawable.setText(message.icon);
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(iconDrawable);
            } else {
                // The text is reset because the shared drawable may still hold a character from an
                // earlier bind.
                iconDrawable.setText(itemView.getContext().getString(R.string.icon_oyo_marker));
                iconView.setVisibility(View.VISIBLE);
                iconView.loadDrawable(context, iconDrawable, message.icon);
            }

            // Empty text hides the view rather than leaving a blank line.
            titleView.setVisibility(TextUtils.isEmpty(message.title) ? View.GONE : View.VISIBLE);
            titleView.setText(message.title);
            titleView.setTextColor(titleColor);

            int descColor = message.getDescColor(context);
            descView.setVisibility(TextUtils.isEmpty(message.description) ? View.GONE : View.VISIBLE);
            descView.setText(message.description);
            descView.setTextColor(descColor);

            bindCta(message);
            bindPoints(message, descColor);
        }

        private void bindCta(HotelListMessage message) {
            int color = message.getCTAColor(sheetView.getContext());
            ColorStateList colorStateList = ColorStateList.valueOf(AppUtils.withAlpha(color, 0.25f));
            // Copies the primary CTA fields into a HotelListMessageCTA so both buttons share
            // bindCtaView and both tags have the type onClick forwards.
            HotelListMessageCTA ctaItem = new HotelListMessageCTA();
            ctaItem.cta = message.cta;
            ctaItem.ctaInfo = message.ctaInfo;
            ctaItem.ctaType = message.ctaType;
            bindCtaView(ctaView, ctaItem, color, colorStateList);
            bindCtaView(ctaExtraView, message.ctaExtra, color, colorStateList);
        }

        private void bindCtaView(OyoTextView ctaView, HotelListMessageCTA cta, int color, ColorStateList colorStateList) {
            // A missing CTA or a blank label hides the button.
            if (cta == null || TextUtils.isEmpty(cta.cta)) {
                ctaView.setVisibility(View.GONE);
            } else {
                ctaView.setTag(cta);
                ctaView.setVisibility(View.VISIBLE);
                ctaView.setText(cta.cta);
                // No stroke width. Fill and stroke color use the CTA color at 25% alpha, while the
                // text and line use the full color.
                ctaView.getViewDecoration().getRoundedBackground().setStrokeWidth(0);
                ctaView.getViewDecoration().getRoundedBackground().setStrokeColor(colorStateList);
                ctaView.getViewDecoration().getRoundedBackground().setBackgroundColor(colorStateList);
                ctaView.setTextColor(color);
                ctaView.setLineColor(color);
            }
        }

        private void bindPoints(HotelListMessage message, int descColor) {
            // Child views are reused across binds: existing children are updated in place, missing
            // ones are created, and surplus ones are removed. For example, 5 children and 3 items
            // update children 0 to 2, then removeViews(3, 2) drops the last two.
            if (AppUtils.isCollectionEmpty(message.items)) {
                pointsContainer.setVisibility(View.GONE);
            } else {
                int size = message.items.size();
                pointsContainer.setVisibility(View.VISIBLE);
                for (int i = 0; i < size; i++) {
                    if (pointsContainer.getChildCount() <= i) {
                        pointsContainer.addView(createPointView(message.items.get(i), descColor));
                    } else {
                        // The cast relies on every child having been made by createPointView.
                        OyoTextView child = (OyoTextView) pointsContainer.getChildAt(i);
                        child.setText(message.items.get(i).label);
                        child.setTextColor(descColor);
                        child.setHasBullet(true, descColor, padding * 1.5f, 0);
                    }
                }
                if (pointsContainer.getChildCount() > size) {
                    pointsContainer.removeViews(size, pointsContainer.getChildCount() - size);
                }
            }
        }

        private OyoTextView createPointView(HotelGenericNote item, int descColor) {
            OyoTextView child = new OyoTextView(sheetView.getContext());
            child.setHasBullet(true, descColor, padding * 1.5f, 0);
            // Left padding is three times padding (12 dp) and top padding is one padding (4 dp).
            // The bullet is given 1.5 times padding.
            child.setPadding(padding * 3, padding, 0, 0);
            child.setText(item.label);
            child.setTextSize(12);
            child.setTextColor(descColor);
            return child;
        }
    }
}
