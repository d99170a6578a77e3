/*
 * Drives the second amenities screen, which is keyed by an amenity id and type instead of hotel
 * and dates. setAmenityPageData stores the id, type and page data. start then shows the
 * navigator's progress and fetches through a lazily built AmenitiesV2Loader on a background task.
 * Results come back to onAmenitiesLoaded or onError, which queue UI work through
 * BackgroundTasks.post. Empty data or any error leaves through onBackPressed; otherwise progress
 * is hidden, the data list is shown and a view event goes to the AmenitiesTracker.
 * setAmenityPageData must run before start.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailData;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailDataModelV2;
import com.lormevan.consumer.hotel_v2.model.CategoryAmenitiesData;
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage;

import java.util.Collection;
import java.util.List;

import unnamed.AmenitiesTracker;
import unnamed.AmenitiesV2Loader;
import unnamed.BackgroundTasks;
import unnamed.CommonUtils;
import unnamed.HotelAmenitiesV2Contract;
import unnamed.HotelAmenitiesV2View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MediaNavigator;
import unnamed.ResourceUtils;
import unnamed.ValueUtils;

public final class HotelAmenitiesPresenterV2 extends BasePresenter implements HotelAmenitiesV2Contract {
    public final HotelAmenitiesV2View view;
    public final MediaNavigator navigator;
    public HotelDataForAmenityPage amenityPage;
    public String amenityId;
    public Integer amenityType;
    public final Lazy<AmenitiesTracker> trackerHolder;
    public final Lazy<AmenitiesV2Loader> loaderHolder;

    public HotelAmenitiesPresenterV2(HotelAmenitiesV2View view, MediaNavigator navigator) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.view = view;
        this.navigator = navigator;
        this.loaderHolder = LazyKt.lazy(AmenitiesV2LoaderFactory.INSTANCE);
        this.trackerHolder = LazyKt.lazy(AmenitiesV2TrackerFactory.INSTANCE);
        // Starts at 0, so start goes back unless setAmenityPageData has stored a different type.
        this.amenityType = 0;
    }

    @Override
    public void start() {
        super.start();
        this.getTracker().trackPageOpened();
        this.navigator.showProgress();
        this.view.initView();
        // Loads when the type is null or nonzero and an id is present. Example: type 2 with an id
        // set loads; type 0, or any type with a null id, hides progress and goes back.
        if ((this.amenityType == null || this.amenityType != 0) && this.amenityId != null) {
            final HotelAmenitiesPresenterV2 presenter = this;
            BackgroundTasks.getInstance().execute(() -> loadAmenities(presenter));
        } else {
            this.navigator.hideProgress();
            this.view.onBackPressed();
        }
    }

    @Override
    public void setAmenityPageData(Integer amenityType, String amenityId, HotelDataForAmenityPage amenityPage) {
        // Only a non-null 0 type is rejected. A null type is stored and later passes the check in
        // start. A rejected call keeps the earlier values.
        if (amenityType != null && ValueUtils.orZero(amenityType) == 0) {
            this.view.onBackPressed();
        } else {
            this.amenityId = amenityId;
            this.amenityType = amenityType;
            this.amenityPage = amenityPage;
        }
    }

    @Override
    public void onAmenitiesLoaded(AmenitiesDetailData amenitiesDetailData) {
        Intrinsics.checkNotNullParameter(amenitiesDetailData, "amenitiesDetailData");
        if (CommonUtils.isEmpty((Collection) amenitiesDetailData.getData())) {
            final HotelAmenitiesPresenterV2 presenter = this;
            BackgroundTasks.getInstance().post(() -> handleEmptyData(presenter));
        } else {
            final HotelAmenitiesPresenterV2 presenter = this;
            // Hiding progress and showing the list are queued as two separate tasks, in that
            // order.
            BackgroundTasks.getInstance().post(() -> closeScreen(presenter));
            BackgroundTasks.getInstance().post(() -> showAmenities(presenter, amenitiesDetailData));
            List<AmenitiesDetailDataModelV2> dataList = amenitiesDetailData.getData();
            AmenitiesDetailDataModelV2 firstModel;
            List<CategoryAmenitiesData> contentList;
            // Index 0 is read only after CommonUtils.isEmpty reported the data as non-empty; the
            // first model's categories feed the tracking call.
            if (dataList != null && (firstModel = dataList.get(0)) != null) {
                contentList = firstModel.getContentList();
            } else {
                contentList = null;
            }
            this.trackAmenitiesView(contentList, this.amenityPage);
        }
    }

    @Override
    public void onError(int errorCode, ServerErrorModel error) {
        Intrinsics.checkNotNullParameter(error, "error");
        final HotelAmenitiesPresenterV2 presenter = this;
        BackgroundTasks.getInstance().post(() -> closeOnError(presenter));
    }

    @Override
    public void onHeaderClicked(String headerText) {
        // A null header text is ignored rather than tracked.
        if (headerText != null) {
            this.getTracker().trackHeaderClicked(headerText);
        }
    }

    @Override
    public void stop() {
        super.stop();
        this.getLoader().stop();
    }

    public final void trackAmenitiesView(List<CategoryAmenitiesData> contentList, HotelDataForAmenityPage amenityPage) {
        // Reports the amenity type and page data, with null where HotelAmenitiesPresenter passes
        // its name summary.
        this.getTracker().trackAmenitiesViewed(this.amenityType, amenityPage, null);
    }

    public static final void handleEmptyData(HotelAmenitiesPresenterV2 presenter) {
        presenter.view.onBackPressed();
    }

    public static final void loadAmenities(HotelAmenitiesPresenterV2 presenter) {
        // Sends only the stored amenity id, with this presenter as the receiver of the result.
        presenter.getLoader().fetchAmenities(presenter, presenter.amenityId);
    }

    public static final void closeScreen(HotelAmenitiesPresenterV2 presenter) {
        presenter.navigator.hideProgress();
    }

    public static final void showAmenities(HotelAmenitiesPresenterV2 presenter, AmenitiesDetailData amenitiesDetailData) {
        presenter.view.showAmenities(amenitiesDetailData.getData(), ResourceUtils.getString(R.string.amenities));
    }

    /**
     * Hides progress before going back, so the indicator shown in start is cleared.
     */
    public static final void closeOnError(HotelAmenitiesPresenterV2 presenter) {
        presenter.navigator.hideProgress();
        presenter.view.onBackPressed();
    }

    public final AmenitiesTracker getTracker() {
        return trackerHolder.getValue();
    }

    public final AmenitiesV2Loader getLoader() {
        return loaderHolder.getValue();
    }
}
