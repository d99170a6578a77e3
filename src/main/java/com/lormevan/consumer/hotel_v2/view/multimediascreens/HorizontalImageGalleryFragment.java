/*
 * Shows a swipeable full-screen gallery of hotel image URLs that opens at a chosen index, and
 * reports gallery open and exit events to a lazily created TagRepository. onCreate reads the URL
 * list, start index and hotel id from the arguments; onViewCreated then either builds the pager,
 * page indicator or counter, and close buttons, or shows an error when the list is null or empty.
 * While the user swipes, a page listener keeps the lowest and highest page reached in
 * currentPosition and lastPosition. onDestroyView combines the current page with those two bounds
 * to build the exit event.
 */
package com.lormevan.consumer.hotel_v2.view.multimediascreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.view.CircularPageIndicator;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.OyoViewPager;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.AppConfig;
import unnamed.ColorUtils;
import unnamed.CommonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageGalleryAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PageChangeListener;
import unnamed.RtlDetector;
import unnamed.StringUtils;
import unnamed.TagRepository;

public final class HorizontalImageGalleryFragment extends BaseFragment {
    /**
     * Companion-style holder for the factory that builds the fragment with its argument bundle.
     */
    public static final HorizontalImageGalleryFragment.ImageGalleryFactory Companion = new HorizontalImageGalleryFragment.ImageGalleryFactory(null);
    public static final int $stable = 8;
    /**
     * Stays null when the fragment has no arguments; onViewCreated then shows the error instead of
     * the pager.
     */
    public ArrayList<String> imageUrls;
    public int selectedPosition;
    public OyoViewPager viewPager;
    public int hotelId;
    public final Lazy presenterLazy;
    /**
     * Lowest page index visited; -1 until setupViewPager runs, and afterwards the page listener
     * only ever lowers it.
     */
    public int currentPosition;
    /**
     * Highest page index visited; -1 until setupViewPager runs, and afterwards the page listener
     * only ever raises it.
     */
    public int lastPosition;
    /**
     * Read once at construction: true shows the text counter and close_gallery_new, false shows
     * the dot indicator and close_gallery.
     */
    public boolean useCounterLayout;
    public final boolean isRtl2;

    public HorizontalImageGalleryFragment() {
        this.presenterLazy = LazyKt.lazy(PresenterProvider.INSTANCE);
        this.currentPosition = -1;
        this.lastPosition = -1;
        this.useCounterLayout = AppConfig.getInstance().isGalleryCounterEnabled();
        this.isRtl2 = (new RtlDetector()).isRtl();
    }

    @Override
    public String getScreenName() {
        return "Hotel Single Media Screen";
    }

    @Override
    public boolean shouldSendScreenView() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.imageUrls = arguments.getStringArrayList("image_urls");
            this.selectedPosition = arguments.getInt("selected_position", 0);
            this.hotelId = arguments.getInt("hotel_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_image_gallery_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        String currentUrl = null;
        int currentItem = -1;
        OyoViewPager pager = this.viewPager;
        if (pager != null) {
            currentItem = pager.getCurrentItem();
        }

        // The URL is looked up only for an index inside the list, so a missing pager (index -1)
        // leaves currentUrl null.
        boolean isValidItem = CommonUtils.isValidIndex(this.imageUrls, currentItem);
        if (isValidItem) {
            ArrayList<String> urls = this.imageUrls;
            if (urls != null) {
                currentUrl = urls.get(currentItem);
            }
        }

        pager = this.viewPager;
        // Format: current item, lowest and highest page reached.
        String key = "" + (pager != null ? pager.getCurrentItem() : null) + "-" + currentPosition + "-" + lastPosition;
        // With an empty list the pager is never set up, so the key sent here is "null--1--1" and
        // the URL is null.
        this.getPresenter().trackGalleryExit(hotelId, key, currentUrl);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Collection<String> urls = this.imageUrls;
        boolean isEmpty;
        // A null list counts as empty, so setupViewPager runs only when there is at least one URL.
        if (urls != null && !urls.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            this.setupViewPager();
        } else {
            this.showError();
        }

    }

