/*
 * Base for screens with the floating sidebar menu. Its listener maps the index of a selected menu
 * item to a screen to open or an action to run, then logs an analytics event for that choice. The
 * Call Us entry dials the support number directly. A permission result with request code 132 dials
 * it again once every permission is granted. Subclasses attach the listener to their menu and can
 * override openAccountDetails to change where My Account leads.
 */
package com.lormevan.consumer.activity;

import android.app.Activity;
import android.content.Intent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.FabPopupLayout;

import unnamed.AppPreferences;
import unnamed.BlueshiftEventTracker;
import unnamed.BookingUtils;
import unnamed.GaTrackingHelper;
import unnamed.HotlineHelper;
import unnamed.PermissionUtils;
import unnamed.ShareHelper;

public abstract class BaseSidebarActivity extends BaseActivity {

    /**
     * Indexes are fixed slots, so the menu's item order must match these cases. Index 0 and
     * anything above 10 reach default and do nothing. Every case logs with the same category and
     * action, and only the label tells the entries apart in the reports.
     */
    protected final FabPopupLayout.MenuItemListener sidebarMenuListener = new FabPopupLayout.MenuItemListener() {
        @Override
        public void onMenuItemSelected(int index) {
            switch (index) {
                case 1:
                    startActivity(new Intent(context, BookingListActivity.class));
                    GaTrackingHelper.trackEvent("Home Page", "Menu Item Selected", "My Bookings");
                    break;
                case 9:
                    HotlineHelper.showChat(getApplicationContext());
                    GaTrackingHelper.trackEvent("Home Page", "Menu Item Selected", "Chat With Us");
                    break;
                case 2:
                    startActivity(new Intent(context, FeedbackActivity.class));
                    GaTrackingHelper.trackEvent("Home Page", "Menu Item Selected", "Help us improve");
                    break;
                case 4:
                    startActivity(new Intent(context, ReferralActivity.class));
                    GaTrackingHelper.trackEvent("Home Page", "Menu Item Selected", "Share App");
                    break;
                case 3:
                    // onRequestPermissionsResult dials the same support number again when a result
                    // for request code 132 arrives with all permissions granted.
                    BookingUtils.makePhoneCall(BaseSidebarActivity.this, BookingUtils.getSupportPhone());
                    GaTrackingHelper.trackEvent("Home Page", "Menu Item Selected", "Call Us");
                    // Call Us and Invite & Earn are the only two entries that are also sent, by
                    // event name, to the second tracker.
                    BlueshiftEventTracker.getInstance().trackEvent("callusclicked");
                    break;
                case 5:
                    openAccountDetails();
                    GaTrackingHelper.trackEvent("Home Page", "Menu Item Selected", "My Account");
                    break;
                case 8:
                    BookingUtils.openFaq(context);
                    GaTrackingHelper.trackEvent("Home Page", "Menu Item Selected", "FAQ");
                    break;
                case 7:
                    // Passes an email subject, an email body and a separate instant-message text
                    // to the share helper.
                    ShareHelper.sendShare(context, getString(R.string.share_app_email_title), getString(R.string.share_app_email_msg), getString(R.string.share_app_im_msg));
                    GaTrackingHelper.trackEvent("Home Page", "Menu Item Selected", "Invite & Earn");
                    BlueshiftEventTracker.getInstance().trackEvent("invitefriendsclicked");
                    break;
                case 6:
                    openPaymentList();
                    GaTrackingHelper.trackEvent("Home Page", "Menu Item Selected", "Payment Options");
                    break;
                case 10:
                    openSavedHotels();
                    GaTrackingHelper.trackEvent("Home Page", "Menu Item Selected", "See Saved Hotels");
                    break;
                default:
                    break;
            }
        }
    };

    private void openPaymentList() {
        startActivity(new Intent(this, PaymentListActivity.class));
    }


    /**
     * Protected so subclasses can send My Account elsewhere, while the payment and saved-hotels
     * entries stay private.
     */
    protected void openAccountDetails() {
        startActivity(new Intent(this, AccountDetailActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        switch (requestCode) {
            case 132:
                // Dials only if every requested permission was granted; a denial drops the call
                // without any message. All other request codes go to the superclass.
                if (PermissionUtils.allGranted(results)) {
                    BookingUtils.makePhoneCall(this, BookingUtils.getSupportPhone());
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, results);
        }
    }

    private void openSavedHotels() {
        startActivity(new Intent(this, ShortlistsActivity.class));
        // The flag is set after launching the saved-hotels screen, and the check means it is
        // written only the first time.
        if (!AppPreferences.hasSeenShortlistsActivity()) {
            AppPreferences.setHasSeenShortlistsActivity(true);
        }
    }
}
