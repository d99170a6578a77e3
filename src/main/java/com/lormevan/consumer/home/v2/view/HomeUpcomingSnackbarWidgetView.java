/*
 * Shows an upcoming-booking card whose data comes from a presenter. bind sets the title and, for
 * an "api" data source with a non-empty URL, asks the presenter to fetch the closest booking.
 * showSnackbarData, the UpcomingSnackbarView callback of the view handed to the presenter, fills
 * the subtitle and image, records a view, shows the card and schedules an automatic open. Clicks
 * and taps record a click through the presenter and open the booking ID the presenter supplies. On
 * ON_DESTROY the view clears pending runnables and stops the presenter.
 */
package com.lormevan.consumer.home.v2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.configs.HomeUpcomingSnackbarWidgetConfig;
import com.lormevan.consumer.home.v2.presenters.UpcomingSnackbarPresenter;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.BooleanUtils;
import unnamed.ConfigurableWidgetView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import androidx.core.view.GestureDetectorCompat;
import unnamed.GestureDetectorHelper;
import unnamed.UpcomingSnackbarContract;
import unnamed.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.UpcomingClickListener;
import unnamed.UpcomingSnackbarView;
import unnamed.ViewHomeUpcomingWidgetBinding;
import unnamed.ViewUtils;

/**
 * View for the upcoming booking snackbar widget
 */
