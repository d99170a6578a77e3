/*
 * Receives push messages and routes each one by its payload keys. Carousel messages go to the
 * Blueshift rich-push receiver, location-tracking types go to GcmLocTaskService, and app payloads
 * (an oyo_gcm key or any notification_type) are handled here. Hotline messages are handed to
 * Hotline. For an app payload, loadFromBundle first copies the bundle into the instance fields,
 * and the tracking, intent-building and notification methods then read those fields, so it must
 * run before them. A check-in message can also start a closest-booking request whose response
 * registers a Wi-Fi receiver and auto-connects; onDestroy marks the service destroyed and removes
 * that receiver.
 */
package com.lormevan.consumer.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blueshift.rich_push.Message;
import com.blueshift.rich_push.RichPushBroadcastReceiver;
import com.crashlytics.android.Crashlytics;
import com.freshdesk.hotline.Hotline;
import com.google.android.gms.gcm.GcmListenerService;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.activity.BookingListActivity;
import com.lormevan.consumer.activity.CurrentStayActivity;
import com.lormevan.consumer.activity.HomeActivity;
import com.lormevan.consumer.activity.WalletPageActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingListResponse;
import com.lormevan.consumer.receiver.AutoConnectWifiReceiver;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AnalyticsUtils;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BlueshiftEventTracker;
import unnamed.BookingUtils;
import unnamed.BookingUtils2;
import unnamed.EcommerceDimensions;
import unnamed.GaTrackingHelper;
import unnamed.ImageLoader;
import androidx.core.app.TaskStackBuilder;
import unnamed.JsonUtils;
import androidx.core.app.NotificationCompat;
import unnamed.UserSession;
import unnamed.WifiConnector;

public class OyoGcmListenerService extends GcmListenerService {

	/**
	 * Parsed from the "type" key; -1 means no type. The code branches on 1, 2, 3, 4, 12 and 100.
	 */
	private int messageType = -1;
	/**
	 * Id passed to NotificationManager.notify by the show methods; 0 means unset, and
	 * loadFromBundle then replaces it with 1 or 2.
	 */
	private int notificationId;
	/**
	 * Stays true until an in_app key arrives; after that, any value other than "true" (ignoring
	 * case) makes it false, which lets buildContentIntent open webUrl.
	 */
	private boolean inApp = true;
	/**
	 * Copied straight from bundle keys by loadFromBundle; each is null when its key is absent.
	 */
	private String title,text, bookingId, imageUrl, autoCancel, webUrl, subText,notificationType;
	private String playSound, firstAction,secondAction, sticky;
	/**
	 * The full incoming bundle, including the added is_notification flag, which buildContentIntent
	 * forwards to HomeActivity.
	 */
	private Bundle notificationExtras;
	private boolean openNeedHelp, refreshDeal, refreshHeroImage;

