/*
 * Runs a hotel coupon list. Coupons come either preset through setCouponData or fetched from the
 * setCouponUrl address by a lazily built DeepLinkHandler. onCouponsLoaded maps the offers into
 * view items, with the applied code passed to the mapper. Selecting a coupon, applying one or
 * tapping a call to action shows the navigator's progress, waits one second via
 * BackgroundTasks.postDelayed, then hides progress and acts on the view or navigator. The
 * CouponTracker records each event right away. The setters must run before start. Errors show a
 * toast and close the screen unless the presenter has stopped.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM;

import java.util.Collection;
import java.util.List;

import unnamed.BackgroundTasks;
import unnamed.CommonUtils;
import unnamed.CouponTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DeepLinkHandler;
import unnamed.HotelCouponsContract;
import unnamed.HotelCouponsView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import unnamed.MediaNavigator;
import unnamed.OfferListMapper;
import unnamed.ResourceUtils;
import unnamed.StringSearch;
import unnamed.ValueUtils;

public final class HotelCouponsPresenter extends BasePresenter implements HotelCouponsContract {
    public final HotelCouponsView view;
    public final MediaNavigator navigator;
    /**
     * Set either by setCouponData before start or by onCouponsLoaded after a fetch.
     */
    public HotelCouponVM couponData;
    /**
     * Handed to the offer mapper along with the offers; it may be null.
     */
    public String appliedCouponCode;
    public String couponUrl;
    public final Lazy<DeepLinkHandler> deepLinkHolder;
    public final Lazy<CouponTracker> trackerHolder;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;

    public HotelCouponsPresenter(HotelCouponsView view, MediaNavigator navigator) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.view = view;
        this.navigator = navigator;
        this.deepLinkHolder = LazyKt.lazy(DeepLinkHandlerFactory.INSTANCE);
        this.trackerHolder = LazyKt.lazy(CouponTrackerFactory.INSTANCE);
    }

    @Override
    public void start() {
        super.start();
        this.navigator.showProgress();
        HotelCouponVM couponData = this.couponData;
        // Preset data is shown at once and start returns early, so trackPageOpened runs only when
        // no preset data exists.
        if (couponData != null) {
            this.onCouponsLoaded(couponData);
            return;
        } else {
            String couponUrl = this.couponUrl;
            if (couponUrl != null) {
                final HotelCouponsPresenter presenter = this;
                BackgroundTasks.getInstance().execute(() -> openUrl(presenter, couponUrl));
            }
        }
        this.getTracker().trackPageOpened();
    }

    @Override
    public void onCouponsLoaded(HotelCouponVM data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.couponData = data;
        this.navigator.hideProgress();
        // Mapper output is copied into a mutable list, and null entries are dropped before the
        // list reaches the view.
        List couponList = CollectionsKt.toMutableList((Collection) new OfferListMapper().mapOffers(data.getOffers(), this.appliedCouponCode, true, null, null));
        this.view.showCoupons(CollectionsKt.filterNotNull((Iterable) couponList));
    }

    @Override
    public void onCouponSelected(String couponCode) {
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        this.navigator.showProgress();
        final HotelCouponsPresenter presenter = this;
        // Both selection and onCouponApplied wait 1000 ms before calling applyCoupon; selection
        // passes false as its second argument and onCouponApplied passes true.
        BackgroundTasks.getInstance().postDelayed(() -> applyCouponSilently(presenter, couponCode), 1000L);
        this.getTracker().trackCouponSelected(couponCode);
    }

    @Override
    public void onCouponApplied(String couponCode) {
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        this.navigator.showProgress();
        final HotelCouponsPresenter presenter = this;
        BackgroundTasks.getInstance().postDelayed(() -> applyCouponAndNotify(presenter, couponCode), 1000L);
        this.getTracker().trackCouponApplied(couponCode);
    }

    @Override
    public void onError(int errorCode, ServerErrorModel error) {
        Intrinsics.checkNotNullParameter(error, "error");
        final HotelCouponsPresenter presenter = this;
        BackgroundTasks.getInstance().post(() -> showCouponError(presenter));
    }

    @Override
    public void onCtaClicked(String couponCode, CTA cta) {
        Intrinsics.checkNotNullParameter(cta, "cta");
        this.navigator.showProgress();
        final HotelCouponsPresenter presenter = this;
        BackgroundTasks.getInstance().postDelayed(() -> openCta(presenter, cta), 1000L);
        // The click is tracked under a fixed page label, with the coupon code as received.
        this.getTracker().trackCtaClicked("Hotel details coupon page", couponCode);
    }

    @Override
    public void stop() {
        super.stop();
        // Stops the deep-link handler, the same one the URL fetch started in start uses.
        this.getDeepLinkHandler().stop();
    }

    @Override
    public void setCouponData(HotelCouponVM data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.couponData = data;
    }

    @Override
    public void setCouponUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.couponUrl = url;
    }

    @Override
    public void setAppliedCouponCode(String couponCode) {
        this.appliedCouponCode = couponCode;
    }

    @Override
    public void updateCouponCode(String couponCode) {
        // The view gets false when StringSearch reports that the code contains "Bcp", and true
        // otherwise, with ValueUtils.isTrue turning the search result into that flag.
        this.view.updateCouponState(!ValueUtils.isTrue(StringSearch.contains(couponCode, "Bcp", false, 2, (Object) null)));
    }

    public static final void applyCouponAndNotify(HotelCouponsPresenter presenter, String couponCode) {
        presenter.navigator.hideProgress();
        presenter.view.applyCoupon(couponCode, true);
    }

    public static final void showCouponError(HotelCouponsPresenter presenter) {
        // Does nothing once the presenter is stopped, so a late error neither toasts nor closes.
        if (!presenter.isStopped()) {
            presenter.navigator.hideProgress();
            CommonUtils.showToast(ResourceUtils.getString(R.string.server_error_message), true, null);
            presenter.view.close();
        }
    }

    public static final void openCta(HotelCouponsPresenter presenter, CTA cta) {
        String actionUrl;
        presenter.navigator.hideProgress();
        CTAData ctaData = cta.getCtaData();
        // Opens a deep link only for a CTA with data and a non-null action URL; otherwise progress
        // is simply hidden.
        if (ctaData != null && (actionUrl = ctaData.getActionUrl()) != null) {
            presenter.navigator.openDeepLink(actionUrl);
        }
    }

    public static final void applyCouponSilently(HotelCouponsPresenter presenter, String couponCode) {
        presenter.navigator.hideProgress();
        presenter.view.applyCoupon(couponCode, false);
    }

    public static final void openUrl(HotelCouponsPresenter presenter, String url) {
        // Passes this presenter to fetchCoupons as the receiver for the fetch result.
        presenter.getDeepLinkHandler().fetchCoupons(url, presenter);
    }

    public final CouponTracker getTracker() {
        return trackerHolder.getValue();
    }

    public final DeepLinkHandler getDeepLinkHandler() {
        return deepLinkHolder.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
