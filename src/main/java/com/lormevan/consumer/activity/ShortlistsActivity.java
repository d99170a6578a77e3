/*
 * Lists the user's saved shortlists, fetched again on every resume, and opens a hotel search for
 * one when it is tapped. The first fetch puts the content area into its progress state. Later
 * fetches only spin the small toolbar progress bar, so the current list stays visible. A response
 * with shortlists shows the list. A null or empty response builds an empty view whose text carries
 * a heart icon and a start-searching button, and an error shows an error state. Each outcome can
 * report the page-open event, but only the first one in an activity instance does, with the
 * shortlist count.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Shortlist;
import com.lormevan.consumer.api.model.ShortlistApiResponse;
import com.lormevan.consumer.ui.custom.MultiTypefaceSpan;
import com.lormevan.consumer.ui.view.ContentLayout;
import com.lormevan.consumer.ui.view.OyoProgressBar;

import java.util.List;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.EcommerceDimensions;
import unnamed.ErrorHandler;
import unnamed.GaTrackingHelper;
import unnamed.ResourceUtils;
import unnamed.ShortlistAdapter;
import unnamed.TypefaceManager;

public class ShortlistsActivity extends BaseActivity {

    private RecyclerView shortlistsRecyclerView;
    /**
     * Shortlists from the latest successful load, or null when that response had none. Tracking
     * counts and item clicks read it.
     */
    private List<Shortlist> shortlists;
    private ContentLayout contentLayout;
    private OyoProgressBar progressBar;
    private ShortlistAdapter adapter;
    /**
     * Cleared as soon as the first load starts, not when it succeeds, so a retry after a failed
     * first load only uses the toolbar progress bar.
     */
    private boolean firstLoad = true;
    private View emptyView;
    private View startSearchButton;
    /**
     * Limits the page-open event to one per activity instance, although loadShortlists runs on
     * every resume.
     */
    private boolean pageOpenPending = true;
    private TextView toolbarTitle;

    @Override
    protected String getScreenName() {
        return "ShortlistsActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortlists);
        toolbarTitle = ((TextView)findViewById(R.id.toolbar_title));
        initToolbar();
        setToolbarBackground(R.color.white);
        setToolbarTitleColor(R.color.text_dark);
        setStatusBarColor(ResourceUtils.getColor(this, R.color.black_with_opacity_20), false);
        setNavigationIconColor(R.color.text_dark);
        setToolbarSubtitle(null);
        setTitle(null);
        bindViews();
    }

    /**
     * The navigation button and the back key send the same event; the count is 0 when no
     * shortlists are loaded.
     */
    @Override
    public void navigationButtonClickHandler(View v) {
        super.navigationButtonClickHandler(v);
        GaTrackingHelper.trackEvent("Saved Hotel City Selection", "Back Pressed",
                String.valueOf(AppUtils.isCollectionEmpty(shortlists) ? 0 : shortlists.size()), new EcommerceDimensions().with(94, true));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        GaTrackingHelper.trackEvent("Saved Hotel City Selection", "Back Pressed",
                String.valueOf(AppUtils.isCollectionEmpty(shortlists) ? 0 : shortlists.size()), new EcommerceDimensions().with(94, true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen comes back to the foreground, not
        // only when it is first created.
        loadShortlists();
    }

    private void bindViews() {
        contentLayout = (ContentLayout) findViewById(R.id.content_layout);
        shortlistsRecyclerView = (RecyclerView) findViewById(R.id.shortlists_rv);
        shortlistsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        progressBar = (OyoProgressBar) findViewById(R.id.toolbar_progress_button);
    }

    private void loadShortlists() {
        if(firstLoad) {
            contentLayout.showProgress();
            firstLoad = false;
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.start();
        }
        ApiRequester.getRequest(ShortlistApiResponse.class, ApiUrls.getShortlistsUrl(),
                new AbstractRequestCallback<ShortlistApiResponse>() {
                    @Override
                    public void onResponse(ShortlistApiResponse response) {
                        // The reply can arrive after the activity started closing; views are left
                        // untouched in that case.
                        if(isFinishingOrDestroyed()) return;
                        progressBar.stop();
                        progressBar.setVisibility(View.GONE);
                        // A null response and an empty list both lead to the empty state.
                        if(response != null && !AppUtils.isCollectionEmpty(response.shortlists)) {
                            shortlists = response.shortlists;
                            contentLayout.showContent();
                            showShortlists();
                        } else {
                            // Cleared so that trackPageOpen, the back events and later counts see
                            // 0 rather than an older list.
                            shortlists = null;
                            // A fresh empty view is inflated for each empty response and replaces
                            // the earlier one through setCustomEmptyView.
                            emptyView = LayoutInflater.from(context).inflate(R.layout.shortlist_empty_view, null);
                            String icon = getString(R.string.icon_heart);
                            SpannableStringBuilder desc =  new SpannableStringBuilder(getString(R.string.shortlist_empty_desc, icon));
                            // Finds where the icon text was substituted into the formatted
                            // description, so only that range gets the icon font at size 16.
                            int foundIndex = desc.toString().indexOf(icon);
                            desc.setSpan(new MultiTypefaceSpan("", TypefaceManager.getIconFont(), 16), foundIndex, foundIndex + icon.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            ((TextView)emptyView.findViewById(R.id.shortlist_desc)).setText(desc);
                            startSearchButton = emptyView.findViewById(R.id.start_search_button);
                            startSearchButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, SearchHotelActivity.class);
                                    startActivity(intent);
                                    GaTrackingHelper.trackEvent("Saved Hotel City Selection", "Start Browsing OYOs Click",
                                            null, new EcommerceDimensions().with(94, true));
                                }
                            });
                            contentLayout.setCustomEmptyView(emptyView);
                            contentLayout.showEmpty();
                        }
                        // Runs after shortlists is updated on both branches, so the reported count
                        // matches this response.
                        trackPageOpen();
                    }
                    @Override
                    public void onErrorResponse(ApiError error) {
                        // On error, shortlists keeps its previous value, so the count below is
                        // whatever an earlier load left, or 0 on a first failed load.
                        if(!isFinishingOrDestroyed()) {
                            contentLayout.showError(ErrorHandler.getErrorMessage(error, true));
                            progressBar.stop();
                            progressBar.setVisibility(View.GONE);
                            trackPageOpen();
                        }
                    }
                }, getRequestTag());

    }

    private void trackPageOpen() {
        if(pageOpenPending) {
            // The count is passed twice, once as the label string and once as the numeric value.
            GaTrackingHelper.trackEvent("Saved Hotel City Selection", "Page Open",
                String.valueOf(AppUtils.isCollectionEmpty(shortlists) ? 0 : shortlists.size()), new EcommerceDimensions().with(94, true),
                    AppUtils.isCollectionEmpty(shortlists) ? 0 : shortlists.size());
            pageOpenPending = false;
        }
    }

    private void showShortlists() {
        // Each successful load builds a new adapter instead of updating the old one.
        adapter = new ShortlistAdapter(context, shortlists);
        shortlistsRecyclerView.setAdapter(adapter);
        adapter.setListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                onShortlistClicked(itemPosition);
            }
        });
    }

    private void onShortlistClicked(int itemPosition) {
        // The clicked position indexes shortlists directly, so the adapter must keep the same
        // order as this list.
        Shortlist shortlist = shortlists.get(itemPosition);
        if(shortlist != null) {
            Intent intent = new Intent(this, SearchHotelActivity.class);
            intent.putExtra("shortlist", shortlist);
            startActivity(intent);
            GaTrackingHelper.trackEvent("Saved Hotel City Selection", "City Click",
                    shortlist.name, new EcommerceDimensions().with(94, true), shortlist.count);
        }
    }
}