    public final void setupViewPager() {
        this.viewPager = (OyoViewPager) this.findView(R.id.view_pager);
        CircularPageIndicator circleIndicator = (CircularPageIndicator) this.findView(R.id.pager_indicator);
        OyoTextView pageCounter = (OyoTextView) this.findView(R.id.page_counter);
        ImageGalleryAdapter pagerAdapter = new ImageGalleryAdapter(this.activity, this.imageUrls, false);
        OyoViewPager pager = this.viewPager;
        if (pager != null) {
            pager.setAdapter(pagerAdapter);
        }

        pager = this.viewPager;
        if (pager != null) {
            pager.addPageChangeListener(new PageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Checking both bounds on each selection widens the visited range; for
                    // example, opening at 3 and swiping to 1 and then to 5 gives currentPosition 1
                    // and lastPosition 5.
                    if (position < HorizontalImageGalleryFragment.this.currentPosition) {
                        HorizontalImageGalleryFragment.this.currentPosition = position;
                    }

                    if (position > HorizontalImageGalleryFragment.this.lastPosition) {
                        HorizontalImageGalleryFragment.this.lastPosition = position;
                    }

                    // The counter text is refreshed only for positions that fall inside the URL
                    // list.
                    boolean isValidPosition = CommonUtils.isValidIndex(HorizontalImageGalleryFragment.this.imageUrls, position);
                    if (isValidPosition) {
                        pageCounter.setText(HorizontalImageGalleryFragment.this.formatPageCounter(position));
                    }

                }
            });
        }

        int initialPosition = this.selectedPosition;
        // -1 falls back to the first page; any other index wraps by the list size, so 7 with five
        // images opens page 2.
        if (initialPosition != -1) {
            ArrayList<String> urls = this.imageUrls;
            initialPosition %= urls.size();
        } else {
            initialPosition = 0;
        }

        // Both bounds start at the opening page so the listener can widen them from there.
        this.currentPosition = initialPosition;
        this.lastPosition = initialPosition;
        pageCounter.setText(this.formatPageCounter(initialPosition));
        pager = this.viewPager;
        if (pager != null) {
            pager.setCurrentItem(initialPosition);
        }

        ArrayList<String> urls = this.imageUrls;
        circleIndicator.setRealPageCount(urls.size());
        circleIndicator.setFillColor(ColorUtils.getColor(this.context, R.color.white));
        circleIndicator.setViewPager(this.viewPager, initialPosition);
        this.findView(R.id.close_gallery).setOnClickListener(view -> this.activity.finish());
        this.findView(R.id.close_gallery_new).setOnClickListener(view -> this.activity.finish());
        TagRepository presenter = this.getPresenter();
        int hotelId = this.hotelId;
        // The open event carries selectedPosition as given, while the URL comes from the wrapped
        // index: 7 with five images sends "7" with the URL at index 2.
        String position = String.valueOf(this.selectedPosition);
        ArrayList<String> imageList = this.imageUrls;
        String selectedUrl;
        if (imageList != null) {
            selectedUrl = imageList.get(initialPosition);
        } else {
            selectedUrl = null;
        }

        presenter.trackGalleryOpen(hotelId, position, selectedUrl);
        int indicatorVisibility;
        // 8 is View.GONE and 0 is View.VISIBLE: the counter layout shows the text counter and
        // close_gallery_new and hides the dots and close_gallery; otherwise it is the reverse.
        if (this.useCounterLayout) {
            indicatorVisibility = 8;
        } else {
            indicatorVisibility = 0;
        }

        circleIndicator.setVisibility(indicatorVisibility);
        boolean counterLayout = this.useCounterLayout;
        int gone = 8;
        int counterVisibility;
        if (counterLayout) {
            counterVisibility = 0;
        } else {
            counterVisibility = 8;
        }

        pageCounter.setVisibility(counterVisibility);
        View closeView = this.findView(R.id.close_gallery);
        closeView.setVisibility(this.useCounterLayout ? gone : 0);
        closeView = this.findView(R.id.close_gallery_new);
        closeView.setVisibility(this.useCounterLayout ? 0 : gone);
    }

    public final TagRepository getPresenter() {
        // Built by PresenterProvider on first use, then reused for both the open and the exit
        // tracking.
        return (TagRepository) this.presenterLazy.getValue();
    }

    /**
     * Builds a one-based label from the page index and the list size; index 2 of five images gives
     * parts "3" and "5", joined with "/" by StringUtils, which also receives the RTL flag.
     */
    public final String formatPageCounter(int position) {
        boolean isRtl = this.isRtl2;
        String[] parts = new String[2];
        parts[0] = String.valueOf(position + 1);
        ArrayList<String> urls = this.imageUrls;
        parts[1] = String.valueOf(urls != null ? Integer.valueOf(urls.size()) : null);
        return StringUtils.appendStringWithSeparator(isRtl, "/", parts);
    }

    public static final class ImageGalleryFactory {
        public ImageGalleryFactory() {
        }

        /**
         * selectedPosition is stored as given; setupViewPager later wraps it by the list size, or
         * maps -1 to 0.
         */
        public final HorizontalImageGalleryFragment newInstance(ArrayList<String> imagesList, int selectedPosition, int hotelId) {
            HorizontalImageGalleryFragment fragment = new HorizontalImageGalleryFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("image_urls", imagesList);
            bundle.putInt("selected_position", selectedPosition);
            bundle.putInt("hotel_id", hotelId);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * The Companion field is built through this overload, which delegates to the no-argument
         * constructor.
         */
        public ImageGalleryFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
