/*
 * Presenter for the hotel media details screen, turning tagged media groups into one flat list of
 * items for the view and tracking which item to open. Groups arrive either from initMedia, which
 * takes them directly, or from the media repository after start calls loadData. In both cases
 * buildMediaItems runs on a background task and fills context, scheduledSessions and
 * selectedPosition. A post-execute step then reads them to show media, keep loading or close with
 * an error. The tag repository records tab selections, filters and exit.
 */
package com.lormevan.consumer.hotel_v2.view.hotelmediadetails.presenter;

import android.content.Intent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.HotelMediaModel;
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel;
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BackgroundTasks;
import unnamed.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MediaDetailsPresenterContract;
import unnamed.MediaDetailsView;
import unnamed.MediaNavigator;
import unnamed.MediaRepository;
import unnamed.StringSearch;
import unnamed.StringUtils;
import unnamed.TagRepository;

public final class HotelMediaDetailsPresenter extends BasePresenter implements MediaDetailsPresenterContract, MediaRepository.MediaRepositoryListener {

    public boolean tagsLoaded;
    /**
     * Tags kept by the last buildMediaItems call, passed to the view along with the item list.
     */
    public ArrayList<HotelMediaTagModel> scheduledSessions;
    public final MediaDetailsView view;
    public int offset;
    public final MediaNavigator navigator;
    /**
     * Flat item list from the last buildMediaItems call; null until one succeeds, and left
     * unchanged when a call gets no groups.
     */
    public ArrayList<HotelMediaItemVm> context = null;
    public String userFilter;
    public int hotelId;
    /**
     * Defaults to today and one day ahead; initMedia overrides each only with a non-empty value.
     */
    public String todayDate = DateUtils.getTodayDateWithApiFormat();
    public String futureDate = DateUtils.getFutureDateWithDaysApiFormat(1);
    public String mediaId = null;
    public String service = null;
    public String scheduledSource = null;
    /**
     * -1 means no item matched the requested media; trackTabSelection treats it as 0.
     */
    public int selectedPosition = -1;
    public boolean greaterThanOrEqualsToFilter = true;
    /**
     * Supplied by the view through setTotalPreviousItems and read back by position.
     */
    public ArrayList<Integer> previousItemCounts = new ArrayList<>();
    /**
     * Each repository is built by its factory on first access and reused afterwards.
     */
    public final Lazy mediaRepository = LazyKt.lazy(MediaRepositoryFactory.INSTANCE);
    public final Lazy tagRepository = LazyKt.lazy(TagRepositoryFactory.INSTANCE);

    @Override
    public boolean isValidIntent(Intent intent) {
        // A missing hotel_id extra reads as 0, so it fails the check like any id below 1.
        return intent != null && intent.getIntExtra("hotel_id", 0) >= 1;
    }

    @Override
    public void initMedia(String mediaId, String mediaUrl, ArrayList<HotelMediaTagModel> models,
            int offset, String todayDate, String futureDate, String scheduledSource,
            String userFilter, boolean greaterThanOrEqualsToFilter) {
        this.greaterThanOrEqualsToFilter = greaterThanOrEqualsToFilter;
        this.mediaId = mediaId;
        this.service = mediaUrl;
        this.scheduledSource = scheduledSource;
        this.offset = offset;
        // Null or empty strings keep the current values.
        if (todayDate != null && todayDate.length() != 0) {
            this.todayDate = todayDate;
        }
        if (futureDate != null && futureDate.length() != 0) {
            this.futureDate = futureDate;
        }
        if (userFilter != null && userFilter.length() != 0) {
            this.userFilter = userFilter;
        }
        final HotelMediaDetailsPresenter hotelMediaDetailsPresenter =
                this;
        // Items are built on a background task from the supplied groups; the post-execute step
        // then shows them, or turns the loading indicator on when none were built.
        BackgroundTasks.getInstance().newTask()
                .doInBackground(() -> onTagsPrepared(
                        hotelMediaDetailsPresenter, models))
                .onPostExecute(() -> onPrepareFailed(hotelMediaDetailsPresenter))
                .execute();
    }