    @Override
    public void onMessageReceived(String from, Bundle extras) {
        // Any message carrying an is_notiphi key is dropped without further handling.
        if(extras != null && !isNotiphiMessage(extras)) {
            // Besides the check, isCarouselMessage also sets title and notificationType.
            if(isCarouselMessage(extras)) {
                //show bs carousal
                Intent intent = new Intent();
                intent.putExtras(extras);
                RichPushBroadcastReceiver receiver = new RichPushBroadcastReceiver();
                // The receiver is called directly with this service as context, not through a
                // broadcast.
                receiver.onReceive(this, intent);
            } else {
                // Added before the bundle is stored, so the HomeActivity intent built from
                // notificationExtras receives it too.
                extras.putBoolean("is_notification", true);
                notificationExtras = extras;
                // Location types are checked first, so they never produce a notification, whatever
                // other keys they carry.
                if (isLocTrackingType(extras.getString("notification_type"))) {
                    GcmLocTaskService.handleNotification(extras);
                } else if (hasOyoGcmPayload(extras) || isPresent(extras.getString("notification_type"))) {
                    loadFromBundle(extras);
                    // Messages missing a title or text are ignored entirely: no tracking, no
                    // refresh broadcasts, no notification.
                    if (hasTitleAndText()) {
                        if (hasOyoGcmPayload(extras)) {
                            trackBookingEvent();
                        } else {
                            BlueshiftEventTracker.trackNotificationView2(extras);
                        }
                        fetchBookingDetails();
                        String sil=extras.getString("silent");
                        // Silent when "silent" is "true", when a booking type (1, 2, 3, 4, 12)
                        // arrives while the app runs in the background, or for either refresh
                        // type. Example: type 2 with the app running but not visible is silent,
                        // yet the booking was already tracked and broadcast above.
                        boolean isSilentNotification = Boolean.valueOf(sil) || ( AppController.isAppRunning() && !AppController.isAppVisible() && isBookingType() ) || "refresh_deal".equalsIgnoreCase(notificationType) || "refresh_hero_image".equalsIgnoreCase(notificationType);
                        // Refresh broadcasts fire whether or not a notification is shown; either
                        // the notification_type or the matching boolean key triggers them.
                        if("refresh_deal".equalsIgnoreCase(notificationType) || refreshDeal){
                            BookingUtils.sendRefreshDealBroadcast();
                        }
                        if("refresh_hero_image".equalsIgnoreCase(notificationType) || refreshHeroImage){
                            BookingUtils.sendRefreshVersionBroadcast();
                        }
                        if(!isSilentNotification) {
                            showNotification();
                        }
                    }
                } else if (Hotline.isHotlineNotification(extras)) {
                    Hotline.getInstance(getApplicationContext()).handleGcmMessage(extras);
                }
            }
        }
    }

    /*(CAROUSEL Type)*/
    private boolean isCarouselMessage(Bundle bundle) {
        // True only when notification_type is blueshift_carousel and "message" parses into a
        // non-null Message. A parse exception is logged and returns false, so the bundle falls
        // through to normal handling.
        boolean isCarousel = false;
        if(bundle!=null && bundle.containsKey("message")  && "blueshift_carousel".equalsIgnoreCase(bundle.getString("notification_type"))){
            try {
                Message bsMessage = JsonUtils.fromJson(bundle.getString("message"), Message.class);
                isCarousel = bsMessage!=null;
                title = isCarousel? bsMessage.getContentTitle() : title;
                notificationType = bundle.getString("notification_type");
            }catch(Exception exception) {
                Crashlytics.logException(exception);
            }
        }
        return isCarousel;
    }
	
	private boolean isLocTrackingType(String type) {
		// All four types are matched ignoring case.
		return "FLUSH_LOC_TRACKING".equalsIgnoreCase(type) || "START_LOC_TRACKING".equalsIgnoreCase(type)
				|| "STOP_LOC_TRACKING".equalsIgnoreCase(type) || "SEND_LOC".equalsIgnoreCase(type);
	}

	private boolean isPresent(String value) {
		return value != null;
	}

	private boolean hasOyoGcmPayload(Bundle bundle) {
		// Uses get rather than getString, so a value of any type under oyo_gcm counts.
		return bundle != null && bundle.get("oyo_gcm") != null;
	}

