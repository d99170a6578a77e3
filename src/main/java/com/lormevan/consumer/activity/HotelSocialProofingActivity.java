/*
 * Lists the friends linked to one hotel. The intent supplies the hotel id, the total friend count
 * and an optional first batch of friends, which seeds the list the adapter shows. onResume fetches
 * the list from the server only when that batch does not already match the count, and the reply is
 * merged in without repeats. updateLoadingState drives the spinner, the retry button and a "+N
 * more" label from the gap between the total and the friends shown. Both request callbacks do
 * nothing once the activity is dead.
 */
package com.lormevan.consumer.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Friend;
import com.lormevan.consumer.api.model.SocialInfo;
import com.lormevan.consumer.ui.view.OyoProgressBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AbstractRequestCallback;
import unnamed.AppUtils;
import unnamed.ErrorHandler;
import unnamed.ResourceUtils;
import unnamed.SocialFriendsAdapter;

public class HotelSocialProofingActivity extends BaseActivity implements View.OnClickListener {

    int hotelId, totalCount;
    /**
     * friends is the list the adapter holds, so it is changed in place after setupViews;
     * intentFriends is the raw extra and may be null.
     */
    List<Friend> friends = new ArrayList<>(), intentFriends;
    RecyclerView recyclerView;
    SocialFriendsAdapter adapter;
    OyoProgressBar progressBar;
    View backButton, retryButton;
    TextView moreText;


    @Override
    protected String getScreenName() {
        return "SocialActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_social_proofing_activity);
        readIntentExtras();
        if (hotelId == 0) finish();
        setStatusBarColor(ResourceUtils.getColor(this, R.color.black_with_opacity_20), false);
        setupViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the request only when the extras already hold exactly the total, e.g. count 4 with
        // 4 friends passed. Count 10 with 4 friends, a count of 0, or no list triggers a load.
        // This runs on every resume.
        if (totalCount == 0 || intentFriends == null ||
                totalCount != intentFriends.size()) {
            loadSocialInfo();
        }
    }

    private void readIntentExtras() {
        hotelId = getIntent().getIntExtra("hotel_id", 0);
        totalCount = getIntent().getIntExtra("count", 0);
        intentFriends = getIntent().getParcelableArrayListExtra("items");
        // A fresh list; setupViews runs afterwards and hands this same instance to the adapter.
        friends = new ArrayList<>();
        if (!AppUtils.isCollectionEmpty(intentFriends)) {
            friends.addAll(intentFriends);
        }
    }

    private void setupViews() {
        recyclerView = (RecyclerView) findViewById(R.id.hotel_social_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SocialFriendsAdapter(context, friends);
        recyclerView.setAdapter(adapter);
        progressBar = (OyoProgressBar) findViewById(R.id.progress_button);
        moreText = (TextView) findViewById(R.id.more_text);
        moreText.setOnClickListener(this);
        retryButton = findViewById(R.id.retry);
        retryButton.setOnClickListener(this);
        backButton = findViewById(R.id.toolbar_back_button);
        backButton.setOnClickListener(this);
    }

    private void loadSocialInfo() {
        // Shows the spinner and hides retry until one of the callbacks answers.
        updateLoadingState(true, false);
        ApiRequester.getRequest(SocialInfo.class,
                ApiUrls.getSocialRatingFriendsUrl(hotelId),
                new AbstractRequestCallback<SocialInfo>() {

                    @Override
                    public void onResponse(SocialInfo response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onErrorResponse(ApiError errorObject) {
                        // Callbacks can arrive after the activity is gone, and views are then left
                        // untouched.
                        if (!isActivityDead()) {
                            ErrorHandler.handle(errorObject, true);
                            // The second argument true makes the retry button visible.
                            updateLoadingState(false, true);
                        }
                    }

                    public void handleResponse(SocialInfo response) {
                        if (!isActivityDead()) {
                            showSocialInfo(response);
                            updateLoadingState(false, false);
                        }
                    }

                }, getRequestTag());
    }


    private void showSocialInfo(SocialInfo socialInfo) {
        if (socialInfo != null &&
                !AppUtils.isCollectionEmpty(socialInfo.friends)) {
            // Drops friends already shown, from the extras or an earlier load, so nothing is
            // listed twice.
            ArrayList<Friend> newFriends = AppUtils.removeAllContained(socialInfo.friends, friends);
            socialInfo.friends = newFriends;
            friends.addAll(socialInfo.friends);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * When loading is true, the spinner starts. When it is false, the spinner stops, the more
     * label is recomputed, and retry shows only if viewVisibility is true, which only the error
     * path passes.
     */
    private void updateLoadingState(boolean loading, boolean viewVisibility) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.start();
            retryButton.setVisibility(View.GONE);

        } else {
            progressBar.stop();
            progressBar.setVisibility(View.GONE);
            // Counts the friends not yet listed: a total of 12 with 8 listed gives "+4 more"; at
            // or past the total the label hides.
            if (totalCount > friends.size()) {
                moreText.setVisibility(View.VISIBLE);
                moreText.setText("+" + (totalCount - friends.size()) + " more");
            } else moreText.setVisibility(View.GONE);
            retryButton.setVisibility(viewVisibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_button:
                onBackPressed();
                break;
            case R.id.retry:
                // Reruns the same request; the merge in showSocialInfo stops already listed
                // friends from being added again.
                loadSocialInfo();
                break;
            default:
        }

    }
}
