/*
 * Renders an upcoming-booking card: the hotel name and image, either the stay dates or a slot
 * text, pay-now and info labels, guest-policy icons, room numbers, and a footer that holds either
 * a shifting button or a row of CTAs. There are two entry points. bindHeader fills the card from
 * BookingInlineData alone, and bind uses the Booking inside UpcomingBookingData plus the inline
 * CTAs. Both share setupPayNow, setUpGuestPolicies and setupRoomsList; setupShiftingInfo runs
 * unconditionally from bind but only with a non-null footer list from bindHeader. Every clickable
 * part calls the UpcomingBookingListener stored by setActionListener, which must be set before
 * binding, because binding also reaches the partial-payment view.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingRoom;
import com.lormevan.consumer.booking.model.BookingHotelPolicy;
import com.lormevan.consumer.booking.model.GuestPolicy;
import com.lormevan.consumer.booking.model.HotelShiftingInfo;
import com.lormevan.consumer.booking.ui.BookingReferButtonView;
import com.lormevan.consumer.bookingconfirmation.widget.view.BookingPartialPaymentWidgetView;
import com.lormevan.consumer.home.v2.model.UpcomingBookingData;
import com.lormevan.consumer.home.v2.model.configs.BookingInlineData;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingInfoLabel;
import com.lormevan.consumer.search_v2.network.model.SearchCta;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BookingPriceUtil;
import unnamed.CollectionUtils;
import unnamed.ContextColorUtils;
import unnamed.CtaItemBinding;
import unnamed.DateUtils;
import unnamed.DrawableUtils;
import unnamed.GuestPolicyAdapter;
import unnamed.IconUtils;
import unnamed.ImageRequest;
import unnamed.PaySelectViewListener;
import unnamed.ResourceUtils;
import unnamed.SpacingItemDecoration;
import unnamed.StringUtils;
import unnamed.UpcomingBookingWidget;

public class UpcomingBookingView extends OyoLinearLayout implements UpcomingBookingWidget {
    /**
     * Used by setupShiftingInfo to inflate the footer CTA rows into actionList.
     */
    public final LayoutInflater inflater = LayoutInflater.from(getContext());

    public OyoTextView hotelNameText;
    public OyoTextView checkInText;
    public OyoTextView checkOutText;
    public OyoTextView nightsText;
    public UrlImageView hotelImage;

    public OyoTextView payNowText;
    public OyoTextView payNowContextualText;
    public LinearLayout payNowContextualLayout;

    public RecyclerView restrictionsList;
    public View dottedSeparator;
    public RecyclerView roomsList;
    public BookingReferButtonView referButton;

    public UpcomingBookingListener actionListener;

    public RoomNumberAdapter roomNumberAdapter;
    public GuestPolicyAdapter guestPolicyAdapter;

    public OyoTextView titleText, headerText;
    public View actionLayout;
    public OyoTextView primaryActionText;
    public LinearLayout actionList;
    public View shiftingLayout;
    public OyoTextView shiftingTitleText, paymentAmountInfoText;
    public OyoTextView checkInTimeText, guestRoomInfoText;
    public Group dateGroup;
    public BookingPartialPaymentWidgetView partialPaymentView;

    public UpcomingBookingView(Context context) {
        this(context, null);
    }

    public UpcomingBookingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpcomingBookingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_upcoming_booking, this, true);
        setOrientation(LinearLayout.VERTICAL);
        // The view sets its own width to match its parent and its height to wrap content, so
        // attachTo can add it with no extra params.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The hotel detail fields are looked up inside their own container rather than from the
        // root.
        View detailLayout = findViewById(R.id.ubv_hotel_detail_layout);
        hotelNameText = detailLayout.findViewById(R.id.ubv_iv_hotel_name);
        checkInText = detailLayout.findViewById(R.id.ubv_tv_check_in_date);
        checkOutText = detailLayout.findViewById(R.id.ubv_tv_check_out_date);
        nightsText = detailLayout.findViewById(R.id.ubv_tv_nights);
        hotelImage = detailLayout.findViewById(R.id.ubv_iv_hotel_image);
        payNowText = findViewById(R.id.ubv_tv_pay_now);
        payNowContextualText = findViewById(R.id.ubv_tv_pay_now_contextual);
        payNowContextualLayout = findViewById(R.id.ubv_ll_pay_now_contextual);

        restrictionsList = findViewById(R.id.ubv_hotel_restrictions);
        dottedSeparator = findViewById(R.id.ubv_dotted_separator);
        roomsList = findViewById(R.id.ubv_rv_rooms);
        headerText = findViewById(R.id.ubvc_tv_header);
        titleText = findViewById(R.id.ubvc_tv_title);
        paymentAmountInfoText = findViewById(R.id.payment_amount_info_text);
        referButton = findViewById(R.id.ubv_brfv_referral);
        actionLayout = findViewById(R.id.ubv_action_layout);
        primaryActionText = actionLayout.findViewById(R.id.ubv_primary_action);
        OyoTextView extraActionText = actionLayout.findViewById(R.id.ubv_secondary_action);
        actionList = findViewById(R.id.ubv_action_list);
        shiftingLayout = findViewById(R.id.ubv_shifting_layout);
        shiftingTitleText = findViewById(R.id.ubv_shifting_title);
        checkInTimeText = findViewById(R.id.check_in_time_text);
        guestRoomInfoText = findViewById(R.id.guest_room_info);
        dateGroup = findViewById(R.id.date_group);
        partialPaymentView = findViewById(R.id.partial_payment_view);

        Drawable cardBackground = DrawableUtils.createBorderDrawable(
                ContextColorUtils.getContextColor(context, R.color.white),
                CollectionUtils.dpToPx(1.0f),
                ContextColorUtils.getContextColor(context, R.color.border_color),
                CollectionUtils.dpToPx(4.0f));
        findViewById(R.id.upv_booking_info_container).setBackground(cardBackground);
        shiftingLayout.setBackground(getResources().getDrawable(R.drawable.shifting_btn_background));

        nightsText.setBackground(DrawableUtils.createBorderDrawable(
                ResourceUtils.getColor(R.color.transparent),
                CollectionUtils.dpToPx(1.0f),
                ResourceUtils.getColor(R.color.black_with_opacity_10),
                CollectionUtils.dpToPx(4.0f)));
        payNowText.setBackground(DrawableUtils.createSolidDrawable(ResourceUtils.getColor(R.color.color_4ebd71),
                CollectionUtils.dpToPx(4.0f)));
        payNowContextualLayout.setBackground(DrawableUtils.createSolidDrawable(ResourceUtils.getColor(
                R.color.home_coupon_code_bg_color), CollectionUtils.dpToPx(6.0f)));

        guestPolicyAdapter = new GuestPolicyAdapter();
        restrictionsList.setAdapter(guestPolicyAdapter);
        // Policy icons sit in a horizontal list with a transparent 12-unit gap between them. The
        // room list below uses an 8-unit gap.
        SpacingItemDecoration decoration = new SpacingItemDecoration(context,
                RecyclerView.HORIZONTAL);
        decoration.setDrawable(DrawableUtils.createDividerDrawable(context, 12, R.color.transparent));
        restrictionsList.addItemDecoration(decoration);

        roomNumberAdapter = new RoomNumberAdapter();
        roomsList.setAdapter(roomNumberAdapter);
        SpacingItemDecoration decorationV = new SpacingItemDecoration(context,
                RecyclerView.HORIZONTAL);
        decorationV.setDrawable(DrawableUtils.createDividerDrawable(context, 8, R.color.transparent));
        roomsList.addItemDecoration(decorationV);
    }

    @Override
    public void attachTo(ViewGroup viewGroup) {
        viewGroup.addView(this);
    }

    @Override
    public void bindHeader(BookingInlineData inlineData, String header, String infoText) {
        Context context = getContext();

        titleText.prepare();
        titleText.setText(header);
        headerText.prepare();
        headerText.setText(infoText);
        hotelNameText.setText(inlineData.getTitle());
        // INVISIBLE rather than GONE keeps the date row's space reserved while the single
        // check-in/out text is shown instead.
        dateGroup.setVisibility(View.INVISIBLE);
        checkInTimeText.setVisibility(View.VISIBLE);
        checkInTimeText.setText(inlineData.getCheckInOutDetails());
        guestRoomInfoText.setVisibility(View.VISIBLE);
        guestRoomInfoText.setText(inlineData.getGuestRoomDetail());
        // When a partial-payment config is present, that widget replaces the pay-now CTA and the
        // info label. setupPayNow then gets null for both, so only the hotel image is set up.
        if (inlineData.getPartialPaymentWidgetConfig() != null) {
            partialPaymentView.setVisibility(View.VISIBLE);
            partialPaymentView.setMargins(0, 16, 0, 8);
            partialPaymentView.bind(inlineData.getPartialPaymentWidgetConfig());
            setupPayNow(null, inlineData.getImgUrl(), null, inlineData.getHotelId(), context);
        } else {
            partialPaymentView.setVisibility(GONE);
            setupPayNow(inlineData.getPayNowCta(), inlineData.getImgUrl(), inlineData.getInfoLabel(),
                    inlineData.getHotelId(), context);
        }
        // A null footer list skips setupShiftingInfo entirely, which leaves the footer and
        // shifting views as they were before.
        if (inlineData.getFooterCtaList() != null) {
            setupShiftingInfo(inlineData.getShiftingInfo(), inlineData.getFooterCtaList());
        }

        primaryActionText.setOnClickListener(v -> actionListener.onPrimaryActionClick());
        setUpGuestPolicies(inlineData.getHotelPolicy());
        setupRoomsList(inlineData.getRoomList());

        // Here the card click is bound to the info container, while bind sets it on the whole
        // view.
        findViewById(R.id.upv_booking_info_container).setOnClickListener(v -> actionListener.onCardClick());
    }

    @Override
    public void bind(UpcomingBookingData upcomingBookingData, BookingInlineData
            inlineData, String header) {
        Booking data = upcomingBookingData.getBooking();
        // With no booking, the method returns before touching any view, so the card keeps whatever
        // it showed before.
        if (data == null) {
            return;
        }

        headerText.setText(header);
        headerText.prepare();
        hotelNameText.setText(getHotelName(data));

        Context context = getContext();
        setupPayNow(inlineData.getPayNowCta(), data.hotelImage, inlineData.getInfoLabel(), data.hotel.id, context);

        // A slot booking shows a slot price text in place of the date row. Other bookings show
        // check-in, check-out and a night count.
        if (data.isSlotBooking()) {
            dateGroup.setVisibility(View.INVISIBLE);
            checkInTimeText.setVisibility(View.VISIBLE);
            checkInTimeText.setText(BookingPriceUtil.getSlotPriceText(data));
        } else {
            dateGroup.setVisibility(View.VISIBLE);
            checkInTimeText.setVisibility(View.GONE);
            checkInText.setText(DateUtils.reformatDate(data.checkin, "EEE, d MMM"));
            checkOutText.setText(DateUtils.reformatDate(data.checkout, "EEE, d MMM"));
            // The night count is the day difference between the two yyyy-MM-dd dates. For example,
            // dates three days apart give 3, which is formatted through night_symbol_with_space in
            // the default locale.
            int nights = DateUtils.daysBetween(data.checkin, data.checkout, "yyyy-MM-dd");
            nightsText.setText(String.format(Locale.getDefault(),
                    ResourceUtils.getString(R.string.night_symbol_with_space), nights));
        }

        // Unlike bindHeader, this is called even when the footer list is null. In that case only
        // the shifting info and the refer button are updated.
        setupShiftingInfo(data.getShiftingInfo(), inlineData.getFooterCtaList());
        primaryActionText.setOnClickListener(v -> actionListener.onPrimaryActionClick());
        setUpGuestPolicies(data.hotelPolicy);
        setupRoomsList(data.bookingRoomList);

        setOnClickListener(v -> actionListener.onCardClick());
    }

    /**
     * Returns null when the booking has no hotel. Otherwise it returns alternateName when
     * canShowOriginalHotelName() is true, and name when it is false.
     */
    public CharSequence getHotelName(Booking bookings) {
        String shownHotelName = null;

        if (bookings.hotel != null) {
            shownHotelName = bookings.canShowOriginalHotelName() ? bookings.hotel.alternateName :
                    bookings.hotel.name;
        }
        return shownHotelName;
    }

    public final void setupPayNow(ClickToActionModel payNowModel, String url,
                             UpcomingBookingInfoLabel upcomingBookingInfoLabel, Integer hotelId, Context context) {
        // The contextual pay-now needs a non-null model with both a non-empty action URL and a
        // non-empty title.
        boolean shouldShowIfPayNowContextual = payNowModel != null
                && !StringUtils.isNullOrEmpty(payNowModel.getActionUrl())
                && !StringUtils.isNullOrEmpty(payNowModel.getTitle());
        boolean shouldShowPayNowImage = !StringUtils.isNullOrEmpty(url);

        // Everything is hidden first so a rebind without image, CTA or label does not keep the
        // earlier state. The image uses INVISIBLE so its space stays reserved.
        hotelImage.setVisibility(View.INVISIBLE);

        payNowContextualLayout.setVisibility(View.GONE);
        payNowText.setVisibility(View.GONE);

        if (shouldShowPayNowImage) {
            ImageRequest imageRequest = ImageRequest.create(context);
            // The URL is passed through buildSizedUrl with "small" before loading.
            imageRequest.setUrl(UrlImageView.buildSizedUrl(url, "small"));
            imageRequest.into(hotelImage);
            imageRequest.setCornerRadius(CollectionUtils.dpToPx(4.0f));
            imageRequest.setPlaceholder(R.drawable.ic_background_home);
            imageRequest.start();
            hotelImage.setVisibility(View.VISIBLE);
            // hotelId is a boxed Integer and is passed on to the listener as given, including when
            // it is null.
            hotelImage.setOnClickListener(v -> actionListener.onPayNowImageClick(hotelId));
        }
        if (shouldShowIfPayNowContextual) {
            payNowContextualLayout.setVisibility(View.VISIBLE);
            payNowContextualText.setText(payNowModel.getTitle());
            payNowContextualLayout.setOnClickListener(v -> actionListener.onPayNowContextualClick());
        } else {
            payNowContextualLayout.setVisibility(View.GONE);
        }
        // The label is shown only when it has non-empty text and an icon code. Its colour is
        // parsed from the label and used for both the text and the icon.
        if (upcomingBookingInfoLabel != null
                && !StringUtils.isNullOrEmpty(upcomingBookingInfoLabel.getText())
                && upcomingBookingInfoLabel.getIconCode() != null) {
            paymentAmountInfoText.setVisibility(VISIBLE);
            int color = CollectionUtils.parseColor(upcomingBookingInfoLabel.getColor());
            paymentAmountInfoText.setTextColor(color);
            String text = upcomingBookingInfoLabel.getText();
            // The leading space separates the label text from the icon that createIconText places
            // with it; the two pixel sizes come from 20dp and 4dp.
            paymentAmountInfoText.setText(DrawableUtils.createIconText(
                    " " + text,
                    ResourceUtils.getString(IconUtils.getIconById(upcomingBookingInfoLabel.getIconCode()).iconId),
                    color,
                    CollectionUtils.dpToPx(20),
                    CollectionUtils.dpToPx(4)
            ));
        } else {
            paymentAmountInfoText.setVisibility(GONE);
        }
    }

    /**
     * Keeps only policies whose icon code and active state map to a non-zero icon resource. That
     * resource is written into each kept policy's drawableId, which changes the caller's objects.
     * For example, three policies with one unmapped code leave two on display.
     */
    public final void showGuestPolicies(List<GuestPolicy> policies) {
        List<GuestPolicy> displayable = new ArrayList<>();
        for (int index = 0; index < policies.size(); index++) {
            GuestPolicy policy = policies.get(index);
            int iconId = CollectionUtils.getPolicyIconRes(policy.iconCode,
                    policy.isActive());
            if (iconId != 0) {
                policy.drawableId = iconId;
                displayable.add(policy);
            }
        }

        // If nothing is displayable, the lists are hidden and the adapter keeps its previous
        // policies.
        if (updateGuestPolicyVisibility(displayable)) {
            return;
        }

        guestPolicyAdapter.setPolicies(displayable);
    }

    /**
     * Returns true when the list was hidden because it is empty, and false when the list and
     * separator were made visible.
     */
    public final boolean updateGuestPolicyVisibility(List<GuestPolicy> policies) {
        if (CollectionUtils.isEmpty(policies)) {
            restrictionsList.setVisibility(View.GONE);
            dottedSeparator.setVisibility(View.GONE);
            return true;
        } else {
            restrictionsList.setVisibility(View.VISIBLE);
            dottedSeparator.setVisibility(View.VISIBLE);
        }
        return false;
    }

    private void setUpGuestPolicies(BookingHotelPolicy hotelPolicy) {
        // The list and separator are hidden for a null policy object or an empty policy list.
        // Otherwise they are shown, and showGuestPolicies may hide them again if no policy has an
        // icon.
        if (hotelPolicy == null || CollectionUtils.isEmpty(hotelPolicy.guestPolicy)) {
            restrictionsList.setVisibility(View.GONE);
            dottedSeparator.setVisibility(View.GONE);
        } else {
            // show restrictions
            restrictionsList.setVisibility(View.VISIBLE);
            dottedSeparator.setVisibility(View.VISIBLE);
            showGuestPolicies(hotelPolicy.guestPolicy);
        }
    }

    @Override
    public void setActionListener(UpcomingBookingListener actionListener) {
        this.actionListener = actionListener;
        // The listener is passed on to the partial-payment view, which works because
        // UpcomingBookingListener extends PaySelectViewListener. This line requires
        // partialPaymentView to have been found in the layout.
        this.partialPaymentView.setPaySelectViewListener(this.actionListener);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void bindPartialPayment(BookingInlineData inlineData, Object partialPayData) {
        // Without a partial-payment config, this does nothing.
        if (inlineData.getPartialPaymentWidgetConfig() == null) {
            return;
        }
        partialPaymentView.bind(inlineData.getPartialPaymentWidgetConfig(), partialPayData);
    }

    public final void setupShiftingInfo(@Nullable HotelShiftingInfo shiftingInfo,
                                   @Nullable List<SearchCta> footerCtaList) {
        // A shifting entry with a non-empty URL takes precedence: it shows the shifting button and
        // ignores the footer CTAs. Otherwise the CTAs are rebuilt when the list is non-null, and
        // the shifting button is hidden. The refer button and action layout end up hidden either
        // way, except the action layout stays as it was when the list is null.
        if (shiftingInfo == null || StringUtils.isNullOrEmpty(shiftingInfo.getShiftingUrl())) {
            if (footerCtaList != null) {
                // Clearing the old rows first keeps repeated binds from adding duplicate CTA rows.
                actionList.removeAllViews();
                for (SearchCta footerCta : footerCtaList) {
                    // Null entries are skipped. For the others, the icon and title are set only
                    // when present, so a row can show without one of them.
                    if (footerCta == null) {
                        continue;
                    }
                    // The binding inflates the row and attaches it to actionList in one step.
                    CtaItemBinding binding = CtaItemBinding.inflate(inflater, actionList, true);
                    if (footerCta.getIconCode() != null) {
                        binding.iconView.setIcon(IconUtils.getIconById(footerCta.getIconCode()));
                    }
                    if (!StringUtils.isNullOrEmpty(footerCta.getTitle())) {
                        binding.titleView.setText(footerCta.getTitle());
                    }
                    binding.container.setOnClickListener(v -> actionListener.onFooterCtaClick(footerCta));
                }
                actionList.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.GONE);
            }
            referButton.setVisibility(View.GONE);
            shiftingLayout.setVisibility(View.GONE);
        } else {
            shiftingLayout.setVisibility(View.VISIBLE);
            shiftingTitleText.setText(shiftingInfo.getShiftingButtonInfo().getText());
            shiftingLayout.setOnClickListener(v -> actionListener.onShiftingClick());
            referButton.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
        }
    }

    private void setupRoomsList(@Nullable List<BookingRoom> bookingRoomList) {
        // A null or empty list hides the room row and leaves the adapter's previous rooms in
        // place.
        if (CollectionUtils.isEmpty(bookingRoomList)) {
            roomsList.setVisibility(View.GONE);
            return;
        }

        List<String> roomNumbers = new ArrayList<>();
        for (BookingRoom bookingRoom : bookingRoomList) {
            // Rooms with no number are skipped. If every room is skipped, the adapter gets an
            // empty list and the row is still made visible.
            if (StringUtils.isNullOrEmpty(bookingRoom.roomNumber)) {
                continue;
            }

            roomNumbers.add(bookingRoom.roomNumber);
        }

        roomNumberAdapter.setRooms(roomNumbers);
        roomsList.setVisibility(View.VISIBLE);
    }

    public class RoomNumberAdapter extends RecyclerView.Adapter<RoomNumberViewHolder> {

        public final List<String> rooms = new ArrayList<>();

        @NonNull
        @Override
        public RoomNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated with no parent, and the view holder casts its root to
            // IconTextView, so room_number_item must have that type at its root.
            View view = View.inflate(parent.getContext(), R.layout.room_number_item, null);
            return new RoomNumberViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RoomNumberViewHolder holder, int position) {
            holder.bind(rooms.get(position));
        }

        @Override
        public int getItemCount() {
            return rooms.size();
        }

        /**
         * A null list just empties the adapter. Every call redraws the whole list through
         * notifyDataSetChanged.
         */
        public void setRooms(List<String> roomNumberList) {
            rooms.clear();
            if (roomNumberList != null) {
                rooms.addAll(roomNumberList);
            }

            notifyDataSetChanged();
        }
    }

    public class RoomNumberViewHolder extends RecyclerView.ViewHolder {
        public IconTextView roomNumberText;

        public RoomNumberViewHolder(@NonNull View itemView) {
            super(itemView);
            roomNumberText = (IconTextView) itemView;
        }

        public void bind(String roomNumber) {
            // Each room number is inserted into the room_number_string format.
            roomNumberText.setText(ResourceUtils.getStringWithArgs(R.string.room_number_string, roomNumber));
        }
    }

    /**
     * Extending PaySelectViewListener lets one listener object serve both this card and its
     * partial-payment view.
     */
    public interface UpcomingBookingListener extends PaySelectViewListener {

        void onPrimaryActionClick();

        void onCardClick();

        void onFooterCtaClick(SearchCta footerCta);

        void onShiftingClick();

        void onPayNowImageClick(Integer hotelId);

        void onPayNowContextualClick();

        void onExtraActionClick();
    }
}