	private PendingIntent buildContentIntent() {
		PendingIntent contentIntent;
		// The browser opens only for rich_content with inApp false and a non-empty webUrl; every
		// other notification_type opens HomeActivity with all the extras.
		if ("rich_content".equalsIgnoreCase(notificationType) && !inApp && !TextUtils.isEmpty(webUrl)) {
			contentIntent = buildWebIntent();
		} else {
			Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			homeIntent.setAction("com.google.android.c2dm.intent.RECEIVE");
			homeIntent.putExtra("notification_title", title);
			homeIntent.putExtras(notificationExtras);

			// The action and request code 5 are fixed here, so with FLAG_UPDATE_CURRENT a later
			// notification reuses the same PendingIntent and replaces its extras.
			contentIntent = PendingIntent.getActivity(getApplicationContext(), 5, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
		return contentIntent;
	}

	private PendingIntent buildActivityIntent() {
		PendingIntent contentIntent = null;
		// Starts from whatever activity is current; the branches below override it by login state
		// and messageType.
		Class primaryActivity = AppController.getCurrentActivityClass();
		Class secondaryActivity = null;
		// message types: 2 checked in, 4 booking cancelled, 12 taxi captain details, 100 wallet credited
		if (!UserSession.isLoggedIn()) {
			secondaryActivity = null;
			primaryActivity = HomeActivity.class;
		} else if (messageType == 2) {
			primaryActivity = CurrentStayActivity.class;
			secondaryActivity = HomeActivity.class;
		} else if (messageType == 4
					|| messageType == 12) {
			// Types 4 and 12 open the booking detail when an id came with the message, otherwise
			// the booking list.
			primaryActivity = bookingId != null ? BookingDetailActivity.class : BookingListActivity.class;
			secondaryActivity = HomeActivity.class;
		} else if (messageType == 100) {
				primaryActivity = WalletPageActivity.class;
				secondaryActivity = HomeActivity.class;
        }
		// Covers a null current activity when no type branch chose a target.
		primaryActivity = primaryActivity != null ? primaryActivity : HomeActivity.class;

		// With the app visible, the target opens directly without a back stack. FLAG_ONE_SHOT lets
		// the intent fire only once.
		if (AppController.isAppVisible()) {
			Intent primaryIntent = new Intent(getApplicationContext(), primaryActivity);
			primaryIntent.putExtra("is_notification", true);
			primaryIntent.putExtra("notification_title", title);
			// A timestamp action makes this intent differ from earlier ones, so request code 5
			// does not overwrite the extras of older notifications.
			primaryIntent.setAction(Long.toString(System.currentTimeMillis()));
			if (bookingId != null) {
				primaryIntent.putExtra("booking_id", bookingId);
			}

			if (messageType == 12) {
				primaryIntent.putExtra("open_expected_time", true);
			}

			primaryIntent.putExtra("open_captain_activity_directly", openNeedHelp);
			contentIntent = PendingIntent.getActivity(getApplicationContext(), 5, primaryIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
		} else if (secondaryActivity != null) {
			Intent primaryIntent = new Intent(getApplicationContext(), primaryActivity);
			primaryIntent.putExtra("is_notification", true);
			primaryIntent.putExtra("notification_title", title);
			primaryIntent.setAction(Long.toString(System.currentTimeMillis()));
			if (bookingId != null) {
				primaryIntent.putExtra("booking_id", bookingId);
			}

			if (messageType == 12) {
				primaryIntent.putExtra("open_expected_time", true);
			}

			primaryIntent.putExtra("open_captain_activity_directly", openNeedHelp);
			primaryIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

			Intent secondaryIntent = new Intent().setClass(getApplicationContext(), secondaryActivity);
			contentIntent = TaskStackBuilder.create(this).addNextIntent(secondaryIntent).addNextIntent(primaryIntent).getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
		} else {
			Intent primaryIntent = new Intent(getApplicationContext(), HomeActivity.class);
			primaryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			primaryIntent.putExtra("is_notification", true);
			primaryIntent.putExtra("notification_title", title);
			primaryIntent.setAction(Long.toString(System.currentTimeMillis()));
			contentIntent = PendingIntent.getActivity(getApplicationContext(), 5, primaryIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
		}

		return contentIntent;
	}

	private void trackBookingEvent() {
		// Type 2 logs a Google Analytics check-in. Type 3 logs to analytics and to Google
		// Analytics with the booking id as a custom dimension.
		if (isCheckedIn()) {
			GaTrackingHelper.trackEvent("Current Stay Page", "Checked In");
		} else if (isCheckedOut()) {
			AnalyticsUtils.LowerCaseParams params = new AnalyticsUtils.LowerCaseParams();
			if (!TextUtils.isEmpty(bookingId)) params.put("Booking Id", bookingId);
			AnalyticsUtils.logEvent("Checked Out", params);
			GaTrackingHelper.trackEvent("Current Stay Page", "Checked out", null, new EcommerceDimensions().with(25, bookingId));
		}
		// Other screens get the booking update with the event name from getEventName, but only for
		// a logged-in user.
		if (UserSession.isLoggedIn() && isBookingType()) {
			BookingUtils.sendBookingUpdateBroadcast(bookingId, getEventName());
		}
	}

	private String getEventName() {
		String eventName;
		// Called only from trackBookingEvent for types 1, 2, 3, 4 and 12, each of which has its
		// own case. Types 1 and 12 both map to "Confirm Booking".
		switch (messageType) {
			case 1:
            case 12:
				eventName = "Confirm Booking";
				break;
			case 2:
				eventName = "Checked In";
				break;
			case 4:
				eventName = "Cancelled Booking";
				break;
			case 3:
				eventName = "Checked Out";
				break;
			default:
				eventName = "Checked Out";
				break;
		}
		return eventName;
	}

	private boolean hasTitleAndText() {
		return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(text);
	}

    @SuppressWarnings("ConstantConditions")
    private void loadFromBundle(Bundle bundle) {
		// Each message overwrites the fields below; parseBoolean is true only for "true", and
		// openNeedHelp only for "1".
		if (bundle == null || bundle.isEmpty()) return;
        notificationType = bundle.getString("notification_type");
        bookingId = bundle.getString("id");
		title = bundle.getString("title");
		text = bundle.getString("text");
		imageUrl = bundle.getString("image_url");
		autoCancel = bundle.getString("auto_cancel");
		webUrl = bundle.getString("web_url");
		subText = bundle.getString("sub_text");
		playSound = bundle.getString("play_sound");
		firstAction = bundle.getString("action1");
		secondAction = bundle.getString("action2");
		sticky = bundle.getString("sticky");
		refreshDeal = Boolean.parseBoolean(bundle.getString("refresh_deal"));
		refreshHeroImage = Boolean.parseBoolean(bundle.getString("refresh_hero_image"));
		openNeedHelp = "1".equalsIgnoreCase(bundle.getString("open_need_help"));
		try {
			String messageTypeString = bundle.getString("type");
			// A missing or empty type gives -1; a non-numeric value throws and is logged to
			// Crashlytics.
			messageType = !TextUtils.isEmpty(messageTypeString) ? Integer.parseInt(messageTypeString) : -1;
		} catch (Exception e) {
            Crashlytics.logException(e);
		}
		try {
			// A missing, empty or "0" notification_id leaves the field as it is; a non-numeric
			// value is logged.
			int nId = !TextUtils.isEmpty(bundle.getString("notification_id")) ? Integer.parseInt(bundle.getString("notification_id")) : 0;
			if (nId != 0) notificationId = nId;
		} catch (Exception e) {
            Crashlytics.logException(e);
        }
		// Default ids split the two kinds. Example: two oyo_gcm messages without notification_id
		// both post under id 1, so the second replaces the first, while notification_type messages
		// share id 2.
		if (notificationId == 0) {
			if (isPresent(notificationType)) {
				notificationId = 2;
			} else {
				notificationId = 1;
			}
		}
		// in_app changes inApp only when the key is sent.
		if (bundle.containsKey("in_app")) {
			inApp = Boolean.parseBoolean(bundle.getString("in_app"));
		}
	}

	private void fetchBookingDetails() {
		// Runs only for a logged-in check-in (type 2) whose booking differs from the last
		// auto-connected one; the response reaches handleBookingResponse through bookingListener.
		if (UserSession.isLoggedIn() && messageType == 2 && bookingId != null && !bookingId.equals(AppPreferences.getLastAutoConnectedBookingNo())) {
			ApiRequester.getRequest(BookingListResponse.class, ApiUrls.getClosestBookingUrl(true), bookingListener, "wifi");
		}
	}

	private PendingIntent buildPendingIntent() {
		// notification_type messages get buildContentIntent; booking-style messages get the
		// activity routing.
		return isPresent(notificationType) ? buildContentIntent() : buildActivityIntent();
	}

	private boolean isCheckedIn() {
		return messageType == 2;
	}

	private boolean isCheckedOut() {
		return messageType == 3;
	}

	private boolean isBookingType() {
		// Type 100 (wallet) is not listed, so a wallet message still shows while the app is in the
		// background.
		return messageType == 1 || messageType == 2
				|| messageType == 3 || messageType == 4
                || messageType == 12;
	}

	private void showNotification() {
		int notificationId;
		try {
			// isDigitsOnly rejects non-numeric ids; a digit string too long for an int throws
			// NumberFormatException and becomes 0.
			notificationId = !TextUtils.isEmpty(bookingId) && TextUtils.isDigitsOnly(bookingId) ? Integer.parseInt(bookingId) : 0;
		} catch (NumberFormatException e) {
			notificationId = 0;
		}
		// This local id targets the per-booking notification managed by BookingUtils. Type 4 only
		// cancels it and posts nothing. Type 12 with an id delegates the whole notification and
		// returns. Type 2 clears the old one, then posts below.
		if (messageType == 4) {
			if (notificationId != 0) {
				BookingUtils.cancelBookingNotification(getApplicationContext(), notificationId);
			}
			return;
		} else if (messageType == 12) {
			if (notificationId != 0) {
				BookingUtils.showBookingNotification(getApplicationContext(), imageUrl, title, text, notificationId, isTrue(sticky), firstAction, secondAction);
				return;
			}
		} else if (messageType == 2) {
			if (notificationId != 0) {
				BookingUtils.cancelBookingNotification(getApplicationContext(), notificationId);
			}
		}

		// Auto-cancel starts true here and is turned off only by auto_cancel "0".
		Bitmap icon = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_launcher);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
				.setLargeIcon(icon)
				.setSmallIcon(R.drawable.ic_oyo_small)
				.setContentTitle(title)
				.setContentText(text)
				.setAutoCancel(true);
		PendingIntent contentIntent = buildPendingIntent();
		if (contentIntent != null) {
			builder.setContentIntent(contentIntent);
		}

		if (!TextUtils.isEmpty(autoCancel) && autoCancel.equals("0")) builder.setAutoCancel(false);
		// The call action is added only for a check-in with a numeric booking id and action1 equal
		// to action_checked_in_call.
		if (isCheckedIn() && AppUtils.isNumeric(bookingId) && notificationId != 0 && "action_checked_in_call".equals(firstAction)) {
			BookingUtils.addNotificationAction(this, notificationId, "action_checked_in_call", builder, title, isTrue(sticky));
		}

		if (!TextUtils.isEmpty(imageUrl)) {
			showImageNotification(builder, imageUrl);
		} else {
			showPlainNotification(builder);
		}
	}

	private void showPlainNotification(NotificationCompat.Builder builder) {
		// Posts under the notificationId field set in loadFromBundle, not under the
		// booking-derived id used in showNotification.
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
		if (!TextUtils.isEmpty(subText)) builder.setSubText(subText);
		applySound(builder);
		NotificationManager nManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		nManager.notify(notificationId, builder.build());
	}

	private void showImageNotification(final NotificationCompat.Builder builder, String imageUrl) {
		try {
			// Loads on the calling thread. A null bitmap, or any Exception or Error while loading
			// or posting, falls back to the plain style.
			Bitmap bitmap = ImageLoader.loadBitmapSync(this, imageUrl);
			if (bitmap != null) {
				NotificationCompat.BigPictureStyle notificationStyle = new NotificationCompat.BigPictureStyle();
				notificationStyle.bigPicture(bitmap);
				notificationStyle.setBigContentTitle(title);
				// A sub text takes the place of the summary line; the text is used as the summary
				// only when there is no sub text.
				if (!TextUtils.isEmpty(subText)) {
					builder.setSubText(subText);
				} else {
					notificationStyle.setSummaryText(text);
				}
				builder.setStyle(notificationStyle);
				applySound(builder);
				NotificationManager nManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
				nManager.notify(notificationId, builder.build());
			} else {
				showPlainNotification(builder);
			}
		} catch (Exception | Error e) {
			showPlainNotification(builder);
		}
	}

	private void applySound(NotificationCompat.Builder builder) {
		// Sound plays only for play_sound "1"; if the system has no default notification sound,
		// none is set.
		if (!TextUtils.isEmpty(playSound) && playSound.equals("1")) {
			Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			if (sound != null) {
				builder.setSound(sound);
			}
		}
	}

	private PendingIntent buildWebIntent() {
		// Opens webUrl in whatever app handles ACTION_VIEW, using request code 0 and no flags.
		Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
		if (!TextUtils.isEmpty(webUrl)) {
		}
		return PendingIntent.getActivity(getApplicationContext(), 0, webIntent, 0);
	}

	private boolean isNotiphiMessage(Bundle bundle)	{
		// Any value under is_notiphi marks the message, even an empty string.
		return bundle != null &&  bundle.getString("is_notiphi") != null;
	}

	private boolean isTrue(String param) {
		// Only an exact "1" counts as true.
		return !TextUtils.isEmpty(param) && param.equals("1");
	}

    //////////////////////AUTOCONNECT WIFI RELATED FUNCTIONS ////////////////////////
    private AutoConnectWifiReceiver wifiReceiver;
    /**
     * volatile so that the write in onDestroy is seen by handleBookingResponse on whatever thread
     * the callback runs.
     */
    private volatile boolean destroyed;
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // A receiver registered on this service must be removed before the service goes away.
        unregisterWifiReceiver();
    }

    public void handleBookingResponse(BookingListResponse response) {
        if (WifiConnector.isCurrentBookingConnected(response)) {
            Booking booking = BookingUtils2.getFirstBooking(response);
            // Registered before connecting so that the state changes caused by connectToWifi are
            // received, unless this service has already stopped.
            if (!destroyed) {
                registerWifiReceiver(booking);
            }
            // The connection attempt runs even after onDestroy; only the receiver is skipped then.
            WifiConnector.connectToWifi(booking, null, true);
        }
    }

    public void registerWifiReceiver(Booking booking) {
        // Removing the previous receiver first means the field never loses track of a receiver
        // that is still registered.
        unregisterWifiReceiver();
        wifiReceiver = new AutoConnectWifiReceiver(booking);
        registerReceiver(wifiReceiver, WifiConnector.wifiStateIntentFilter());
    }

    private void unregisterWifiReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example one already removed; the catch absorbs it.
        try {
            if (wifiReceiver != null) {
                unregisterReceiver(wifiReceiver);
            }
        } catch (Exception e) {
            //no receiver attached
        }
    }

    /**
     * The callback passed to ApiRequester in fetchBookingDetails. Errors are dropped, so no
     * auto-connect happens after a failed request.
     */
    private final AbstractRequestCallback<BookingListResponse> bookingListener = new AbstractRequestCallback<BookingListResponse>() {
        @Override
        public void onResponse(BookingListResponse response) {
            handleResponse(response);
        }

        @Override
        public void onErrorResponse(ApiError error) {
            //ignored
        }

        public void handleResponse(BookingListResponse response) {
            handleBookingResponse(response);
        }
    };
}
