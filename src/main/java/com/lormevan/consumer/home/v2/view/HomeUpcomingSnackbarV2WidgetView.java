/*
 * Shows an upcoming-booking card built straight from its config. bind copies the title, subtitle
 * and image into the binding, records a view, makes the card visible and schedules an automatic
 * open after the platform's long animation time. Taps arrive through the gesture detector in
 * onSingleTap, other clicks through the OnClickListener, and both record a click and call
 * openBookingPage, which passes the booking ID to clickListener. The binding, detector and handler
 * are created on first use. The constructor registers the view with the activity lifecycle so that
 * ON_DESTROY clears pending runnables.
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
import com.lormevan.consumer.home.v2.model.configs.HomeUpcomingSnackbarWidgetV2Config;
import com.lormevan.consumer.home.v2.model.configs.UpcomingSheetData;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.BooleanUtils;
import unnamed.ConfigurableWidgetView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import androidx.core.view.GestureDetectorCompat;
import unnamed.GestureDetectorHelper;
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
import unnamed.ViewHomeUpcomingWidgetBinding;
import unnamed.ViewUtils;
import unnamed.WidgetTracker;

/**
 * View for the upcoming booking snackbar widget
 */
public final class HomeUpcomingSnackbarV2WidgetView extends FrameLayout
        implements ConfigurableWidgetView<HomeUpcomingSnackbarWidgetV2Config>, LifecycleObserver,
        GestureDetectorHelper.Listener {

    /**
     * The last non-null config passed to bind, or null after bind(null); the click paths and
     * openBookingPage read it, so they act on whatever was bound most recently.
     */
    public HomeUpcomingSnackbarWidgetV2Config config;

    public final WidgetTracker tracker = new WidgetTracker();

    /**
     * The initializer runs after the FrameLayout constructor, so getContext() is already set; the
     * binding itself is inflated on the first getBinding call, which setUpView makes during
     * construction.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new HomeUpcomingSnackbarV2WidgetView$BindingInflater(getContext()));

    private final ViewHomeUpcomingWidgetBinding getBinding() {
        Lazy lazy = this.binding$delegate;
        return (ViewHomeUpcomingWidgetBinding) lazy.getValue();
    }

    /**
     * Created on the first touch event; GestureDetectorHelper reports gestures back to this view
     * as its Listener, which is how onSingleTap gets called.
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
            return new GestureDetectorCompat(getContext(), new GestureDetectorHelper(HomeUpcomingSnackbarV2WidgetView.this));
        }
    }

    /**
     * The handler is created on first access, from bind or onDestroy, so it belongs to the thread
     * that makes that first call.
     */
    public final Lazy openHcePageHandler$delegate = LazyKt.lazy(HomeUpcomingSnackbarV2WidgetView$HandlerFactory.INSTANCE);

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
        // The binding was inflated without a parent, so its root is attached here as the only
        // child.
        addView(getBinding().getRoot());
        getBinding().tvHomeUpcomingSnackbarTitle.initView();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeUpcomingSnackbarWidgetV2Config currentConfig = config;
                if (currentConfig != null) {
                    UpcomingSheetData data = currentConfig.getData();
                    tracker.trackClick(currentConfig.getId(), currentConfig.getTitle(), currentConfig.getType(),
                            data != null ? data.getBookingID() : null);
                }
                openBookingPage();
            }
        });
        // 8 is View.GONE; the card stays hidden until bind reaches showIfHidden.
        setVisibility(8);
    }

    public final void openBookingPage() {
        UpcomingSheetData data;
        HomeUpcomingSnackbarWidgetV2Config currentConfig = this.config;
        String bookingId = null;
        // bookingId stays null when there is no config or no data.
        if (currentConfig != null && (data = currentConfig.getData()) != null) {
            bookingId = data.getBookingID();
        }
        // The listener is called only when StringUtils.isEmpty rejects the ID, a listener is set
        // and the ID is non-null.
        if (!StringUtils.isEmpty(bookingId)) {
            UpcomingClickListener listener = this.clickListener;
            if (listener != null) {
                if (bookingId != null) {
                    listener.onOpenBookingPage(bookingId);
                }
            }
        }
    }

    public final void showIfHidden() {
        // Only GONE triggers showing; an INVISIBLE card is left as it is.
        if (getVisibility() == 8) {
            ViewUtils.show(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // A null token removes every callback and message on this handler, so a pending automatic
        // open cannot run after the activity is destroyed.
        getOpenHcePageHandler().removeCallbacksAndMessages(null);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event and handles taps through onSingleTap. Touches are not
        // passed to super, so the click listener only serves clicks that do not come from touch.
        getGestureDetectorCompat().onTouchEvent(event);
        // Returning true consumes the whole stream, so the detector also receives the move and up
        // events that follow a down event.
        return true;
    }

    public final void setClickListener(UpcomingClickListener listener) {
        this.clickListener = listener;
    }

    public HomeUpcomingSnackbarV2WidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setUpView runs first; the context must be a BaseActivity, because the next statement
        // casts it to one and observes its lifecycle.
        setUpView();
        ((BaseActivity) context).getLifecycle().addObserver(this);
    }

    @Override
    public void bind(HomeUpcomingSnackbarWidgetV2Config config) {
        // A null config only clears the stored config; the text, image and visibility from the
        // previous bind remain.
        if (config != null) {
            this.config = config;

            // Every successful bind records a view, so binding the same config twice records it
            // twice.
            tracker.trackView(config.getId(), config.getTitle(), config.getType(),
                    config.getData() != null ? config.getData().getBookingID() : null);
            TextView textView = getBinding().tvHomeUpcomingSnackbarTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvHomeUpcomingSnackbarTitle");
            String title = config.getTitle();
            // A null title is shown as an empty string instead of being passed to setText.
            textView.setText(title == null ? "" : title);


            TextView textView2 = getBinding().tvHomeUpcomingSnackbarSubtitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvHomeUpcomingSnackbarSubtitle");
            String subtitle = config.getData() != null ? config.getData().getSubtitle() : null;
            textView2.setText(subtitle == null ? "" : subtitle);

            /**
             * Show Image
             */
            ImageRequest with = ImageRequest.with(getContext());
            // The image URL is null when the config has no data; withSize requests the "small"
            // variant.
            with.load(UrlImageView.withSize(config.getData() != null ? config.getData().getImgUrl() : null, "small"));
            with.placeholder(R.drawable.image_hotel_placeholder_v2);
            with.into(getBinding().ivHomeUpcomingSnackbarImage);
            // start is called only after the source, placeholder and target are all set.
            with.start();

            showIfHidden();

            // Each bind posts a new runnable without removing earlier ones, so two binds within
            // the delay schedule two open attempts; the delay is the platform config_longAnimTime
            // integer, in milliseconds.
            getOpenHcePageHandler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    UpcomingClickListener clickListener = HomeUpcomingSnackbarV2WidgetView.this.clickListener;
                    // The Boolean is null when no listener is set; the page opens only if
                    // BooleanUtils.isTrue accepts the value when the runnable fires.
                    if (BooleanUtils.isTrue(clickListener != null ? Boolean.valueOf(clickListener.isReadyToOpen()) : null)) {
                        HomeUpcomingSnackbarV2WidgetView.this.openBookingPage();
                    }
                }
            }, (long) ResourceUtils.getInteger(android.R.integer.config_longAnimTime));
        } else {
            // Clearing config makes later clicks record nothing, and openBookingPage then finds no
            // booking ID.
            this.config = null;
        }
    }

    @Override
    public void bind(HomeUpcomingSnackbarWidgetV2Config config, Object obj) {
        // The extra argument is ignored.
        bind(config);
    }

    public HomeUpcomingSnackbarV2WidgetView(Context context, AttributeSet attrs) {
        // Mask 4 replaces defStyleAttr with 0 and keeps attrs.
        this(context, attrs, 0, 4, null);
    }

    public HomeUpcomingSnackbarV2WidgetView(Context context) {
        // Mask 6 is 2 plus 4, so both attrs and defStyleAttr take their defaults.
        this(context, null, 0, 6, null);
    }

    @Override
    public void onSingleTap() {
        // The tracking mirrors the OnClickListener path, so taps and clicks are recorded the same
        // way.
        if (config != null) {
            tracker.trackClick(config.getId(), config.getTitle(), config.getType(), config.getData() != null ? config.getData().getBookingID() : null);
        }
        openBookingPage();
    }

    // Default-argument constructor: bit 2 defaults the attributes, bit 4 the style attribute
    public HomeUpcomingSnackbarV2WidgetView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 6 gives (context, null, 0); mask 4 with attrs A gives (context, A, 0).
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