public final class HomeUpcomingSnackbarWidgetView extends FrameLayout
        implements ConfigurableWidgetView<HomeUpcomingSnackbarWidgetConfig>, LifecycleObserver,
        UpcomingSnackbarView, GestureDetectorHelper.Listener {

    /**
     * The last non-null config passed to bind, or null; it is handed unchanged to the presenter's
     * tracking calls, so those calls may receive null.
     */
    public HomeUpcomingSnackbarWidgetConfig config;

    /**
     * Field initializers run after the FrameLayout constructor, so getContext() is available;
     * setUpView forces the inflation.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new HomeUpcomingSnackbarWidgetView$BindingInflater(getContext()));

    private final ViewHomeUpcomingWidgetBinding getBinding() {
        Lazy lazy = this.binding$delegate;
        return (ViewHomeUpcomingWidgetBinding) lazy.getValue();
    }

    /**
     * The presenter is built on first use with this view as its argument; getPresenter casts it to
     * UpcomingSnackbarContract, which every call here goes through.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(new PresenterFactory());

    private final UpcomingSnackbarContract getPresenter() {
        Lazy lazy = this.presenter$delegate;
        return (UpcomingSnackbarContract) lazy.getValue();
    }

    private final class PresenterFactory extends Lambda<UpcomingSnackbarPresenter> implements Function0<UpcomingSnackbarPresenter> {
        PresenterFactory() {
            super(0);
        }

        @Override
        public final UpcomingSnackbarPresenter invoke() {
            return new UpcomingSnackbarPresenter(HomeUpcomingSnackbarWidgetView.this);
        }
    }

    /**
     * Created on the first touch; GestureDetectorHelper routes single taps back to onSingleTap.
     */
    public final Lazy gestureDetectorCompat$delegate = LazyKt.lazy(new GestureDetectorFactory());

    private final GestureDetectorCompat getGestureDetectorCompat() {
        Lazy lazy = this.gestureDetectorCompat$delegate;
        return (GestureDetectorCompat) lazy.getValue();
    }

    private final class GestureDetectorFactory extends Lambda<GestureDetectorCompat> implements Function0<GestureDetectorCompat> {
        GestureDetectorFactory() {
            super(0);
        }

        @Override
        public final GestureDetectorCompat invoke() {
            return new GestureDetectorCompat(getContext(), new GestureDetectorHelper(HomeUpcomingSnackbarWidgetView.this));
        }
    }

    /**
     * Created on first access, from showSnackbarData or onDestroy.
     */
    public final Lazy openHcePageHandler$delegate = LazyKt.lazy(HomeUpcomingSnackbarWidgetView$HandlerFactory.INSTANCE);

    private final Handler getOpenHcePageHandler() {
        Lazy lazy = this.openHcePageHandler$delegate;
        return (Handler) lazy.getValue();
    }

    /**
     * May stay null; openBookingPage and the delayed runnable then do nothing.
     */
    public UpcomingClickListener clickListener;

    public final void setUpView() {
        // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        // The binding root was inflated without a parent and becomes the only child here.
        addView(getBinding().getRoot());
        getBinding().tvHomeUpcomingSnackbarTitle.initView();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The stored config is passed even when it is null.
                getPresenter().trackWidgetClick(config);
                openBookingPage();
            }
        });
        // 8 is View.GONE; the card stays hidden until showSnackbarData calls showIfHidden.
        setVisibility(8);
    }

    public final void openBookingPage() {
        // The ID comes from the presenter, not from the config, so it reflects whatever the
        // presenter currently holds.
        String bookingId = getPresenter().bookingNumber();
        // The listener is called only for an ID that StringUtils.isEmpty rejects, with a listener
        // set and the ID non-null.
        if (!StringUtils.isEmpty(bookingId)) {
            UpcomingClickListener listener = this.clickListener;
            if (listener != null) {
                if (bookingId != null) {
                    listener.onOpenBookingPage(bookingId);
                }
            }
        }
    }

    @Override
    public void showIfHidden() {
        // Only GONE triggers showing; INVISIBLE is left unchanged.
        if (getVisibility() == 8) {
            ViewUtils.show(this);
        }
    }

    @Override
    public void showSnackbarData(String subtitle, String imageUrl) {
        ViewHomeUpcomingWidgetBinding binding = getBinding();
        // The view is recorded when data arrives, not on bind, so a bind that starts no fetch
        // records no view here.
        getPresenter().trackWidgetView(this.config);

        TextView textView = binding.tvHomeUpcomingSnackbarSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView, "tvHomeUpcomingSnackbarSubtitle");
        // A null subtitle becomes an empty string before setText.
        if (subtitle == null) {
            subtitle = "";
        }
        textView.setText(subtitle);
        ImageRequest with = ImageRequest.with(getContext());
        // imageUrl is passed as received; withSize requests the "small" variant.
        with.load(UrlImageView.withSize(imageUrl, "small"));
        with.placeholder(R.drawable.image_hotel_placeholder_v2);
        with.into(binding.ivHomeUpcomingSnackbarImage);
        with.start();
        showIfHidden();

        // Each call posts a new runnable without removing older ones; the delay is the platform
        // config_longAnimTime integer, in milliseconds.
        getOpenHcePageHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                UpcomingClickListener clickListener = HomeUpcomingSnackbarWidgetView.this.clickListener;
                // With no listener the Boolean is null; the page opens only if BooleanUtils.isTrue
                // accepts the value when the runnable fires.
                if (BooleanUtils.isTrue(clickListener != null ? Boolean.valueOf(clickListener.isReadyToOpen()) : null)) {
                    HomeUpcomingSnackbarWidgetView.this.openBookingPage();
                }
            }
        }, (long) ResourceUtils.getInteger(android.R.integer.config_longAnimTime));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // A null token removes all of this handler's callbacks, so no automatic open runs after
        // destroy.
        getOpenHcePageHandler().removeCallbacksAndMessages(null);
        // Touching the presenter here creates it if nothing else has.
        getPresenter().stop();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event and handles taps through onSingleTap. Touches are not
        // passed to super, so the click listener only serves clicks that do not come from touch.
        getGestureDetectorCompat().onTouchEvent(event);
        // Consuming every event lets the detector see the complete gesture stream.
        return true;
    }

    public final void setClickListener(UpcomingClickListener listener) {
        this.clickListener = listener;
    }

    public HomeUpcomingSnackbarWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setUpView runs first; the context must be a BaseActivity, since the next statement casts
        // it and observes its lifecycle.
        setUpView();
        ((BaseActivity) context).getLifecycle().addObserver(this);
    }

    @Override
    public void bind(HomeUpcomingSnackbarWidgetConfig config) {
        // bind(null) only clears config; the displayed content and visibility remain.
        if (config != null) {
            this.config = config;
            TextView textView = getBinding().tvHomeUpcomingSnackbarTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvHomeUpcomingSnackbarTitle");
            String title = config.getTitle();
            textView.setText(title == null ? "" : title);

            // The literal goes first and Intrinsics.areEqual accepts null, so a missing data
            // source just skips the fetch; any source other than "api" leaves the subtitle, image
            // and visibility untouched.
            if (Intrinsics.areEqual((Object) "api", (Object) config.getDataSource())) {
                String dataUrl = config.getDataUrl();
                // Both a null URL and one StringUtils.isEmpty treats as empty skip the fetch.
                if (dataUrl != null && !StringUtils.isEmpty(dataUrl)) {
                    getPresenter().fetchClosestBooking(config.getDataUrl());
                }
            }


        } else {
            // With config cleared, later clicks pass null to the presenter's tracking.
            this.config = null;
        }
    }

    @Override
    public void bind(HomeUpcomingSnackbarWidgetConfig config, Object obj) {
        // The extra argument is ignored.
        bind(config);
    }

    public HomeUpcomingSnackbarWidgetView(Context context, AttributeSet attrs) {
        // Mask 4 sets defStyleAttr to 0 and keeps attrs.
        this(context, attrs, 0, 4, null);
    }

    public HomeUpcomingSnackbarWidgetView(Context context) {
        // Mask 6 is 2 plus 4, so both attrs and defStyleAttr take their defaults.
        this(context, null, 0, 6, null);
    }

    @Override
    public void onSingleTap() {
        // The same tracking and opening as the OnClickListener path, used for touch taps.
        getPresenter().trackWidgetClick(this.config);
        openBookingPage();
    }

    // Default-argument constructor: bit 2 defaults the attributes, bit 4 the style attribute
    public HomeUpcomingSnackbarWidgetView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 6 gives (context, null, 0); mask 4 with attrs A gives (context, A, 0).
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