    /**
     * Post-execute step for initMedia: it shows items and tags if any were built, otherwise it
     * sets the loading state on.
     */
    public static final void onPrepareFailed(HotelMediaDetailsPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArrayList<HotelMediaItemVm> arrayList = this$0.context;
        if (arrayList != null && !arrayList.isEmpty()) {
            this$0.view.showMedia(this$0.context, this$0.scheduledSessions);
        } else {
            this$0.view.setLoading(true);
        }
    }

    public static final void onTagsPrepared(
            HotelMediaDetailsPresenter this$0,
            ArrayList<HotelMediaTagModel> arrayList) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.buildMediaItems(arrayList);
    }

    /**
     * Zero yields an empty string; otherwise 12 becomes "(12)" in the old layout and "12" in the
     * new one.
     */
    public final String formatCount(int count) {
        if (count == 0) {
            return "";
        }

        String value = String.format("%d", Arrays.copyOf(new Object[]{count}, 1));
        Intrinsics.checkNotNullExpressionValue(value, "format(format, *args)");
        return !AppConfig.getInstance().isNewLayout() ? "(" + value + ")" : value;
    }

    public static final void requestMedia(HotelMediaDetailsPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MediaRepository mediaRepository = this$0.getMediaRepository();
        int hotelId = this$0.hotelId;
        // The presenter is passed as the listener, so results return through onMediaFetched or
        // onMediaFetchError.
        mediaRepository
                .fetchMedia(this$0, hotelId, this$0.todayDate, this$0.futureDate,
                        this$0.offset, this$0.userFilter, this$0.greaterThanOrEqualsToFilter);
    }

    public static final void handleLoadError(HotelMediaDetailsPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArrayList<HotelMediaItemVm> arrayList = this$0.context;
        // With nothing shown yet the screen closes with an error message; if earlier items exist
        // they stay and only the loading indicator is cleared.
        if (arrayList == null || arrayList.isEmpty()) {
            this$0.view.close();
            this$0.navigator.showMessage(R.string.message_error_occurred);
        } else {
            this$0.view.setLoading(false);
        }
    }

    public static final void onTagsReady(HotelMediaDetailsPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArrayList<HotelMediaItemVm> arrayList = this$0.context;
        // Runs after the background build started by onMediaFetched; an empty result closes the
        // screen, otherwise the selection is tracked and the items are shown.
        if (arrayList == null || arrayList.isEmpty()) {
            this$0.view.close();
            this$0.navigator.showMessage(R.string.message_error_occurred);
        } else {
            this$0.trackTabSelection();
            this$0.view.showMedia(this$0.context, this$0.scheduledSessions);
        }
    }

    public static final void onTagsLoaded(
            HotelMediaDetailsPresenter this$0,
            ArrayList<HotelMediaTagModel> arrayList) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Marks that repository results arrived, before building the items.
        this$0.tagsLoaded = true;
        this$0.buildMediaItems(arrayList);
    }

    public final void trackTabSelection() {
        // Uses mediaId, or service when mediaId is null or empty; for example, mediaId "m7" with
        // no matching item gives the key "m7-0".
        String mediaKey = StringUtils.isNullOrEmpty(this.mediaId) ? this.service : this.mediaId;
        int position = this.selectedPosition;
        if (position == -1) {
            position = 0;
        }
        getTagRepository().recordTabSelection(this.hotelId, this.scheduledSource, mediaKey + '-' + position);
    }

    public final MediaRepository getMediaRepository() {
        return (MediaRepository) this.mediaRepository.getValue();
    }

    public final TagRepository getTagRepository() {
        return (TagRepository) this.tagRepository.getValue();
    }

    public final void loadData() {
        this.view.setLoading(true);
        // Loading is shown first, then the fetch runs off the main thread.
        BackgroundTasks.getInstance()
                .runInBackground(() -> requestMedia(this));
    }

    @Override
    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public int getTotalPreviousItems(int position) {
        // Positions at or past the end of the stored counts give 0.
        if (position < this.previousItemCounts.size()) {
            Integer count = this.previousItemCounts.get(position);
            Intrinsics.checkNotNullExpressionValue(count, "get(...)");
            return count.intValue();
        }
        return 0;
    }

    @Override
    public void onFilterSelected(String filter) {
        // The filter choice is only recorded; no reload happens here.
        getTagRepository().recordFilter(this.hotelId, filter);
    }

    @Override
    public void onMediaItemClick(HotelMediaItemVm hotelMediaItem, int position) {
        Intrinsics.checkNotNullParameter(hotelMediaItem, "hotelMediaItem");
        // The viewer receives the full flat list together with the clicked index.
        this.navigator.openMediaViewer(hotelMediaItem.getMediaType(), hotelMediaItem.getUrl(),
                hotelMediaItem.getThumbnailUrl(), this.context, position, 0L, this.hotelId);
    }

    @Override
    public void onMediaFetchError(ServerErrorModel error, int code) {
        Intrinsics.checkNotNullParameter(error, "error");
        final HotelMediaDetailsPresenter presenter = this;
        BackgroundTasks.getInstance()
                .runOnMainThread(() -> handleLoadError(presenter));
    }

    @Override
    public void onMediaFetched(final ArrayList<HotelMediaTagModel> arrayList) {
        final HotelMediaDetailsPresenter hotelMediaDetailsPresenter = this;
        // Same build-then-show sequence as initMedia, but here the post-execute step closes the
        // screen when no items were produced.
        BackgroundTasks.getInstance().newTask()
                .doInBackground(() -> onTagsLoaded(hotelMediaDetailsPresenter,
                        arrayList))
                .onPostExecute(() -> onTagsReady(hotelMediaDetailsPresenter))
                .execute();
    }

    @Override
    public void setTotalPreviousItems(ArrayList<Integer> totalPreviousItems) {
        Intrinsics.checkNotNullParameter(totalPreviousItems, "totalPreviousItems");
        this.previousItemCounts = totalPreviousItems;
    }

    /**
     * Flattens groups into one item per media item, skipping groups with an empty tab id or no
     * media. The first item of each group is also its tag header, carrying the tag id, text and
     * formatted count. itemOffset is the number of media items in earlier kept groups, so the
     * selected index counts across the whole list: with groups of 3 and 2, a match on the second
     * item of the second group gives 1 + 3 = 4.
     */
    public final void buildMediaItems(ArrayList<HotelMediaTagModel> models) {
        // Reset before the early return, so an empty input clears the selection but keeps the
        // previous lists.
        this.selectedPosition = -1;
        ArrayList<HotelMediaItemVm> arrayList = new ArrayList<>();
        ArrayList<HotelMediaTagModel> keptTags = new ArrayList<>();
        if (models == null || models.isEmpty()) {
            return;
        }
        int itemOffset = 0;
        for (HotelMediaTagModel hotelMediaTagModel : models) {
            CharSequence tabId = hotelMediaTagModel.getTabId();
            if (tabId != null && tabId.length() != 0) {
                List<HotelMediaModel> data = hotelMediaTagModel.getData();
                if (data != null && !data.isEmpty()) {
                    keptTags.add(hotelMediaTagModel);
                    HotelMediaItemVm hotelMediaItemVm = new HotelMediaItemVm(null, null, null, null, null, null, null, false, null, 511, null);
                    hotelMediaItemVm.setTagMedia(true);
                    hotelMediaItemVm.setTagId(hotelMediaTagModel.getTabId());
                    hotelMediaItemVm.setTagText(hotelMediaTagModel.getText());
                    List<HotelMediaModel> data2 = hotelMediaTagModel.getData();
                    Intrinsics.checkNotNull(data2);
                    hotelMediaItemVm.setTagDescText(formatCount(data2.size()));
                    List<HotelMediaModel> data3 = hotelMediaTagModel.getData();
                    Intrinsics.checkNotNull(data3);
                    int size = data3.size();
                    for (int position = 0; position < size; position++) {
                        List<HotelMediaModel> data4 = hotelMediaTagModel.getData();
                        Intrinsics.checkNotNull(data4);
                        HotelMediaModel hotelMediaModel = data4.get(position);
                        // The header item always shows the room category of its media item.
                        if (position == 0) {
                            arrayList.add(
                                    bindMediaItem(
                                            hotelMediaItemVm, hotelMediaModel, true));
                        } else {
                            HotelMediaItemVm hotelMediaItemVm2 = new HotelMediaItemVm(null, null, null, null, null, null, null, false, null, 511, null);
                            hotelMediaItemVm2.setTagId(hotelMediaTagModel.getTabId());
                            // In the new layout the room category is shown only once per tag
                            boolean categoryAlreadyShown = false;
                            // In the old layout every item shows its room category.
                            if (AppConfig.getInstance().isNewLayout()) {
                                Iterator<HotelMediaItemVm> it = arrayList.iterator();
                                while (it.hasNext()) {
                                    HotelMediaItemVm next = it.next();
                                    if (Intrinsics.areEqual(next.getRoomCategoryName(),
                                            hotelMediaModel.getRoomCategoryName()) &&
                                            Intrinsics.areEqual(
                                                    next.getTagId(),
                                                    hotelMediaTagModel.getTabId())) {
                                        categoryAlreadyShown = true;
                                        break;
                                    }
                                }
                            }
                            if (categoryAlreadyShown) {
                                arrayList.add(
                                        bindMediaItem(hotelMediaItemVm2,
                                                hotelMediaModel, false));
                            } else {
                                arrayList.add(
                                        bindMediaItem(hotelMediaItemVm2,
                                                hotelMediaModel, true));
                            }
                        }
                        // Only the first match is kept; for each item the group's tag id is
                        // checked against mediaId and the item's URL against service.
                        if (this.selectedPosition == -1
                                && (StringSearch.contains(this.mediaId, hotelMediaItemVm.getTagId(), false, 2, null)
                                || StringSearch.contains(this.service, hotelMediaModel.getUrl(), false, 2, null))) {
                            this.selectedPosition = position + itemOffset;
                        }
                    }
                    List<HotelMediaModel> data5 = hotelMediaTagModel.getData();
                    Intrinsics.checkNotNull(data5);
                    itemOffset += data5.size();
                }
            }
        }
        // Both lists are assigned together after the loop; the post-execute steps read them.
        this.context = arrayList;
        this.scheduledSessions = keptTags;
    }

    /**
     * Changes and returns the given item; with showHeadings false its room category is set to
     * null.
     */
    public final HotelMediaItemVm bindMediaItem(HotelMediaItemVm binding, HotelMediaModel model, boolean showHeadings) {
        binding.setMediaId(model.getId());
        binding.setUrl(model.getUrl());
        binding.setThumbnailUrl(model.getThumbnailUrl());
        binding.setMediaType(model.getMediaType());
        binding.setRoomCategoryName(showHeadings ? model.getRoomCategoryName() : null);
        return binding;
    }

    @Override
    public void setHotelId(Integer num) {
        MediaDetailsView mediaDetailsView = this.view;
        // A null or zero id reports an error and closes the screen instead of being stored.
        if (num == null || num.intValue() == 0) {
            this.navigator.showMessage(R.string.message_error_occurred);
            mediaDetailsView.close();
        } else {
            this.hotelId = num;
        }
    }

    @Override
    public void start() {
        super.start();
        // The fetch uses hotelId, so setHotelId has to run before start.
        loadData();
    }

    @Override
    public void stop() {
        super.stop();
        // Records the exit with the view's current tab position as text.
        getTagRepository().recordExit(this.hotelId, String.valueOf(this.view.getCurrentTabPosition()));
    }

    public HotelMediaDetailsPresenter(MediaDetailsView mediaDetailsView, MediaNavigator mediaNavigator) {
        super();
        this.view = mediaDetailsView;
        this.navigator = mediaNavigator;
    }
}
