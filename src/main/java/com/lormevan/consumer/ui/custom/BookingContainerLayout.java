/*
 * Hosts a scrolling booking screen: a hotel image header, a floating title and booking id, a
 * toolbar whose background fades in, cards added by the caller, and a slot for a payment view.
 * init inflates and binds the views. bindBooking sets the title, the booking id, the hotel image
 * and the confirm-stay button. addCard wires the scroll listener that drives updateScrollEffects,
 * which maps the scroll offset to toolbar alpha, title scale and header, image and success-icon
 * movement. The image load listener and the scroll listener report back through
 * BookingActionCallback.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.ui.view.HeaderView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.AppUtils;
import unnamed.BookingActionCallback;
import unnamed.BookingUtils2;
import unnamed.ImageLoadListener;
import unnamed.ImageResource;
import unnamed.ImageTarget;
import unnamed.ResourceUtils;

public class BookingContainerLayout extends InsetFrameLayout {
    /**
     * Both title sizes are pixel values computed once; their ratio, 16 over 20, is the smallest
     * title scale reached at full scroll.
     */
    private final static float expandedTitleSize = AppUtils.dpToPx(20f);
    private final static float collapsedTitleSize = AppUtils.dpToPx(16f);
    private NestedScrollView scrollView;
    private UrlImageView hotelImageView;
    private ViewGroup cardsContainer;
    private ViewGroup toolbarContainer;
    private int topOffset;
    private HeaderView headerView;
    private View confirmStayButton;
    private ViewGroup paymentViewContainer;
    private View successIcon;
    private BookingActionCallback listener;

    public BookingContainerLayout(Context context) {
        super(context);
        init(context);
    }

    public BookingContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookingContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BookingContainerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.booking_container_layout, this, true);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        toolbarContainer = (ViewGroup) findViewById(R.id.toolbar_container);
        cardsContainer = (ViewGroup) findViewById(R.id.cards_container);
        successIcon = findViewById(R.id.success_icon);
        paymentViewContainer = (ViewGroup) findViewById(R.id.payment_view_container);
        hotelImageView = (UrlImageView) findViewById(R.id.network_image_view);
        confirmStayButton = findViewById(R.id.confirm_stay);

        // The drawable is mutated so that the alpha changes in updateScrollEffects apply only to
        // this toolbar's copy and not to other users of the same resource.
        AppUtils.setBackgroundCompat(toolbarContainer,
                ResourceUtils.getDrawable(getContext(), R.color.colorPrimary).mutate());

        // With the offset at 0 the cards container's top margin is also 0.
        topOffset = 0;
        ((ViewGroup.MarginLayoutParams) cardsContainer.getLayoutParams()).topMargin = -topOffset;

        initHeader();
    }

    private void initHeader() {
        headerView = (HeaderView) findViewById(R.id.floating_header_view);
        headerView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedTitleSize);
    }

    /**
     * Makes the activity toolbar fully transparent and clears its title, so this layout's own
     * toolbar and header take its place.
     */
    public void setupToolbar(BaseActivity activity, boolean showSuccess) {
        activity.getToolbar().getBackground().setAlpha(0);
        activity.setToolbarTitle("");

        if (showSuccess) {
            findViewById(R.id.success_icon).setVisibility(VISIBLE);
        }
    }

    public void bindBooking(Booking booking, boolean paymentSuccess) {
        headerView.compact = true;

        String title;

        // "Booking successful" is shown only after a successful payment on a booking whose status
        // is "Confirm Booking"; every other case uses the stay status message.
        boolean showStayConfirmation = paymentSuccess && "Confirm Booking".equals(booking.status);
        if (showStayConfirmation) {
            title = getResources().getString(R.string.booking_successful);
        } else {
            title = BookingUtils2.getStayStatusMessage(booking);
        }

        headerView.setTitleAndBookingId(title, getResources().getString(R.string.booking_id, booking.bookingNo));

        setHotelImage(booking);

        confirmStayButton.setVisibility(
                "Confirm Booking".equals(booking.status) ?
                        View.VISIBLE : View.GONE
        );
    }


    /**
     * Calls listener.onPaymentStarted on failure and on success alike, so the caller is notified
     * once loading settles either way; both methods return false.
     */
    private final ImageLoadListener<Object, ImageResource> imageLoadListener = new ImageLoadListener<Object, ImageResource>() {
        @Override
        public boolean onLoadFailed(Exception e, Object model, final ImageTarget<ImageResource> target, boolean isFirstResource) {
            if (listener != null) {
                listener.onPaymentStarted();
            }
            return false;
        }

        @Override
        public boolean onResourceReady(ImageResource resource, Object model, ImageTarget<ImageResource> target, boolean isFromMemoryCache, boolean isFirstResource) {
            if (listener != null) {
                listener.onPaymentStarted();
            }
            return false;
        }
    };

    /**
     * With no hotel image the callback runs at once, and without a null check, so the listener
     * must already be set in that case.
     */
    private void setHotelImage(Booking booking) {
        if (booking.hotelImage != null) {
            hotelImageView.loadThumb(
                    booking.hotel == null ? null : booking.hotel.cachedThumbImage,
                    booking.hotelImage,
                    "medium",
                    getContext(),
                    imageLoadListener
            );
        } else {
            listener.onPaymentStarted();
        }
    }

    /**
     * The effect ratio is the scroll clamped to the gap between image and toolbar height, divided
     * by that gap. For example, an image of 300 px and a toolbar of 100 px give a range of 200, so
     * a scroll of 100 gives alphaF 0.5 and a toolbar alpha of 127. The title scale is then 1 - 0.2
     * * 0.5 = 0.9.
     */
    private void updateScrollEffects(int scrollY) {
        int toolbarHeight = toolbarContainer.getHeight();
        int imageHeight = hotelImageView.getHeight();
        int maxScroll = imageHeight - toolbarHeight;

        scrollY = Math.min(maxScroll, Math.max(0, scrollY));

        // A zero range gives no effect at all and avoids dividing by zero.
        float alphaF = maxScroll == 0 ? 0 : Math.abs(scrollY) / (float) maxScroll;


        toolbarContainer.getBackground().setAlpha((int) (0xFF * alphaF));

        float titleScale = 1 - ((expandedTitleSize - collapsedTitleSize) * alphaF) / expandedTitleSize;
        // The title grows shorter as it shrinks, so this negative amount lifts the booking id and
        // header to close the gap.
        float titleVerticalDelta = (titleScale - 1) * headerView.titleView.getHeight();

        headerView.titleView.setPivotX(headerView.titleView.getWidth() * 0.5f);
        headerView.titleView.setPivotY(0);
        headerView.titleView.setScaleX(titleScale);
        headerView.titleView.setScaleY(titleScale);

        headerView.bookingIdView.setTranslationY(titleVerticalDelta);

        float statusBarHeight = toolbarContainer.getHeight() + toolbarContainer.getPaddingTop();
        // Moves the header's centre up toward the middle of the toolbar area in proportion to
        // alphaF; at alphaF 0 only the title-shrink correction applies.
        float headerTranslationY =
                -(headerView.getTop() + headerView.getHeight() * 0.5f - (statusBarHeight) * 0.5f)
                        * alphaF - titleVerticalDelta;

        headerView.setTranslationY(headerTranslationY);

        // Hotel image
        hotelImageView.setTranslationY(scrollY * 0.6f);

        // Success icon
        if (successIcon.getVisibility() == VISIBLE) {
            // At full scroll the success icon is fully transparent and has moved up by 1.2 times
            // its bottom edge.
            successIcon.setAlpha(1 - alphaF);
            successIcon.setTranslationY(alphaF * -(successIcon.getBottom() * 1.2f));
        }
    }

    /**
     * Applies the unscrolled state right away. Each call registers a new one-shot layout listener
     * and replaces the scroll listener.
     */
    public void addCard(View view) {
        cardsContainer.addView(view);
        updateScrollEffects(0);

        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Gives the cards area at least the height visible below the toolbar. The listener
                // then removes itself so this runs only once per card added.
                cardsContainer.setMinimumHeight(
                        scrollView.getHeight() - toolbarContainer.getHeight());
                AppUtils.removeGlobalLayoutListener(scrollView, this);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateScrollEffects(scrollY);
                if (listener != null) {
                    // The raw scroll offset is passed on to the callback, not the clamped value.
                    listener.showCount(scrollY);
                }
            }
        });
    }

    public void hideLoading() {
        findViewById(R.id.booking_loading_container).setVisibility(GONE);
    }

    /**
     * The view starts fully transparent and fades in over 1000 ms, and it replaces anything
     * already in the payment container.
     */
    public void showPayment(View view) {
        view.setAlpha(0);
        view.animate().alpha(1).setDuration(1000);
        paymentViewContainer.removeAllViews();
        paymentViewContainer.addView(view);
    }

    public void clearPayment() {
        paymentViewContainer.removeAllViews();
    }

    public void setListener(BookingActionCallback listener) {
        this.listener = listener;
    }
}
