/*
 * Runs a help flow for one booking passed in the intent. It fetches the issue category tree for
 * the booking, then shows either a list of sub-issues or a resolution page, depending on lastPage.
 * As a CaptainIssueCallback, its fragments drive the flow: showIssue pushes the next page,
 * showIssueError posts a ticket and returns it as the result, and showIssueMessage places a phone
 * call. A back-stack listener keeps the toolbar title matched to the top fragment, and the
 * navigation button pops pages before falling back to the default behavior.
 */
package com.lormevan.consumer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingTicket;
import com.lormevan.consumer.api.model.CaptainIssueItem;
import com.lormevan.consumer.api.model.OyoJSONObject;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.view.ContentLayout;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppUtils;
import unnamed.BookingUtils;
import unnamed.CaptainIssueCallback;
import unnamed.CaptainIssueFragment;
import unnamed.CaptainIssueListFragment;
import unnamed.CaptainIssueResolutionFragment;
import unnamed.ErrorHandler;
import unnamed.OyoLog;
import unnamed.PermissionUtils;
import unnamed.ResourceUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class OyoCaptainActivity extends BaseActivity implements CaptainIssueCallback {
    private Booking booking;
    private ContentLayout contentLayout;
    private TextView toolbarTitle;
    /**
     * Keeps the last requested phone number so the permission callback can retry the call with it.
     */
    private String redirectUrl;

    @Override
    protected String getScreenName() {
        return "OyoCaptainActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oyo_captain);
        // Bound before loadBooking, because the overridden setTitle dereferences this view.
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        initToolbar();
        setToolbarBackground(R.color.white);
        setToolbarTitleColor(R.color.text_dark);
        setStatusBarColor(ResourceUtils.getColor(this, R.color.black_with_opacity_20), false);
        setNavigationIconColor(R.color.text_dark);
        loadBooking();
    }

    private void loadBooking() {
        Intent intent = getIntent();
        booking = intent.getParcelableExtra("booking_object");
        // A missing booking or an id of 0 ends the activity with no result; contentLayout then
        // stays null and no request is made.
        if (booking == null || booking.id == 0) {
            finish();
        } else {
            contentLayout = (ContentLayout) findViewById(R.id.content_layout);

            // Root pages are not added to the back stack, so this fires only on pushes and pops.
            // The cast requires whatever occupies fragment_container to be a CaptainIssueFragment.
            getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    CaptainIssueFragment fragment =
                            (CaptainIssueFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    if (fragment != null) {
                        setTitle(fragment.getTitle());
                    }
                }
            });
            // The first page's title comes from here, because its root replace does not trigger
            // the back-stack listener.
            setTitle(getString(R.string.need_help));
            loadIssues();
        }
    }

    private void loadIssues() {
        // The progress view stays up until the response shows content or the error shows a
        // message.
        contentLayout.showProgress();
        ApiRequester.getRequest(CaptainIssueItem.class, ApiUrls.getTicketCategoryUrl
                (booking.id), new AbstractRequestCallback() {
            public void handleIssueResponse(CaptainIssueItem captainIssueItem) {
                // Skips view and fragment work once the activity is finishing or destroyed, since
                // the response can arrive after that.
                if (!isFinishingOrDestroyed()) {
                    contentLayout.showContent();
                    if (captainIssueItem.lastPage) {
                        showIssueDetailFragment(captainIssueItem, true);
                    } else {
                        showIssueFragment(captainIssueItem, true);
                    }
                }
            }

            @Override
            public void onResponse(Object response) {
                handleIssueResponse((CaptainIssueItem) response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                if (!isFinishingOrDestroyed()) {
                    contentLayout.showError(ErrorHandler.getErrorMessage(error, true));
                }
            }
        }, getRequestTag());
    }

    private void showIssueFragment(CaptainIssueItem captainIssueItem, boolean firstPage) {
        // The back-stack count is read before this transaction is committed. The root page gets 0
        // + (0 + 1) = 1. A page pushed from the root gets 1 + (0 + 1) = 2, and the next one gets 1
        // + (1 + 1) = 3.
        BaseFragment details = CaptainIssueListFragment.newInstance(captainIssueItem,
                (firstPage ? 0 : 1) + (getSupportFragmentManager().getBackStackEntryCount() + 1));
        replaceFragment(details, firstPage);
    }

    private void showIssueDetailFragment(CaptainIssueItem captainIssueItem, boolean firstPage) {
        BaseFragment details = CaptainIssueResolutionFragment.newInstance(captainIssueItem,
                (firstPage ? 0 : 1) + (getSupportFragmentManager().getBackStackEntryCount() + 1));
        // Replaced as root on the first page, like showIssueFragment.
        replaceFragment(details, firstPage);
    }

    /**
     * A root page gets neither the slide animations nor the back stack entry; a non-root page
     * gets both.
     */
    public void replaceFragment(BaseFragment fragment, boolean isRoot) {
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        if (!isRoot) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        if (!isRoot) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void showIssue(CaptainIssueItem item) {
        OyoLog.log("onIssueSelected : " + item.id);
        if (item.lastPage) {
            showIssueDetailFragment(item, false);
        } else {
            showIssueFragment(item, false);
        }
    }

    @Override
    public void showIssueError(int issueId, String message) {
        // Posts a ticket shaped as {"ticket": {"issue_category_id": id, "comment": message},
        // "booking_id": id}, with comment left out when the message is empty.
        showProgressDialog(R.string.please_wait);
        OyoJSONObject postData = new OyoJSONObject();
        OyoJSONObject ticketData = new OyoJSONObject();
        ticketData.put("issue_category_id", issueId);
        if (!TextUtils.isEmpty(message)) {
            ticketData.put("comment", message);
        }
        postData.put("ticket", ticketData);
        postData.put("booking_id", booking.id);
        ApiRequester.postRequest(BookingTicket.class, ApiUrls.getTicketsUrl(), new AbstractRequestCallback() {
            public void handleTicketResponse(BookingTicket ticket) {
                if (!isFinishingOrDestroyed()) {
                    hideProgressDialog();
                    AppUtils.showToastResource(R.string.issue_raised_successfully);
                    Intent dataIntent = new Intent();
                    dataIntent.putExtra("booking_ticket", ticket);
                    // The caller receives RESULT_OK with the created ticket under
                    // "booking_ticket".
                    setResult(RESULT_OK, dataIntent);
                    finish();
                }
            }

            @Override
            public void onResponse(Object response) {
                handleTicketResponse((BookingTicket) response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                if (!isFinishingOrDestroyed()) {
                    // On failure only the dialog is closed, so the user stays on the current page
                    // and can submit again.
                    hideProgressDialog();
                    ErrorHandler.handleError(error);
                }
            }
        }, postData.toString(), getRequestTag());
    }

    @Override
    public void showIssueMessage(String phoneNumber) {
        // An empty number does nothing. The number is stored first so onRequestPermissionsResult
        // can reuse it.
        if (!TextUtils.isEmpty(phoneNumber)) {
            redirectUrl = phoneNumber;
            BookingUtils.makePhoneCall((Activity) this, redirectUrl);
        }
    }

    @Override
    public void navigationButtonClickHandler(View view) {
        AppUtils.hideKeyboard(this);
        // With a page on the back stack, it is popped in place of the default navigation.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.navigationButtonClickHandler(view);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // request code of the phone call permission
        if (requestCode == 132) {
            // If every requested permission was granted, the call is placed; otherwise the same
            // number goes to AppUtils.dialNumber.
            if (PermissionUtils.allGranted(grantResults)) {
                BookingUtils.makePhoneCall((Activity) this, redirectUrl);
            } else {
                AppUtils.dialNumber(this, redirectUrl);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // TextUtils.isEmpty also covers null, which is shown as an empty title.
        toolbarTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }
}
