/*
 * Shows a horizontally scrolling row of media cards (images, GIFs, Lottie animations and videos)
 * built from a MultiMediaWidgetSectionConfig, and plays video cards through one ExoPlayer supplied
 * from outside. bindConfig stores the config, takes the plugin, sizes and fills MultiMediaAdapter,
 * sets up the CTA and decides snapEnabled. Whenever scrolling comes to rest, the scroll listener
 * picks a position, through the snap helper or the child nearest the centre, and hands it to
 * MultiMediaAdapter.playAt. The container field player is shared by the adapter and every
 * MultiMediaViewHolder, so pausing or releasing it from any holder acts on that single player.
 * Card, link and CTA clicks pass through onItemClicked or openCta to the WidgetActionHandler made
 * in initView, and widgetPlugin hears of loads, clicks, visible positions and binding.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.ExoPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.u;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.MultiMediaWidgetSectionConfig;
import com.lormevan.consumer.home.v2.model.configs.TextProperties;
import com.lormevan.consumer.hotel_v2.view.custom.OyoExoPlayerView;
import com.lormevan.consumer.ui.view.OyoCardView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionUrlBuilder;
import unnamed.AppConfig;
import unnamed.AppLogger;
import unnamed.AppState;
import unnamed.AppUtils;
import unnamed.DealMediaInfo;
import unnamed.DealUrlUtils;
import unnamed.DeepLinkRouter;
import unnamed.DrawableUtils;
import unnamed.ImageLoader;
import unnamed.MultiMediaConstants;
import unnamed.MultiMediaWidgetPlugin;
import unnamed.Pair;
import unnamed.ResourceUtils;
import unnamed.SpaceItemDecoration;
import unnamed.StringUtils;
import unnamed.Unit;
import unnamed.VideoCacheProvider;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.Player;
import unnamed.WidgetActionHandler;
import unnamed.WidgetView;

/**
 * Construction needs a BaseActivity context because initView throws otherwise. widgetPlugin is
 * only set when bindConfig receives a config whose plugin is a MultiMediaWidgetPlugin, and the
 * scroll listener and glideListener call it directly, so such a config has to be bound before
 * scrolling or image loads reach them.
 */
public class MultiMediaWidgetContainer extends OyoConstraintLayout implements WidgetView<MultiMediaWidgetSectionConfig> {

    public RecyclerView recyclerView;
    public OyoTextView titleView;
    public OyoButtonView ctaButton;

    public LinearLayoutManager layoutManager;
    public WidgetActionHandler actionHandler;
    public MultiMediaWidgetPlugin widgetPlugin;
    public MultiMediaAdapter adapter;
    public SnapHelper snapHelper;
    /**
     * Last non-null config passed to bindConfig; onItemClicked reads the clicked entry's stories
     * from it and both click paths pass it on to actionHandler.
     */
    public MultiMediaWidgetSectionConfig sectionConfig;
    /**
     * Passed unchanged to every actionHandler call; it stays null unless setBookingSource is
     * called.
     */
    public String bookingSource;
    /**
     * One player shared by the adapter and all holders; while it is null, playAt still tracks the
     * active holder but prepares and plays nothing.
     */
    public ExoPlayer player;
    /**
     * Chosen in bindConfig from the data's snapView flag; it selects findSnapPosition over
     * findCenteredPosition both after scrolling stops and in updatePlayback.
     */
    public boolean snapEnabled;
    /**
     * When true, bindConfig replaces the padding with a 24dp top padding and a zero bottom
     * padding, so the 16dp bottom padding from initView is dropped.
     */
    public Boolean addTopPadding = Boolean.FALSE;

    /**
     * Both outcomes report onMediaLoaded, so the plugin counts a finished load whether or not the
     * image arrived; returning false leaves Glide to put the image or error drawable into the
     * target itself.
     */
    public final RequestListener glideListener =  new RequestListener() {
        @Override
        public boolean onLoadFailed(GlideException e, Object o, Target target,
                                    boolean b) {
            widgetPlugin.onMediaLoaded();
            return false;
        }

        @Override
        public boolean onResourceReady(Object o, Object o1, Target target,
                                       DataSource dataSource, boolean b) {
            widgetPlugin.onMediaLoaded();
            return false;
        }
    };

    /**
     * Every constructor chains to the three-argument one, so initView and its BaseActivity check
     * run once on each construction path.
     */
    public MultiMediaWidgetContainer(Context context) {
        this(context, null);
    }

