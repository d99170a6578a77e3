/*
 * Card view for an upcoming booking, showing its hotel, dates, nights, prepaid amount, payment
 * timer, pay-now button, guest policies and action buttons. The constructor inflates the layout
 * and looks up all child views once, so the bind methods only set text, visibility and click
 * handlers. Data arrives either from a full Booking through bindBooking or from preformatted
 * server strings through bindInline. Both paths share setUpTimerView, setUpPayNow and
 * setUpGuestPolicies. Every click is forwarded to actionListener, which setActionListener also
 * hands to the partial-payment widget.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.PaymentTimeOutDetails;
import com.lormevan.consumer.booking.model.BookingHotelPolicy;
import com.lormevan.consumer.booking.model.GuestPolicy;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.widget.view.BookingPartialPaymentWidgetView;
import com.lormevan.consumer.home.v2.model.UpcomingBookingData;
import com.lormevan.consumer.home.v2.model.configs.BookingInlineData;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.search_v2.network.model.SearchCta;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.TimerExpiryView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BooleanUtils;
import unnamed.CollectionUtils;
import unnamed.DateUtils;
import unnamed.DrawableUtils;
import unnamed.Fonts;
import unnamed.FooterCtaItemBinding;
import unnamed.GuestPolicyAdapter;
import unnamed.IconUtils;
import unnamed.ResourceUtils;
import unnamed.SpacingItemDecoration;
import unnamed.StringUtils;
import unnamed.UpcomingBookingEntry;
import unnamed.ViewExtensions;
import unnamed.dw7;
import unnamed.g8;

public final class UpcomingSavedBookingView extends LinearLayout implements UpcomingBookingEntry {
    /**
     * Receives every click raised by this card. It may be null, because each click handler checks
     * it before calling, so binding before a listener is set is allowed.
     */
    public UpcomingBookingView.UpcomingBookingListener actionListener;
    public final BookingPartialPaymentWidgetView partialPaymentView;
    public final OyoTextView payableAmountView;
    public final OyoTextView nightsView;
    public final OyoTextView checkInDateView;
    public final OyoTextView checkOutDateView;
    public final OyoTextView hotelNameView;
    public final OyoTextView primaryActionView;
    public final OyoTextView secondaryActionView;
    public final OyoTextView payNowView;
    public final OyoTextView bookingTagView;
    public final OyoTextView headerView;
    public final OyoTextView titleView;
    public final OyoTextView guestRoomView;
    public final OyoTextView checkInOutDateView;
    public final TimerExpiryView timerView;
    public final View dottedSeparatorView;
    public final View actionLayout;
    /**
     * Holds the footer CTA rows built during binding; it is cleared before each rebuild so rows
     * never pile up across binds.
     */
    public LinearLayout actionListLayout;
    public final RecyclerView hotelRestrictionsView;
    /**
     * Fed by setGuestPolicies, and only with a non-empty list of policies that have a drawable.
     */
    public final GuestPolicyAdapter restrictionsAdapter;
    /**
     * Used to inflate one footer CTA row per CTA into actionListLayout.
     */
    public final LayoutInflater layoutInflater;

    public UpcomingSavedBookingView(Context context) {
        this(context, null, 0);
    }

    /**
     * Inflating with attachToRoot set to true adds the layout's children to this LinearLayout,
     * which is what lets the findViewById calls below resolve. The hotel detail fields are looked
     * up inside their own sub-layout.
     */
    public UpcomingSavedBookingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutInflater = LayoutInflater.from(context);
        LayoutInflater.from(context).inflate(R.layout.upcoming_saved_booking_view, this, true);
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View hotelDetailsLayout = findViewById(R.id.ubv_hotel_detail_layout);
        hotelNameView = hotelDetailsLayout.findViewById(R.id.ubv_iv_hotel_name);
        checkInOutDateView = hotelDetailsLayout.findViewById(R.id.ubv_tv_check_in_out_date);
        guestRoomView = hotelDetailsLayout.findViewById(R.id.ubv_tv_guest_room);
        checkInDateView = hotelDetailsLayout.findViewById(R.id.ubv_tv_check_in_date);
        checkOutDateView = hotelDetailsLayout.findViewById(R.id.ubv_tv_check_out_date);
        nightsView = hotelDetailsLayout.findViewById(R.id.ubv_tv_nights);
        payNowView = findViewById(R.id.ubv_tv_pay_now);
        payNowView.applyTextStyle();
        hotelRestrictionsView = findViewById(R.id.ubv_hotel_restrictions);
        dottedSeparatorView = findViewById(R.id.ubv_dotted_separator);
        payableAmountView = findViewById(R.id.ubv_payable_amount);
        payableAmountView.setTypeface(Fonts.bold);

        actionLayout = findViewById(R.id.ubv_action_layout);
        primaryActionView = actionLayout.findViewById(R.id.ubv_primary_action);
        secondaryActionView = actionLayout.findViewById(R.id.ubv_secondary_action);

        actionListLayout = findViewById(R.id.ubv_action_list);

        timerView = findViewById(R.id.ubv_timer_view);

        headerView = findViewById(R.id.ubvc_tv_header);
        titleView = findViewById(R.id.ubvc_tv_title);
        bookingTagView = findViewById(R.id.tv_booking_tag);

        OyoTextView payableAmountTitleView = findViewById(R.id.ubv_price_title);
        payableAmountTitleView.applyTextStyle();

        partialPaymentView = findViewById(R.id.partial_payment_view);

        // The info container gets a rounded, bordered white background built from the 1dp and 4dp
        // sizes, while the nights badge and the pay-now button get plain rounded fills.
        Drawable bgDrawable = DrawableUtils.createRoundedBorder(
                g8.a(context, R.color.white),
                CollectionUtils.dpToPx(1.0F),
                g8.a(context, R.color.border_color),
                CollectionUtils.dpToPx(4.0F));
        ((ViewGroup) findViewById(R.id.ubv_booking_info_container)).setBackground(bgDrawable);
        nightsView.setBackground(DrawableUtils.createRoundedBackground(
                ResourceUtils.getColor(R.color.color_f7f8f9), CollectionUtils.dpToPx(2.0F)));

        payNowView.setBackground(DrawableUtils.createRoundedBackground(
                ResourceUtils.getColor(R.color.color_4ebd71), CollectionUtils.dpToPx(4.0F)));

        // The adapter and its spacing decoration are attached before any bind, so setGuestPolicies
        // can call setItems at any time. The transparent divider drawable adds gaps between policy
        // rows without drawing a visible line.
        restrictionsAdapter = new GuestPolicyAdapter();
        hotelRestrictionsView.setAdapter(restrictionsAdapter);
        SpacingItemDecoration spacingDecoration = new SpacingItemDecoration(context, 0);
        spacingDecoration.setDrawable(
                DrawableUtils.createDivider(context, 12, R.color.transparent));
        hotelRestrictionsView.addItemDecoration(spacingDecoration);

    }

    /**
     * Constant type id reported for this entry.
     */
    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void attachTo(ViewGroup parent) {
        parent.addView(this);
    }

    /**
     * Returns before touching any view when the booking is null, so whatever an earlier bind
     * showed stays on screen.
     */
    @Override
    public void bindBooking(
            UpcomingBookingData upcomingBookingData,
            BookingInlineData bookingInlineData,
            String headerText) {
        Booking booking = upcomingBookingData.getBooking();
        if (booking == null) {
            return;
        }
        headerView.setText(headerText);
        hotelNameView.setText(getHotelName(booking));
        Context context = getContext();
        setUpPayNow(bookingInlineData.getPayNowCta());
        if (upcomingBookingData.getBooking() != null) {
            double prePaymentAmount = upcomingBookingData.getBooking().getPrePayAmount();
            // The prepay amount is formatted together with the booking's own currency symbol.
            payableAmountView
                    .setText(StringUtils.formatCurrency(booking.currencySymbol, prePaymentAmount));
        }
        bookingTagView.setText(booking.bookingStatusTag);
        // Null timeout details hide the timer, and non-null ones restart it.
        setUpTimerView(upcomingBookingData.getBooking() == null ? null :
                upcomingBookingData.getBooking().getPaymentTimeoutDetails());
        // The Booking path shows separate check-in and check-out dates and hides the combined date
        // text and the guest/room line; bindInline does the reverse. The pattern "EEE, d MMM"
        // prints the short weekday, the day number and the short month name.
        checkInOutDateView.setVisibility(GONE);
        guestRoomView.setVisibility(GONE);
        checkInDateView.setText(DateUtils.reformatDate(booking.checkin, "EEE, d MMM"));
        checkOutDateView.setText(DateUtils.reformatDate(booking.checkout, "EEE, d MMM"));

        // Number of nights between check-in and check-out
        int nights = DateUtils.daysBetween(booking.checkin, booking.checkout,
                "yyyy-MM-dd");
        nightsView.setText(
                String.format(Locale.getDefault(),
                        ResourceUtils.getString(R.string.night_symbol_with_space), nights));

        // A footer CTA list replaces the fixed primary and secondary buttons. Each row is inflated
        // straight into actionListLayout. Its icon is set only for a non-null icon code and its
        // text only for a non-empty title; otherwise the row keeps the layout's defaults.
        if (bookingInlineData.getFooterCtaList() != null) {
            actionListLayout.removeAllViews();
            for (SearchCta cta : dw7
                    .c(bookingInlineData.getFooterCtaList())) {
                FooterCtaItemBinding binding = FooterCtaItemBinding
                        .inflate(layoutInflater, actionListLayout, true);
                Number iconCode = cta.getIconCode();
                if (iconCode != null) {
                    int iIconCode = iconCode.intValue();
                    binding.iconView.setIcon(IconUtils.getIcon(iIconCode));
                }
                String title = BooleanUtils.nullIfEmpty(cta.getTitle());
                if (title != null) {
                    TextView ubvActionText = binding.textView;
                    ubvActionText.setText(title);
                }
                // The lambda captures this loop's cta, so each row reports its own CTA to the
                // listener.
                binding.clickableView.setOnClickListener(view -> {
                    if (actionListener != null) {
                        actionListener.onFooterCtaClick(cta);
                    }
                });
            }
            ViewExtensions.setVisible(actionListLayout, true);
            ViewExtensions.setVisible(actionLayout, false);
        } else {
            // Without a footer list, the fixed action row is shown instead: directions as the
            // primary action and, when the static showNeedHelpButton allows it, a help button as
            // the secondary one. Both use 18dp icons with 12dp spacing.
            int iconSize = CollectionUtils.dpToPx(18.0F);
            int drawablePadding = CollectionUtils.dpToPx(12.0F);
            if (Booking.showNeedHelpButton()) {
                secondaryActionView.setVisibility(VISIBLE);
                secondaryActionView.setText(DrawableUtils.createIconText(
                        context.getString(R.string.oyo_assist_label),
                        context.getString(R.string.icon_questions),
                        g8.a(context, R.color.colorPrimary), iconSize,
                        drawablePadding));
                secondaryActionView.setOnClickListener(v -> {
                    if (actionListener != null) {
                        actionListener.onExtraActionClick();
                    }
                });
            } else {
                secondaryActionView.setVisibility(GONE);
            }

            primaryActionView.setText(DrawableUtils.createIconText(
                    context.getString(R.string.directions),
                    context.getString(R.string.icon_direction),
                    g8.a(context, R.color.colorPrimary), iconSize,
                    drawablePadding));
            primaryActionView.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onPrimaryActionClick();
                }
            });

            ViewExtensions.setVisible(actionLayout, true);
            ViewExtensions.setVisible(actionListLayout, false);
        }
        setUpGuestPolicies(booking.hotelPolicy);
        // Here the whole card is clickable, whereas bindInline attaches the card click only to the
        // info container.
        setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onCardClick();
            }
        });
    }

    /**
     * Binds the widget only when a config is present, and never changes its visibility; bindInline
     * is the method that shows or hides it.
     */
    @Override
    public void bindPartialPayment(BookingInlineData bookingInlineData, Object extra) {
        BookingPartialPaymentWidgetConfig widgetConfig = bookingInlineData
                .getPartialPaymentWidgetConfig();
        if (widgetConfig != null) {
            partialPaymentView.bindWithExtra(widgetConfig, extra);
        }
    }

    /**
     * Shows preformatted strings from the inline data. A null prepay amount leaves the previously
     * shown amount in place.
     */
    @Override
    public void bindInline(
            BookingInlineData bookingInlineData,
            String titleText,
            String headerText) {
        titleView.setText(titleText);
        headerView.setText(headerText);
        hotelNameView.setText(bookingInlineData.getTitle());
        Context context = getContext();
        if (bookingInlineData.getPrePayAmount() != null) {
            payableAmountView.setText(bookingInlineData.getPrePayAmount());
        }
        bookingTagView.setText(bookingInlineData.getBookingStatusTag());

        checkInDateView.setVisibility(View.GONE);
        checkOutDateView.setVisibility(View.GONE);
        checkInOutDateView.setVisibility(View.VISIBLE);
        guestRoomView.setVisibility(View.VISIBLE);

        checkInOutDateView.setText(bookingInlineData.getCheckInOutDetails());
        guestRoomView.setText(bookingInlineData.getGuestRoomDetail());

        // Both branches set up the timer and pay-now in the same way; they differ only in whether
        // the partial-payment widget is shown, with spacing 0, 16, 0, 8, and bound.
        BookingPartialPaymentWidgetConfig widgetConfig =
                bookingInlineData.getPartialPaymentWidgetConfig();
        if (widgetConfig != null) {
            partialPaymentView.setVisibility(VISIBLE);
            partialPaymentView.setSpacing(0, 16, 0, 8);
            partialPaymentView.bind(widgetConfig);
            setUpTimerView(bookingInlineData.getPaymentTimeoutDetails());
            setUpPayNow(bookingInlineData.getPayNowCta());
        } else {
            partialPaymentView.setVisibility(View.GONE);
            setUpTimerView(bookingInlineData.getPaymentTimeoutDetails());
            setUpPayNow(bookingInlineData.getPayNowCta());
        }

        // Unlike bindBooking, there is no else branch here, so a null footer list leaves both
        // action areas as earlier binds left them.
        if (bookingInlineData.getFooterCtaList() != null) {
            actionListLayout.removeAllViews();
            for (SearchCta cta : dw7
                    .c(bookingInlineData.getFooterCtaList())) {
                FooterCtaItemBinding binding = FooterCtaItemBinding
                        .inflate(layoutInflater, actionListLayout, true);
                Number iconCode = cta.getIconCode();
                if (iconCode != null) {
                    int iIconCode = iconCode.intValue();
                    binding.iconView.setIcon(IconUtils.getIcon(iIconCode));
                }
                String title = BooleanUtils.nullIfEmpty(cta.getTitle());
                if (title != null) {
                    TextView ubvActionText = binding.textView;
                    ubvActionText.setText(title);
                }
                binding.clickableView.setOnClickListener(view -> {
                    if (actionListener != null) {
                        actionListener.onFooterCtaClick(cta);
                    }
                });
            }
            ViewExtensions.setVisible(actionListLayout, true);
            ViewExtensions.setVisible(actionLayout, false);
        }

        setUpGuestPolicies(bookingInlineData.getHotelPolicy());

        ((ViewGroup) findViewById(R.id.ubv_booking_info_container))
                .setOnClickListener(view -> {
                    if (actionListener != null) {
                        actionListener.onCardClick();
                    }
                });
    }

    /**
     * The timer is hidden when the details or their timeout are null. Otherwise the timer starts
     * with prefix, suffix and timeout, plus a listener that hides the timer when it expires.
     */
    private void setUpTimerView(PaymentTimeOutDetails paymentTimeOutDetails) {
        if (paymentTimeOutDetails == null) {
            timerView.setVisibility(View.GONE);
            return;
        }
        timerView.setVisibility(View.VISIBLE);
        if (paymentTimeOutDetails.getTimeout() != null) {
            long timeout = paymentTimeOutDetails.getTimeout().longValue();
            TimerExpiryView.TimerExpiryModel timerExpiryView = new TimerExpiryView.TimerExpiryModel(
                    paymentTimeOutDetails.getTimerPrefix(),
                    paymentTimeOutDetails.getTimerSuffix(),
                    paymentTimeOutDetails.getTimeout());
            TimerExpiryListener timerExpiryListener = new TimerExpiryListener(
                    paymentTimeOutDetails, this);
            timerView.startTimer(timerExpiryView, timerExpiryListener);
        } else {
            timerView.setVisibility(View.GONE);
        }
    }

    /**
     * Pay-now is shown only when the CTA exists and has both a non-empty action URL and a
     * non-empty title. The click does not pass the URL; it only signals onPayNowContextualClick.
     */
    private void setUpPayNow(ClickToActionModel payNowCTA) {
        boolean showPayNow =
                payNowCTA != null && !StringUtils.isNullOrEmpty(payNowCTA.getActionUrl()) && !StringUtils
                        .isNullOrEmpty(payNowCTA.getTitle());
        if (showPayNow) {
            payNowView.setVisibility(View.VISIBLE);
            payNowView.setText(payNowCTA != null ? payNowCTA.getTitle() : null);
            payNowView.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onPayNowContextualClick();
                }
            });
        } else {
            payNowView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when the booking has no hotel. When canShowOriginalHotelName is true it returns
     * alternateName, otherwise name.
     */
    public final CharSequence getHotelName(Booking booking) {
        CharSequence hotelName = null;
        if (booking.hotel != null) {
            hotelName = booking.canShowOriginalHotelName()
                    ? booking.hotel.alternateName : booking.hotel.name;
        }
        return hotelName;
    }

    /**
     * A null policy object or an empty list hides the list and the separator. Otherwise they are
     * shown here, but setGuestPolicies may hide them again if filtering leaves nothing.
     */
    private void setUpGuestPolicies(BookingHotelPolicy bookingHotelPolicy) {
        if (bookingHotelPolicy == null || CollectionUtils.isEmpty(bookingHotelPolicy.guestPolicy)) {
            hotelRestrictionsView.setVisibility(View.GONE);
            dottedSeparatorView.setVisibility(View.GONE);
        } else {
            hotelRestrictionsView.setVisibility(VISIBLE);
            dottedSeparatorView.setVisibility(View.VISIBLE);
            List<GuestPolicy> policies = bookingHotelPolicy.guestPolicy;
            setGuestPolicies(policies);
        }
    }

    /**
     * Returns true when the list is empty, in which case both views are hidden. The assignment
     * inside the if stores that emptiness result, which is then returned so the caller knows
     * whether to feed the adapter.
     */
    public final boolean applyGuestPolicyVisibility(List<? extends GuestPolicy> list) {
        boolean result;
        if (result = CollectionUtils.isEmpty(list)) {
            hotelRestrictionsView.setVisibility(View.GONE);
            dottedSeparatorView.setVisibility(View.GONE);
        } else {
            hotelRestrictionsView.setVisibility(VISIBLE);
            dottedSeparatorView.setVisibility(View.VISIBLE);
        }
        return result;
    }

    /**
     * Builds a new list holding only the policies whose icon code and active state map to a
     * non-zero drawable, and writes that id into each kept policy. For example, 3 policies with
     * one mapping to 0 give the adapter 2 items. If all 3 map to 0, the views are hidden and the
     * adapter keeps its earlier items.
     */
    public final void setGuestPolicies(List<? extends GuestPolicy> policies) {
        ArrayList<GuestPolicy> guestPolicies = new ArrayList<>();
        int len = policies.size();
        for (int i = 0; i < len; i++) {
            GuestPolicy policy = policies.get(i);
            int drawable = CollectionUtils.getGuestPolicyDrawable(
                    policy.iconCode, policy.isActive());

            if (drawable != 0) {
                policy.drawableId = drawable;
                guestPolicies.add(policy);
            }
        }
        if (!applyGuestPolicyVisibility(guestPolicies)) {
            restrictionsAdapter.setItems(guestPolicies);
        }
    }

    /**
     * The same listener also serves as the partial-payment widget's pay-select listener, so it
     * must satisfy both roles.
     */
    @Override
    public void setActionListener(UpcomingBookingView.UpcomingBookingListener actionListener) {
        this.actionListener = actionListener;
        partialPaymentView.setPaySelectViewListener(this.actionListener);
    }

}
