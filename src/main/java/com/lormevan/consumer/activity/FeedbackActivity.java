/*
 * Collects free-text feedback and posts it with the device model, OS release and app version.
 * Submission comes from a toolbar menu item that onPrepareOptionsMenu adds. Empty or
 * whitespace-only text shows a toast; otherwise the request is sent and the screen finishes at
 * once, and responseListener handles the result later.
 */
package com.lormevan.consumer.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.FeedbackMessageDetails;
import com.lormevan.consumer.api.model.FeedbackModel;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppUtils;
import com.google.gson.JsonObject;
import unnamed.BookingUtils;
import unnamed.ErrorHandler;

/**
 * Activity for showing feedback screen
 */
public class FeedbackActivity extends BaseActivity {
    private static final String TAG = FeedbackActivity.class.getSimpleName();
    /**
     * A final field set to a constant counts as a constant, which lets it serve as a switch case
     * label below.
     */
    private final int submitMenuId = Menu.FIRST;
    private EditText messageField;
    private final AbstractRequestCallback<JsonObject> responseListener =
            new AbstractRequestCallback<JsonObject>() {
                @Override
                public void onResponse(JsonObject response) {
                    onFeedbackSent(response);
                }

                @Override
                public void onErrorResponse(ApiError error) {
                    ErrorHandler.handleError(error, true);
                }


                // The thanks toast shows on every success; finish is called only if the activity
                // is not yet destroyed.
                public void onFeedbackSent(JsonObject response) {
                    AppUtils.showToastResource(R.string.thanks_for_feedback);
                    if (!isActivityDestroyed()) {
                        finish();
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setToolbarTitle(R.string.feedback);
        initViews();
    }

    private void initViews() {
        messageField = (EditText) findViewById(R.id.message_field);
    }

    private void submitFeedback() {
        // Whitespace-only input counts as empty because the text is trimmed first.
        if (TextUtils.isEmpty(messageField.getText().toString().trim())) {
            Toast.makeText(context, R.string.enter_feedback, Toast.LENGTH_SHORT).show();
        } else {
            sendFeedback();
            // The screen closes without waiting for the response. Errors are still shown as a
            // toast when they arrive.
            finish();
        }
    }

    private void sendFeedback() {
        String url = ApiUrls.getFeedbackUrl();

        final FeedbackModel feedback = new FeedbackModel();
        feedback.subject = getString(R.string.feedback_subject);

        final FeedbackMessageDetails message = new FeedbackMessageDetails();
        // The content sent is the same trimmed text that was checked.
        message.content = messageField.getText().toString().trim();
        message.device = AppUtils.getDeviceModelName();
        message.osVersion = Build.VERSION.RELEASE;
        message.appVersion = AppUtils.getAppVersionName();
        feedback.messageDetails = message;
        ApiRequester.postRequest(JsonObject.class, url, responseListener, feedback, getRequestTag());
    }

    @Override
    protected String getScreenName() {
        return "feedback";
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled;
        switch (item.getItemId()) {
            case submitMenuId:
                submitFeedback();
                isHandled = true;
                break;
            default:
                isHandled = super.onOptionsItemSelected(item);
                break;
        }
        return isHandled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu stays empty here; onPrepareOptionsMenu adds the item.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first keeps repeated menu preparation from adding the send item twice.
        menu.clear();
        //添加menu到toolbar中
        BookingUtils.addMenuItem(menu, submitMenuId, R.string.icon_send);
        return super.onPrepareOptionsMenu(menu);
    }
}