    public MultiMediaWidgetContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiMediaWidgetContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Works through positions from layoutManager.i2() to layoutManager.l2() inclusive and returns
     * the one whose child's horizontal midpoint is nearest the list's midpoint, or -1 if no child
     * view is found. Example: width 1080 gives center 540; children spanning 0–600 and 620–780
     * have midpoints 300 and 700, distances 240 and 160, so the second position wins.
     */
    public final int findCenteredPosition() {
        int center = recyclerView.getWidth() / 2;

        int closestChildPosition = -1;
        int dist = Integer.MAX_VALUE;

        // Iterate over visible children to find the one closest to the center
        for (int i = layoutManager.i2(); i <= layoutManager.l2(); i++) {
            // Positions with no child view are skipped, which is how the method can end at -1.
            View child = layoutManager.N(i);
            if (child != null) {
                int childCenterX = (child.getLeft() + child.getRight()) / 2;
                int newDist = Math.abs(center - childCenterX);
                // The comparison is strict, so on a tie the earlier, left-hand position is kept.
                if (newDist < dist) {
                    dist =  newDist;
                    closestChildPosition = i;
                }
            }
        }
        return closestChildPosition;
    }

    /**
     * Asks snapHelper which view it would settle on and returns the layout manager's o0 value for
     * it, or -1 when the list has no layout manager or the helper finds no view; callers pass any
     * result other than -1 to playAt.
     */
    public final int findSnapPosition() {
        if (recyclerView.getLayoutManager() != null) {
            View centerView = snapHelper.findSnapView(recyclerView.getLayoutManager());
            if (centerView != null) {
                return recyclerView.getLayoutManager().o0(centerView);
            }
        }
        return -1;
    }

    /**
     * Does nothing for an empty URL or while no plugin is bound. Otherwise it reports the click,
     * gathers the clicked entry's stories and picks one of three routes: the referral sheet, a
     * plain open, or a deals open with the media URL added and the shared-element pair. Example: a
     * deals URI clicked with a DealMediaInfo and no referral sheet takes the third route.
     */
    public final void onItemClicked(int adapterPosition, String actionUrl, boolean showReferralSheet,
                               DealMediaInfo dealMediaInfo, Pair<View, String> pair) {
        if (StringUtils.isEmpty(actionUrl))
            return;
        if (widgetPlugin != null) {
            widgetPlugin.onItemClick(adapterPosition);

            AppConfig appConfig = AppConfig.getInstance();
            List stories = null;
            // adapterPosition indexes the config's content list directly; this matches the adapter
            // because bindConfig fills the adapter with a copy of that same list, in the same
            // order, from the same config.
            if (sectionConfig.getData() != null
                    && sectionConfig.getData().getContentList() != null
                    && sectionConfig.getData().getContentList().get(adapterPosition) != null) {
                stories = sectionConfig.getData().getContentList().get(adapterPosition).getStories();
            }

            // The referral sheet needs both the card's flag and the app-wide setting; when it is
            // shown, no action URL is opened.
            if (showReferralSheet && appConfig.shouldShowHomePageReferralNudge()) {
                widgetPlugin.showReferralSheet(actionUrl);
            } else if (!DeepLinkRouter.isDealsUri(Uri.parse(actionUrl)) || dealMediaInfo == null) {
                actionHandler.openItemAction(actionUrl, bookingSource, null, sectionConfig, stories);
            } else {
                // The card's media URL is appended to the action URL, and the pair from
                // onCardClick is passed so the card image can serve as a transition element.
                String modifyActionUrl = DealUrlUtils.INSTANCE.appendMediaInfo(actionUrl, dealMediaInfo.getMediaUrl());
                actionHandler.openItemAction(modifyActionUrl, bookingSource, pair, sectionConfig, stories);
            }
        }
    }

    /**
     * An empty URL is ignored. The plugin hears of the click only when a config with data is
     * bound, but the handler opens any non-empty URL regardless.
     */
    public final void openCta(String url) {
        if (StringUtils.isEmpty(url))
            return;

        if (sectionConfig != null && sectionConfig.getData() != null) {
            widgetPlugin.onCtaClick();
        }
        actionHandler.openCtaAction(url, bookingSource, sectionConfig);
    }

    /**
     * Must run before any bind or scroll because it creates adapter, layoutManager, snapHelper and
     * actionHandler, which the other methods use without null checks.
     */
    public final void initView(Context context) {
        if (!(context instanceof BaseActivity))
            throw new IllegalArgumentException("context should be of type Base Activity");

        // Inflating with attachToRoot true puts the layout's views directly under this container,
        // so the findViewById calls below find them on this.
        LayoutInflater.from(context).inflate(R.layout.oyo_q_widget_view, this, true);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPaddingRelative(0, 0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16dp));
        // Turning off child and padding clipping lets cards and their elevation shadows draw into
        // the padding and beyond the bounds instead of being cut at the edges.
        setClipChildren(false);
        setClipToPadding(false);

        titleView = findViewById(R.id.oyoq_title);
        recyclerView = findViewById(R.id.oyoq_list);
        ctaButton = findViewById(R.id.widget_button);

