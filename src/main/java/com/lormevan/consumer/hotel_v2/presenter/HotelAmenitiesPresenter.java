/*
 * Drives an amenities screen for one hotel stay. setAmenityPageData stores the hotel, dates, room
 * count and page data, and start then checks them and hands fetching to a lazily built
 * AmenitiesLoader through BackgroundTasks. The loader reports back through onAmenitiesLoaded or
 * onError, which queue view work with BackgroundTasks.post. An empty list or an error closes the
 * screen; otherwise headers and categories are shown and a view event with a short amenity summary
 * goes to the AmenitiesTracker. setAmenityPageData must run before start, since start reads the
 * fields it fills, and stop halts the loader.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Amenity;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailDataModel;
import com.lormevan.consumer.hotel_v2.model.CategoryAmenitiesData;
import com.lormevan.consumer.hotel_v2.model.HeaderAnchorModel;
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage;
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable;

import java.util.Collection;
import java.util.List;

import unnamed.AmenitiesLoader;
import unnamed.AmenitiesTracker;
import unnamed.BackgroundTasks;
import unnamed.CommonUtils;
import unnamed.DateUtils;
import unnamed.HotelAmenitiesContract;
import unnamed.HotelAmenitiesView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MediaNavigator;
import unnamed.ResourceUtils;
import unnamed.StringUtils;

public final class HotelAmenitiesPresenter extends BasePresenter implements HotelAmenitiesContract {
    public final HotelAmenitiesView view;
    public final MediaNavigator navigator;
    /**
     * Starts at 0, which start reads as "no hotel stored" and answers by closing the screen.
     */
    public Integer hotelId;
    public String checkInDate;
    public String checkOutDate;
    /**
     * Defaults to -1, and loadAmenities also sends -1 when this has been set to null.
     */
    public Integer roomCount;
    public HotelDataForAmenityPage amenityPage;
    /**
     * Tracker and loader are created only on the first getTracker or getLoader call, by the
     * factory singletons.
     */
    public final Lazy<AmenitiesTracker> trackerHolder;
    public final Lazy<AmenitiesLoader> loaderHolder;

    public HotelAmenitiesPresenter(HotelAmenitiesView view, MediaNavigator navigator) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.view = view;
        this.navigator = navigator;
        this.loaderHolder = LazyKt.lazy(AmenitiesLoaderFactory.INSTANCE);
        this.trackerHolder = LazyKt.lazy(AmenitiesTrackerFactory.INSTANCE);
        this.hotelId = 0;
        this.roomCount = -1;
    }

    @Override
    public void start() {
        super.start();
        this.getTracker().trackPageOpened();
        this.view.showLoading();
        this.view.initView();
        // Closes when no valid hotel was stored (hotelId still 0) or either date is empty;
        // otherwise fetching is handed to BackgroundTasks.execute.
        if ((this.hotelId != null && this.hotelId == 0) || StringUtils.isEmpty(this.checkInDate) || StringUtils.isEmpty(this.checkOutDate)) {
            this.view.hideLoading();
            this.view.close();
        } else {
            final HotelAmenitiesPresenter presenter = this;
            BackgroundTasks.getInstance().execute(() -> loadAmenities(presenter));
        }
    }

    @Override
    public void setAmenityPageData(Integer hotelId, String checkInDate, String checkOutDate, Integer roomCount, HotelDataForAmenityPage amenityPage) {
        // A null or 0 id closes the screen and leaves every field unchanged, so a later start also
        // closes. For a valid id, empty dates are replaced by the DateUtils defaults.
        if (hotelId == null || hotelId == 0) {
            this.view.close();
        } else {
            this.hotelId = hotelId;
            this.checkInDate = StringUtils.isEmpty(checkInDate) ? DateUtils.getDefaultCheckInDate() : checkInDate;
            this.checkOutDate = StringUtils.isEmpty(checkOutDate) ? DateUtils.getDefaultCheckOutDate() : checkOutDate;
            this.roomCount = roomCount;
            this.amenityPage = amenityPage;
        }
    }

    @Override
    public void onAmenitiesLoaded(AmenitiesDetailDataModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // An empty content list, as judged by CommonUtils.isEmpty, leads to closing the screen.
        // The non-empty path hides loading immediately, then queues the display and sends the view
        // event.
        if (CommonUtils.isEmpty((Collection) data.getContentList())) {
            final HotelAmenitiesPresenter presenter = this;
            BackgroundTasks.getInstance().post(() -> showEmpty(presenter));
        } else {
            this.view.hideLoading();
            final HotelAmenitiesPresenter presenter = this;
            BackgroundTasks.getInstance().post(() -> showAmenities(presenter, data));
            this.trackAmenitiesView(data.getContentList(), this.amenityPage);
        }
    }

    @Override
    public void onError(int errorCode, ServerErrorModel error) {
        Intrinsics.checkNotNullParameter(error, "error");
        final HotelAmenitiesPresenter presenter = this;
        // Every error code is handled alike: the queued task hides loading and closes the screen.
        BackgroundTasks.getInstance().post(() -> showError(presenter));
    }

    @Override
    public void onHeaderClicked(HeaderAnchorable headerAnchorable) {
        Intrinsics.checkNotNullParameter(headerAnchorable, "headerAnchorable");
        this.getTracker().trackHeaderClicked(headerAnchorable.getHeaderText());
    }

    @Override
    public void stop() {
        super.stop();
        // getLoader builds the loader here if no fetch ever created it, then asks it to stop.
        this.getLoader().stop();
    }

    public final void trackAmenitiesView(List<CategoryAmenitiesData> contentList, HotelDataForAmenityPage amenityPage) {
        this.getTracker().trackAmenitiesViewed(this.hotelId, amenityPage, this.buildAmenitySummary(contentList));
    }

    // Joins at most three amenity names, taken from the leading categories, separated by commas
    public final String buildAmenitySummary(List<CategoryAmenitiesData> categoryList) {
        // Each name is followed by a comma, so a non-empty summary ends with one. Example:
        // categories [A, B] and [C, D] give "A,B,C,". Null categories and null amenity lists are
        // skipped without adding to the count.
        StringBuilder builder = new StringBuilder();
        int totalLogAmenities = 3;
        int loggedAmenitiesCount = 0;
        for (int categoryIndex = 0; loggedAmenitiesCount < totalLogAmenities && loggedAmenitiesCount < 3; categoryIndex++) {
            // Ends the walk once categories run out, which also covers lists holding fewer than
            // three names in total.
            if (!CommonUtils.isValidIndex((Collection) categoryList, categoryIndex)) {
                break;
            }
            CategoryAmenitiesData category = categoryList.get(categoryIndex);
            if (category == null) {
                continue;
            }
            List<Amenity> amenities = category.getAmenities();
            if (amenities == null) {
                continue;
            }
            int amenityIndex = 0;
            // Reads at most three names per category; once the shared count reaches three, both
            // loops end.
            while (amenityIndex < 3) {
                if (!CommonUtils.isValidIndex((Collection) amenities, amenityIndex)) {
                    break;
                }
                Amenity amenity = amenities.get(amenityIndex);
                builder.append(amenity.name);
                builder.append(",");
                loggedAmenitiesCount++;
                if (loggedAmenitiesCount >= totalLogAmenities) {
                    break;
                }
                amenityIndex++;
            }
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Unboxes the stored fields and calls fetchAmenities, passing this presenter as the receiver
     * of onAmenitiesLoaded or onError.
     */
    public static final void loadAmenities(HotelAmenitiesPresenter presenter) {
        AmenitiesLoader loader = presenter.getLoader();
        int hotelId = presenter.hotelId;
        String checkInDate = presenter.checkInDate;
        String checkOutDate = presenter.checkOutDate;
        int roomCount = presenter.roomCount != null ? presenter.roomCount : -1;
        loader.fetchAmenities(presenter, hotelId, checkInDate, checkOutDate, roomCount);
    }

    /**
     * An empty result closes the screen without calling hideLoading, unlike showError.
     */
    public static final void showEmpty(HotelAmenitiesPresenter presenter) {
        presenter.view.close();
    }

    public static final void showAmenities(HotelAmenitiesPresenter presenter, AmenitiesDetailDataModel data) {
        HotelAmenitiesView view = presenter.view;
        List<HeaderAnchorModel> headerList = data.getHeaderList();
        List<CategoryAmenitiesData> contentList = data.getContentList();
        view.showAmenities(headerList, contentList, ResourceUtils.getString(R.string.amenities));
    }

    public static final void showError(HotelAmenitiesPresenter presenter) {
        presenter.view.hideLoading();
        presenter.view.close();
    }

    public final AmenitiesTracker getTracker() {
        return trackerHolder.getValue();
    }

    public final AmenitiesLoader getLoader() {
        return loaderHolder.getValue();
    }
}