        adapter = new MultiMediaAdapter();
        // Horizontal and not reversed, so position 0 is at the left and the scroll listener and
        // centre search walk positions from left to right.
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        final SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getContext(), RecyclerView.HORIZONTAL);
        // The decoration spaces items with a transparent drawable made by DrawableUtils from the
        // value 16, so only the gap shows.
        itemDecoration.setDrawable(DrawableUtils.createSpaceDrawable(getContext(), 16, R.color.transparent));
        recyclerView.g(itemDecoration);

        // When the list comes to rest it chooses the card to play with the same snap-or-centre
        // rule as updatePlayback. Every scroll callback also reports each position in the
        // i2()–l2() range to the plugin, so during a scroll the same position is reported many
        // times and the plugin has to cope with repeats.
        recyclerView.k(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int index;
                    if (snapEnabled) {
                        index = findSnapPosition();
                    } else {
                        index = findCenteredPosition();
                    }
                    if (index != -1) {
                        adapter.playAt(index);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) MultiMediaWidgetContainer.this.recyclerView.getLayoutManager();
                int firstPosition = layoutManager.i2();
                int lastPosition = layoutManager.l2();
                for (int i = firstPosition; i <= lastPosition; i++) {
                    widgetPlugin.onItemVisible(i);
                }
            }
        });

        // The cast cannot fail because of the instanceof check at the start of this method.
        actionHandler = new WidgetActionHandler((BaseActivity) context);
        // The helper is created here but attached only by snapToCenter, which bindConfig posts
        // when snapping is turned on.
        snapHelper = new u();
    }

    /**
     * With canPlay false, each visible holder shows its thumbnail at full opacity and the shared
     * player is paused; activePosition is not cleared. With canPlay true, a position is chosen and
     * played. Because playAt only takes its early exit while the player is playing, resuming the
     * same card after a pause goes down the full path: stop, new media source, prepare, so the
     * video starts again from the beginning.
     */
    public void updatePlayback(boolean canPlay) {
        int firstPosition = layoutManager.i2();
        int lastPosition = layoutManager.l2();
        for (int i = firstPosition; i <= lastPosition; i++) {
            RecyclerView.ViewHolder viewHolder = recyclerView.c0(i);
            if (viewHolder instanceof MultiMediaViewHolder && !canPlay) {
                // Pause the video player and show the thumbnail
                adapter.resetHolder((MultiMediaViewHolder) viewHolder);
            }
        }
        if (canPlay) {
            int index;
            if (snapEnabled) {
                index = findSnapPosition();
            } else {
                index = findCenteredPosition();
            }
            if (index != -1) {
                adapter.playAt(index);
            }
        }
    }

    /**
     * Each visible MultiMediaViewHolder releases the shared player, so after this call the player
     * field still points to a released ExoPlayer, and playback needs a new one passed in through
     * setExoPlayer.
     */
    public void releaseVisibleItems() {
        int firstPosition = layoutManager.i2();
        int lastPosition = layoutManager.l2();
        for (int i = firstPosition; i <= lastPosition; i++) {
            RecyclerView.ViewHolder viewHolder = recyclerView.c0(i);
            if (viewHolder instanceof MultiMediaViewHolder) {
                adapter.releaseHolder(viewHolder);
            }
        }
    }

    /**
     * The second argument is ignored; binding depends on the config alone.
     */
    @Override
    public void bind(MultiMediaWidgetSectionConfig multiMediaWidgetSectionConfig, Object o) {
        bindConfig(multiMediaWidgetSectionConfig);
    }

    @Override
    public void bindConfig(MultiMediaWidgetSectionConfig config) {
        if (config == null) {
            setVisibility(GONE);
            return;
        }
        this.sectionConfig = config;
        final MultiMediaWidgetContainer container = this;
        if (!StringUtils.isEmpty(config.getTitleStyle())) {
            AppUtils.applyTextStyle(titleView, config.getTitleStyle());
        }
        titleView.setText(config.getTitle());
        if (config.getDataState() == 2) {
            return;
        }
        if (config.getData() == null) {
            return;
        }
        if (config.getWidgetPlugin() instanceof MultiMediaWidgetPlugin) {
            widgetPlugin = (MultiMediaWidgetPlugin) config.getWidgetPlugin();
        }
        final List<ImageClickToActionModel> contentList = config.getData().getContentList();
        // An empty or missing content list hides only the list; the title, plugin notification and
        // snap decision below still run.
        if (AppUtils.isEmpty(contentList)) {
            recyclerView.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(VISIBLE);
            // Size goes in before the items because setItems triggers notifyDataSetChanged, and
            // every rebind then reads itemAspectRatio and mediaWidth.
            adapter.setMediaSize(config.getData().getAspectRatio(), config.getData().getMediaWidth());
            adapter.setItems(contentList);
            // A widget title in the data, when present, replaces the config title set above.
            if (!StringUtils.isEmpty(config.getData().getWidgetTitle())) {
                titleView.setText(config.getData().getWidgetTitle());
            }
            // Set CTA
            if (config.getData().getCta() != null
                    && config.getData().getCta().getCtaData() != null
                    && !StringUtils.isEmpty(config.getData().getCta().getCtaData().getActionUrl())
                    && !StringUtils.isEmpty(config.getData().getCta().getTitle())) {
                ctaButton.setVisibility(VISIBLE);
                ctaButton.setText(config.getData().getCta().getTitle());
                ctaButton.setOnClickListener(v -> {
                    openCta(config.getData().getCta().getCtaData().getActionUrl());
                    return null;
                });
                // Attach a snap helper when the cards are 312 wide
                SnapHelper cardSnapHelper = new u();
                if (config.getData() != null && config.getData().getMediaWidth() == 312) {
                    // attachToRecyclerView throws IllegalStateException if the list already has an
                    // OnFlingListener, so the listener left by any earlier helper is cleared
                    // first.
                    recyclerView.setOnFlingListener(null);
                    cardSnapHelper.attachToRecyclerView(recyclerView);
                } else {
                    cardSnapHelper.attachToRecyclerView(null);
                }
            } else {
                ctaButton.setVisibility(GONE);
            }
        }

        // Runs for empty content lists too.
        widgetPlugin.onWidgetBound();
        if (sectionConfig != null
                && sectionConfig.getData() != null
                && sectionConfig.getData().getSnapView() != null
                && sectionConfig.getData().getSnapView()) {
            // Posting defers the snap helper's attachment until after the current layout pass,
            // while snapEnabled is set at once so an idle scroll before then already uses
            // findSnapPosition.
            recyclerView.post(container::snapToCenter);
            snapEnabled = true;
        } else {
            snapEnabled = false;
        }
        if (addTopPadding) {
            setPaddingRelative(0, ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_24), 0, 0);
        }
    }

    /**
     * Detaching first removes this helper's own listeners from any earlier bind. Clearing the
     * fling listener then removes one that another helper, such as the card helper in bindConfig,
     * may have set, so the final attach does not throw.
     */
    public final void snapToCenter() {
        snapHelper.attachToRecyclerView(null);
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    public void setBookingSource(String bookingSource) {
        this.bookingSource = bookingSource;
    }

    public String getBookingSource() {
        return bookingSource;
    }

    /**
     * Every player passed in is set to repeat the current item and play muted. Passing null leaves
     * the adapter tracking holders without starting playback.
     */
    public void setExoPlayer(ExoPlayer player) {
        this.player = player;
        if (player != null) {
            player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);
            player.setVolume(0.0F);
        }
    }

    /**
     * Holds its own copy of the cards and records which holder and position currently own the
     * shared player; activePosition is -1 when none does.
     */
    public class MultiMediaAdapter extends RecyclerView.Adapter<MultiMediaViewHolder> {

        public final List<ImageClickToActionModel> items = new ArrayList<>();
        public MultiMediaViewHolder activeHolder;
        public int activePosition = -1;
        public float itemAspectRatio;

        public int mediaWidth;
        public int itemWidth;
        private Player.Listener playerListener;

        /**
         * A ratio equal to the heterogeneous marker is replaced with 1.5 so every card still gets
         * a fixed height. Example: with 1.5 and a width of 300 px, bindModel makes the card 200 px
         * tall. A mediaWidth of 0 means the width comes from the screen width in onBindViewHolder.
         */
        public void setMediaSize(float aspectRatio, int mediaWidth) {
            boolean isHeterogeneousAspectRatio = aspectRatio == MultiMediaConstants.HETEROGENEOUS_ASPECT_RATIO.floatValue();
            itemAspectRatio = isHeterogeneousAspectRatio ? 1.5F : aspectRatio;
            this.mediaWidth = mediaWidth;
        }

        /**
         * Copies the list, so later changes to the caller's list do not reach the adapter, then
         * rebinds every row.
         */
        public void setItems(List<ImageClickToActionModel> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public MultiMediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MultiMediaViewHolder(new MultiMediaWidgetItemView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(MultiMediaViewHolder holder, int position) {
            if (mediaWidth != 0) {
                itemWidth = AppUtils.dpToPx(mediaWidth);
            } else if (getItemCount() == 1) {
                itemWidth = AppUtils.getScreenWidth(getContext()) - AppUtils.dpToPx(MultiMediaConstants.SINGLE_ITEM_MARGIN);
            } else {
                itemWidth = AppUtils.getScreenWidth(getContext()) - AppUtils.dpToPx(MultiMediaConstants.MULTI_ITEM_MARGIN);
            }
            holder.bindModel(items.get(position), itemAspectRatio, itemWidth);
        }

        /**
         * Shows the thumbnail over the video and pauses the shared player, whichever holder it is
         * attached to; activeHolder and activePosition are left unchanged.
         */
        public void resetHolder(MultiMediaViewHolder holder) {
            holder.thumbnailView.setAlpha(1);
            holder.pausePlayer();
        }

        /**
         * Callers pass only MultiMediaViewHolder instances, which is why the unchecked cast holds.
         */
        public void releaseHolder(RecyclerView.ViewHolder holder) {
            ((MultiMediaViewHolder) holder).releasePlayer();
        }

        /**
         * Plays the video card at position through the shared player. If that card is already
         * playing it only reattaches the player; otherwise it stops the previous card, builds a
         * new media source for this card's URL and starts it. Positions whose holder is not found
         * or is not a video leave nothing playing.
         */
        public void playAt(int position) {
            // Only video items are played
            if (activeHolder != null && !activeHolder.isVideo) {
                activePosition = -1;
            }
            // This early exit needs the same position and a player that is actually playing. A
            // paused or stopped player falls through and the video restarts from the beginning.
            if (activePosition == position && player != null && player.isPlaying()) {
                // View is already playing
                if (activeHolder.videoView.getPlayer() == null) {
                    activeHolder.thumbnailView.setAlpha(1f);
                    activeHolder.thumbnailView.animate().alpha(0f).setDuration(300).start();
                    activeHolder.videoView.setPlayer(player);
                }
                return;
            }
            // Reset any active holder
            if (activeHolder != null && player != null) {
                player.stop();
                activeHolder.videoView.setPlayer(null);
                activeHolder.thumbnailView.animate().cancel();
                activeHolder.thumbnailView.setAlpha(1f);
            }
            // c0 can return null or another holder type for this position; instanceof rejects
            // both, and the method returns with the old card already stopped.
            RecyclerView.ViewHolder holderToPlay = recyclerView.c0(position);
            if (!(holderToPlay instanceof MultiMediaViewHolder)) {
                return;
            }

            MultiMediaViewHolder viewHolder = (MultiMediaViewHolder) holderToPlay;
            if (!viewHolder.isVideo) {
                return;
            }

            // The holder becomes active before the URL check, so a video card with no URL is still
            // tracked even though nothing is prepared for it.
            activeHolder = viewHolder;
            activePosition = position;
            String mediaUrl = viewHolder.mediaUrl;
            if (mediaUrl == null || mediaUrl.isEmpty())
                return;

            // When VideoCacheProvider supplies a cache, reads go through a CacheDataSource wrapped
            // around the default source, so repeat plays can be served from the cache.
            com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(getContext());
            if (VideoCacheProvider.INSTANCE.getCache(getContext()) != null) {
                dataSourceFactory = new CacheDataSource.Factory().setCache((Cache) VideoCacheProvider.INSTANCE.getCache(getContext())).setUpstreamDataSourceFactory(dataSourceFactory);
            }

            // The URL is rewritten by UrlImageView.getSizedUrl for this device's image size type
            // before it is played.
            final ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(new MediaItem.Builder()
                            .setUri(Uri.parse(UrlImageView.getSizedUrl(mediaUrl, AppUtils.getImageSizeType(getContext()))))
                            .build());

            if (player != null) {
                player.setMediaSource(mediaSource);
                activeHolder.videoView.setPlayer(player);
                // Only one listener stays registered on the shared player. It reads the
                // activeHolder field each time a callback arrives, so its fades go to whichever
                // card is active at that moment.
                if (playerListener != null) {
                    player.removeListener(playerListener);
                }
                playerListener = new Player.Listener() {
                    @Override
                    public void onPlayerError(PlaybackException error) {
                        AppLogger.error("MediaContainer", error.errorCode + " " + error.getMessage());
                    }

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        if (playbackState == 3) {
                            // Ready: fade out the thumbnail
                            activeHolder.thumbnailView.animate().cancel();
                            activeHolder.thumbnailView.animate().alpha(0f).setDuration(300).start();
                        } else if (playbackState == 2) {
                            // Buffering: show the thumbnail
                            activeHolder.thumbnailView.setAlpha(1f);
                        }
                    }
                };
                player.addListener(playerListener);
                // prepare loads the new source and play starts it once it is ready; the listener
                // then fades the thumbnail.
                player.prepare();
                player.play();
            }
        }
    }

    /**
     * Each holder binds one card. isVideo, mediaUrl and actionUrl keep the last bound model's
     * values, which playAt and the click handlers read later.
     */
    public class MultiMediaViewHolder extends RecyclerView.ViewHolder {

        public final OyoTextView titleView;
        public final OyoTextView subTitleView;
        public final OyoTextView secondaryTitleView;
        public final OyoTextView secondarySubTitleView;
        public final OyoTextView linkButtonView;
        public final UrlImageView imageView;
        public final LottieAnimationView lottieView;
        public final ImageView muteButton;
        public final OyoExoPlayerView videoView;
        public final OyoTextView mediaTitleView;
        public final OyoTextView mediaSubTitleView;
        public final OyoLinearLayout mediaTitleContainer;
        public FrameLayout videoContainer;

        public UrlImageView thumbnailView;
        public final Handler handler = new Handler(Looper.getMainLooper());
        public String actionUrl;
        public String mediaUrl;
        public String thumbnailUrl;
        /**
         * Set only by setMediaVisibility; playAt plays only holders where it is true.
         */
        public boolean isVideo = false;

        public boolean showReferralSheet = false;

        /**
         * The video view shows no playback controls, and the thumbnail is center-cropped so it
         * fills the video area until the video fades in.
         */
        public MultiMediaViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.oyo_q_image);
            titleView = itemView.findViewById(R.id.title);
            subTitleView = itemView.findViewById(R.id.sub_title);
            secondaryTitleView = itemView.findViewById(R.id.secondary_title);
            secondarySubTitleView = itemView.findViewById(R.id.secondary_sub_title);
            linkButtonView = itemView.findViewById(R.id.link_button);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            lottieView = itemView.findViewById(R.id.lottie_animation_view);
            muteButton = itemView.findViewById(R.id.mute_unmute);
            videoView = itemView.findViewById(R.id.video_container);
            videoView.setResizeMode(3);
            videoView.setUseController(false);
            mediaTitleView = itemView.findViewById(R.id.media_title);
            mediaSubTitleView = itemView.findViewById(R.id.media_sub_title);
            mediaTitleContainer = itemView.findViewById(R.id.media_title_container);
            thumbnailView = itemView.findViewById(R.id.thumbnail_container);
            thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videoContainer = itemView.findViewById(R.id.video_and_thumbnail_container);
        }

        /**
         * Shows the image view, gives it the card size, then loads it, as an animated GIF when
         * mediaType is "gif".
         */
        public final void loadMedia(String mediaType, ConstraintLayout.LayoutParams layoutParams, ImageLoader glideImage) {
            setMediaVisibility(mediaType);
            imageView.setLayoutParams(layoutParams);
            if (mediaType.equals("gif")) {
                glideImage.asGif().load();
            } else {
                glideImage.load();
            }
        }

        /**
         * For "image", "gif", "lottie" and "video", exactly one of the image view, Lottie view and
         * video container is visible; any other string hides all three and clears isVideo.
         */
        public final void setMediaVisibility(String mediaType) {
            isVideo = mediaType.equals("video");
            imageView.setVisibility(mediaType.equals("image") || mediaType.equals("gif") ? VISIBLE : GONE);
            lottieView.setVisibility(mediaType.equals("lottie") ? VISIBLE : GONE);
            videoContainer.setVisibility(mediaType.equals("video") ? VISIBLE : GONE);
        }

        /**
         * With the action URL builder on, the built URL is opened without the referral sheet or
         * media info. Otherwise deals URIs get the card image set as the shared transition
         * element. Other URLs carry DealMediaInfo too, but onItemClicked uses it only for deals
         * URIs, so they open normally. q0() is passed as onItemClicked's adapterPosition.
         */
        private Unit onCardClick(View view) {
            if (AppState.Companion.shouldUseActionUrlBuilder()) {
                onItemClicked(q0(), ActionUrlBuilder.Companion.build(actionUrl, false), false, null, null);
                return null;
            } else {
                if (!StringUtils.isEmpty(actionUrl) && DeepLinkRouter.isDealsUri(Uri.parse(actionUrl))) {
                    imageView.setTransitionName(view.getContext().getString(R.string.deal_tranistion));
                    Pair pairs = Pair.create(imageView, view.getContext().getString(R.string.deal_tranistion));
                    onItemClicked(q0(), actionUrl, showReferralSheet, new DealMediaInfo(mediaUrl), pairs);
                    return null;
                }
                onItemClicked(q0(), actionUrl, showReferralSheet, new DealMediaInfo(mediaUrl), null);
                return null;
            }
        }

        /**
         * Opens the link button's own URL without media info, so onItemClicked either shows the
         * referral sheet or opens the URL unchanged.
         */
        private void onLinkClick(ImageClickToActionModel model, View view) {
            onItemClicked(q0(), model.getLinkButtonActionUrl(), showReferralSheet, null, null);
        }

        /**
         * A failed Lottie load hides the animation; for a Lottie card the image and video views
         * are already hidden, so the card shows no media.
         */
        private void onLottieFailure(Throwable error) {
            lottieView.setVisibility(GONE);
        }

        /**
         * Pauses the container's shared player, not a player belonging to this holder.
         */
        public void pausePlayer() {
            if (player != null) {
                player.pause();
            }
        }

        /**
         * Releases the container's shared player; the player field keeps its reference afterwards.
         */
        public void releasePlayer() {
            if (player != null) {
                player.release();
            }
        }

        /**
         * The media height is width divided by aspect ratio, truncated: width 900 at ratio 1.5
         * gives 600. glideMediaPreview loads the main image from mediaUrl, and glideImage loads
         * the "medium" sized thumbnail used behind videos. Both report to glideListener. A null or
         * unrecognised media type is shown as an image.
         */
        public void bindModel(ImageClickToActionModel model, float aspectRatio, int containerWidth) {
            final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(containerWidth,
                    (int) (containerWidth / aspectRatio));
            String mediaType = model.getMediaType();
            mediaUrl = model.getMediaUrl();
            thumbnailUrl = model.getThumbnailUrl();
            ImageLoader glideMediaPreview = ImageLoader.with(getContext())
                    .setImageView(imageView)
                    .setCornerRadius(AppUtils.dpToPx(model.getCornerRadius()))
                    .setRequestListener(glideListener)
                    .setPlaceholder(R.drawable.generic_place_holder)
                    .setUrl(mediaUrl);
            ImageLoader glideImage = ImageLoader.with(getContext())
                    .setImageView(thumbnailView)
                    .setCornerRadius(AppUtils.dpToPx(model.getCornerRadius()))
                    .setRequestListener(glideListener)
                    .setPlaceholder(R.drawable.multimedia_thumbnail_place_holder)
                    .setUrl(UrlImageView.getSizedUrl(thumbnailUrl, "medium"));

            if (mediaType != null) {
                switch (mediaType) {
                    // A video card only gets its thumbnail and a rounded outline here; the video
                    // itself starts later, when playAt picks this holder.
                    case "video":
                        setMediaVisibility(mediaType);
                        videoContainer.setLayoutParams(layoutParams);
                        videoView.setClipToOutline(true);
                        thumbnailView.setClipToOutline(true);
                        videoContainer.setClipToOutline(true);
                        glideImage.load();
                        // The outline is a rounded rectangle using the model's corner radius in
                        // pixels, and with clipToOutline set the video, thumbnail and container
                        // are all clipped to those rounded corners.
                        videoContainer.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                float radius = AppUtils.dpToPx(model.getCornerRadius());
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                            }
                        });
                        break;
                    case "gif":
                        loadMedia(mediaType, layoutParams, glideMediaPreview);
                        break;
                    case "lottie":
                        setMediaVisibility(mediaType);
                        lottieView.setLayoutParams(layoutParams);
                        lottieView.setAnimationFromUrl(mediaUrl);
                        lottieView.setFailureListener(MultiMediaViewHolder.this::onLottieFailure);
                        lottieView.y();
                        lottieView.setRepeatCount(-1);
                        break;
                    default:
                        loadMedia("image", layoutParams, glideMediaPreview);
                        break;
                }
            } else {
                loadMedia("image", layoutParams, glideMediaPreview);
            }
            // Elevation, action URL and referral flag are set on every bind, so a recycled holder
            // takes the new model's values; a null referral flag counts as false.
            itemView.setElevation(AppUtils.dpToPx(model.getMediaElevation()));
            actionUrl = model.getActionUrl();
            showReferralSheet = model.getShowReferralSheet() != null
                    && model.getShowReferralSheet();
            //Card
            final OyoCardView cardView = itemView.findViewById(R.id.contentContainer);
            cardView.setOnClickListener(this::onCardClick);

            if (!StringUtils.isEmpty(model.getTitle())) {
                titleView.setVisibility(VISIBLE);
                TextProperties titleProperties = model.getTitleProperties();
                // The text spans textPercent of the card width, 70 by default or when the
                // configured percent is 0.
                long textPercent = 70;
                if (titleProperties != null) {
                    textPercent = titleProperties.getTextViewPercent() == 0 ? 70 : titleProperties.getTextViewPercent();
                    titleView.setMaxLines(titleProperties.getMaxLines());
                    if (titleProperties.getTextColor() != null) {
                        titleView.setTextColor(AppUtils.parseColor(titleProperties.getTextColor()));
                    }
                }
                final ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) titleView.getLayoutParams();
                titleLayoutParams.t = R.id.media_container;
                titleLayoutParams.v = R.id.media_container;
                titleLayoutParams.leftMargin = AppUtils.dpToPx(16.0F);
                // The right margin takes up the rest of the width. Example: textPercent 70 and
                // containerWidth 1000 give (1 − 0.7) × 1000 = 300 px.
                titleLayoutParams.rightMargin = (int) (((1 - ((double) textPercent / 100)) * containerWidth));
                titleView.setLayoutParams(titleLayoutParams);
                titleView.setText(model.getTitle());
            } else {
                titleView.setVisibility(GONE);
            }

            if (!StringUtils.isEmpty(model.getSubTitle())) {
                subTitleView.setVisibility(VISIBLE);
                TextProperties subTitleProperties = model.getSubTitleProperties();
                long textPercent = 70;
                if (subTitleProperties != null) {
                    textPercent = subTitleProperties.getTextViewPercent() == 0 ? 70 : subTitleProperties.getTextViewPercent();
                    subTitleView.setMaxLines(subTitleProperties.getMaxLines());
                    if (subTitleProperties.getTextColor() != null) {
                        subTitleView.setTextColor(AppUtils.parseColor(subTitleProperties.getTextColor()));
                    }
                }
                final ConstraintLayout.LayoutParams subTitleLayoutParams = (ConstraintLayout.LayoutParams) subTitleView.getLayoutParams();
                subTitleLayoutParams.t = R.id.media_container;
                subTitleLayoutParams.v = R.id.media_container;
                subTitleLayoutParams.leftMargin = AppUtils.dpToPx(16.0F);
                subTitleLayoutParams.rightMargin = (int) (((1 - ((double) textPercent / 100)) * containerWidth));
                subTitleView.setLayoutParams(subTitleLayoutParams);
                subTitleView.setText(model.getSubTitle());
            } else {
                subTitleView.setVisibility(GONE);
            }

            if (!StringUtils.isEmpty(model.getLinkButtonText())) {
                linkButtonView.setVisibility(VISIBLE);
                TextProperties linkTextProperties = model.getLinkButtonTextProperties();
                if (linkTextProperties != null) {
                    linkButtonView.setMaxLines(linkTextProperties.getMaxLines());
                    if (linkTextProperties.getTextColor() != null) {
                        linkButtonView.setTextColor(AppUtils.parseColor(linkTextProperties.getTextColor()));
                    }
                }
                linkButtonView.setText(model.getLinkButtonText());
                linkButtonView.setOnClickListener(v -> onLinkClick(model, v));
            } else {
                linkButtonView.setVisibility(GONE);
            }
            // Secondary texts are set on every bind, but their visibility is never changed here.
            secondaryTitleView.setText(model.getSecondaryTitle());
            secondarySubTitleView.setText(model.getSecondarySubTitle());
            if (model.getMedia() != null && !StringUtils.isEmpty(model.getMedia().getMediaTitle())) {
                mediaTitleView.setVisibility(VISIBLE);
                // The media title uses the card title's TextProperties, so one percent, line limit
                // and colour apply to both.
                TextProperties mediaTitleTextProperties = model.getTitleProperties();
                long textPercent = 70;
                if (mediaTitleTextProperties != null) {
                    textPercent = mediaTitleTextProperties.getTextViewPercent() == 0 ? 70 : mediaTitleTextProperties.getTextViewPercent();
                    mediaTitleView.setMaxLines(mediaTitleTextProperties.getMaxLines());
                    if (mediaTitleTextProperties.getTextColor() != null) {
                        mediaTitleView.setTextColor(AppUtils.parseColor(mediaTitleTextProperties.getTextColor()));
                    }
                }
                LinearLayout.LayoutParams mediaTitleLayoutParams = (LinearLayout.LayoutParams) mediaTitleView.getLayoutParams();
                // Only the right margin is computed from textPercent; the bottom margin is 8
                // pixels, not dp.
                mediaTitleLayoutParams.setMargins(0, 0, (int) (((1 - ((double) textPercent / 100)) * containerWidth)), 8);
                mediaTitleView.setLayoutParams(mediaTitleLayoutParams);

                // The gradient runs from the bottom up, from the first colour to transparent. In
                // setCornerRadii the last four values are the bottom-right and bottom-left
                // corners, so only the bottom corners are rounded, to the card's radius converted
                // from dp to pixels.
                GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0x80000000, Color.TRANSPARENT});
                shape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) model.getCornerRadius(), getContext().getResources().getDisplayMetrics());
                final float[] cornerRadii = new float[]{0f, 0f, 0f, 0f, radius, radius, radius, radius};
                shape.setCornerRadii(cornerRadii);
                mediaTitleContainer.setBackground(shape);
                mediaTitleView.setText(model.getMedia().getMediaTitle());
            } else {
                mediaTitleView.setVisibility(GONE);
            }

            if (model.getMedia() != null && !StringUtils.isEmpty(model.getMedia().getMediaSubTitle())) {
                mediaSubTitleView.setVisibility(VISIBLE);
                // The media subtitle takes its percent, line limit and colour from the card
                // subtitle's TextProperties, in the same way as the media title above.
                TextProperties mediaSubTitleProperties = model.getSubTitleProperties();
                long textPercent = 70;
                if (mediaSubTitleProperties != null) {
                    textPercent = mediaSubTitleProperties.getTextViewPercent() == 0 ? 70 : mediaSubTitleProperties.getTextViewPercent();
                    mediaSubTitleView.setMaxLines(mediaSubTitleProperties.getMaxLines());
                    if (mediaSubTitleProperties.getTextColor() != null) {
                        mediaSubTitleView.setTextColor(AppUtils.parseColor(mediaSubTitleProperties.getTextColor()));
                    }
                }
                LinearLayout.LayoutParams mediaSubTitleLayoutParams = (LinearLayout.LayoutParams) mediaSubTitleView.getLayoutParams();
                mediaSubTitleLayoutParams.setMargins(0, 0, (int) (((1 - ((double) textPercent / 100)) * containerWidth)), 8);
                mediaSubTitleView.setLayoutParams(mediaSubTitleLayoutParams);
                mediaSubTitleView.setText(model.getMedia().getMediaSubTitle());
            } else {
                mediaSubTitleView.setVisibility(GONE);
            }
        }
    }
}
