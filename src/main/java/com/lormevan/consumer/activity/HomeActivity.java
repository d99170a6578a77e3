package com.lormevan.consumer.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.apsalar.sdk.Apsalar;
import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingListResponse;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.HomePageSection;
import com.lormevan.consumer.api.model.HomePageSections;
import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.api.model.UtmParams;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.receiver.AutoConnectWifiReceiver;
import com.lormevan.consumer.receiver.GeoFenceReceiver;
import com.lormevan.consumer.service.ContactSyncService;
import com.lormevan.consumer.service.GcmLocTaskService;
import com.lormevan.consumer.ui.view.FabPopupLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

import unnamed.AmountFormatter;
import unnamed.Analytics;
import unnamed.AppMetricsTracker;
import unnamed.ApiError;
import unnamed.AppCache;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.BlueshiftEventTracker;
import unnamed.ApsalarTracker;
import unnamed.BookingCardsFragment;
import unnamed.BookingListUtils;
import unnamed.BookingRatingLauncher;
import unnamed.BookingUtils;
import unnamed.ContextualHomeFragment;
import unnamed.EcommerceDimensions;
import unnamed.DealCacheUtils;
import unnamed.DeepLinkHelper;
import unnamed.ErrorHandler;
import unnamed.EventLogger;
import unnamed.AnalyticsEventJson;
import unnamed.AnalyticsManager;
import unnamed.FeedbackDialog;
import unnamed.GoogleAnalyticsTracker;
import unnamed.PersistedUserData;
import unnamed.HomeDataManager;
import unnamed.HomeItem;
import unnamed.HomePageUtils;
import unnamed.HotlineHelper;
import unnamed.LocationHelper;
import unnamed.LocationCallback;
import unnamed.TwoButtonAlertDialog;
import unnamed.NearbyLocationFetcher;
import unnamed.NotificationHelper;
import unnamed.PermissionUtils;
import unnamed.SlideTransition;
import unnamed.UpdateDialogHelper;
import unnamed.UserSession;
import unnamed.ViewDecoration;
import unnamed.ViewUtils;
import unnamed.WifiConnector;

/**
 * Home screen for logged-in users. It sends logged-out users to sign-up, shows booking, wallet and
 * deal cards through a BookingCardsFragment, and refreshes them from local broadcasts, an alarm at
 * the earliest deal expiry and HomeDataManager callbacks.
 */
public class HomeActivity extends BaseSidebarActivity
		implements LocationCallback {

	public long lastVisitTime;
	public boolean resumed;
	private PersistedUserData homeSessionData;
	private List<HomeItem> homeItems;
	private long lastBackPressTime = 0;
	private Toast backToast;
	private AutoConnectWifiReceiver wifiReceiver;
	private BookingCardsFragment homeFragment;
	private LocationHelper locationHelper;
	private NearbyLocationFetcher homeTracker;
	private FabPopupLayout fabPopupLayout;
	private boolean dealsLoading;
	private PendingIntent dealExpiryIntent;
	private HomeDataManager homeDataManager;

	/**
	 * Registered in registerLocalReceiver and unregistered in releaseResources. It does nothing
	 * while isDetached() is true, so broadcasts that arrive during teardown never touch the
	 * fragment.
	 */
	private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (!isDetached()) {
				switch (intent.getAction()) {

				case "action_booking_update":
					String bookingNo = intent
							.getStringExtra("booking_id");
					String status = intent
							.getStringExtra("status");

					Booking existingBooking = homeDataManager.getBooking();

					// An update with no id or no status, or with a check-in or confirm status,
					// always reloads the booking list. Any other update reloads only when it
					// matches the booking on screen, either by booking number or by the numeric id
					// parsed from the same string.
					boolean reloadData = TextUtils.isEmpty(bookingNo)
							|| TextUtils.isEmpty(status);
					reloadData = reloadData
							|| "Checked In".equals(status)
							|| "Confirm Booking"
							.equals(status);

					if (!reloadData && existingBooking != null) {
						reloadData = existingBooking.bookingNo
								.equals(bookingNo)
								|| existingBooking.id == AmountFormatter
								.parseId(bookingNo);
					}

					if (reloadData) {
						refreshBookings();
					}
					// A check-out status starts the rating flow whether or not the list was
					// reloaded.
					if ("Checked Out".equals(status)) {
						BookingRatingLauncher.newInstance(HomeActivity.this)
								.loadLastBooking();
					}

					// Cards are re-pushed and wallet info fetched only once handleSections has
					// built homeItems.
					if (!ViewUtils.isCollectionEmpty(homeItems)) {
						openPaymentList();
					}
					break;

				case "version_api_response":
					if (intent != null) {
						refreshVersionInfo();
					}
					break;

				case "action_refresh_version_info":
					AppConfig.getInstance().refresh(getSource());
					break;

				case "action_refresh_deal":
					refreshDeals();
					break;
				}
			}

		}
	};

	@Override
	protected String getScreenName() {
		return "Contextual Home New";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		AppMetricsTracker.getInstance().startMetricIfAbsent(
				"app_load_cold");
		AppMetricsTracker.getInstance().startMetricIfAbsent(
				"app_load");
		// stage_home_page needs one completion for both app_load metrics. loadHomeData reports it.
		AppMetricsTracker.getInstance().addStageRequirements(
				new String[] { "app_load_cold",
						"app_load" },
				"stage_home_page", 1);
		AppMetricsTracker.getInstance().startMetric(
				"home_page_load");

		super.onCreate(savedInstanceState);

		// Returning here skips setContentView and every field set below. onDestroy still runs, so
		// teardown must cope with null fields.
		if (redirectIfLoggedOut()) {
			return;
		}

		setStatusBarColor(
				ContextCompat.getColor(context, R.color.transparent), true);
		// replace default window background
		getWindow().setBackgroundDrawableResource(R.color.transparent);
		setupWindowTransitions();

		// Must be set before initViews, which dereferences homeSessionData in initViews and
		// loadHomeData.
		homeSessionData = AppCache.getSession();
		// delete stored app configuration
		AppPreferences.removePref("app_configuration");

		// The manager must exist before initViews, because addContentFragment and loadHomeData
		// call into it.
		homeDataManager = new HomeDataManager(activity);
		homeDataManager.setListener(homeDataListener);

		// Starts empty, not null, so the isCollectionEmpty checks read "no cards yet" until
		// sections arrive.
		homeItems = new ArrayList<>();
		backToast = Toast.makeText(this, R.string.msg_double_back_press,
								   Toast.LENGTH_LONG);

		initViews();

		// start contact sync service
		startContactSync();

		GcmLocTaskService
				.stopTrackingIfExpired();

	}

	private void setupWindowTransitions() {
		if (!ViewUtils.isLollipopOrLater()) {
			return;
		}

		SlideTransition enterTransition = new SlideTransition(false, false);
		enterTransition.setDuration(400);
		getWindow().setReenterTransition(enterTransition);

		SlideTransition exitTransition = new SlideTransition(false, true);
		exitTransition.setDuration(400);
		getWindow().setExitTransition(exitTransition);
	}

	private void sendGeoFenceBroadcast() {
		if (!AppPreferences.isGeofenceAdded()) {
			//If not added then set geofence
			Intent intent = new Intent();
			intent.setPackage(context.getPackageName());
			intent.setAction(GeoFenceReceiver.SET_GEOFENCE_ACTION);
			sendBroadcast(intent);
		}
	}

	private void handleIncomingIntent() {
		if (redirectIfLoggedOut()) { return; }
		Intent intent = getIntent();
		if (intent != null) {
			if (NotificationHelper.isPushIntent(intent) ||
					BlueshiftEventTracker.isCarouselPush(intent)) {
				handleNotificationIntent();
				BookingUtils.trackAppLaunch();
			} else if (handleIntentData()) {
				BookingUtils.trackAppLaunch();
			}
		}
	}

	/**
	 * A blueshift_carousel push is routed by its deep link. Any other push that parses as a
	 * Notification opens its webUrl, or searchParamsUrl when webUrl is empty. Only when neither
	 * opened anything is an intent built from the push.
	 */
	@Override
	protected void handleNotificationIntent() {
		super.handleNotificationIntent();
		final Intent intent;
		boolean isCarouselPush = false;
		Notification notification = Notification
				.newInstance(ViewUtils
						.bundleToJson(getIntent().getExtras()));

		String notificationTitle = getIntent().getStringExtra
				("notification_title");

		String notificationType = getIntent().getStringExtra(
				"notification_type");

		if ("blueshift_carousel"
				.equalsIgnoreCase(notificationType)) {
			//this is for unified carousel of blueshift
			Uri deepLink = BlueshiftEventTracker.getDeepLinkUri(getIntent());
			isCarouselPush = handleDeepLink(deepLink);
		}else if (notification != null) {//this is for blueshift
			String url = notification.webUrl;
			if (TextUtils.isEmpty(url)) {
				url = notification.searchParamsUrl;
			}
			if (!TextUtils.isEmpty(url)) {
				String newTitle = "Push " + getIntent()
						.getExtras().getString("title");
				isCarouselPush = DeepLinkHelper
						.handleDeepLinkWithSource(this, Uri.parse(url), newTitle);
			}

			if (isCarouselPush) {
				NotificationHelper
						.showCouponDialog(context, notification);
			}
		}

		if (!isCarouselPush) {
			intent = NotificationHelper
					.intentFromPush(context, getIntent());
			if (intent != null) {
				intent.putExtra(Notification.TAG, notification);
				intent.putExtra("screen_name", getScreenName());
				intent.putExtra("search_impression", "Notification");
				startActivity(intent);
				String target = null;
				ComponentName component = intent.getComponent();
				if (component != null) {
					target = component.getShortClassName();
					if (target != null) {
						// Keeps only the simple class name, so ".activity.SearchHotelActivity"
						// becomes "SearchHotelActivity". A name ending in a dot has index + 1
						// equal to its length and is kept unchanged.
						int index = target.lastIndexOf(".");
						if (index + 1 < target.length()) {
							target = target.substring(index + 1);
						}
					}
					AnalyticsEventJson properties = new AnalyticsEventJson();
					if (!TextUtils.isEmpty(target)) {
						properties.put("target", target);
					}
					AnalyticsManager.getInstance()
							.sendEvent("notification_clicked", properties);
				}
			} else {
				//check here condition for center deal or not.
				if (getIntent().getExtras() != null) {
					String centerData = getIntent().getExtras()
							.getString("center_deal");
					// A center_deal extra of exactly "1" (case-insensitive) marks the home
					// fragment visible and resumed.
					if (!TextUtils.isEmpty(centerData) &&
							"1".equalsIgnoreCase(centerData)) {
						getHomeFragment().setVisibleFlag(true);
						getHomeFragment().markResumed();
					}
					NotificationHelper
							.showCouponDialog(context, notification);
				}
			}
		} else {
			AnalyticsManager.getInstance()
					.sendEvent("notification_clicked");
		}

		BlueshiftEventTracker.trackNotificationClick2(getIntent().getExtras());
	}

	private boolean handleIntentData() {
		return handleDeepLink(getIntent().getData());
	}

	/**
	 * UTM params are saved before routing so the screen the link opens can see them. Deals paths
	 * and IRCTC-source links open the full URI in WebviewActivity. The method returns true only
	 * when something was launched or DeepLinkHelper reports it handled.
	 */
	private boolean handleDeepLink(final Uri uri) {
		boolean handled = false;
		if (uri != null) {
			if (GoogleAnalyticsTracker.hasUtmSource(uri.toString())) {
				GoogleAnalyticsTracker.trackScreenView(getScreenName(),
													   uri.toString());
			}
			UtmParams params = UtmParams.parse(uri);
			if (params != null && params.isValid()) {
				GoogleAnalyticsTracker.saveUtmSource(params);
				AnalyticsManager.setUtmParams(params);
			}
			if (DeepLinkHelper.isDealsPath(uri)) {
				Intent webViewIntent = new Intent(context,
												  WebviewActivity.class);
				webViewIntent.putExtra("url",
									   uri.toString());
				startActivity(webViewIntent);
				handled = true;
			} else if (DeepLinkHelper.isIrctcSource(uri)) {
				Intent webViewIntent = new Intent(context,
												  WebviewActivity.class);
				webViewIntent.putExtra("url",
									   uri.toString());
				startActivity(webViewIntent);
				handled = true;
			} else {
				handled = DeepLinkHelper.handleDeepLinkWithSource(context, uri,
																  "Deep Link");
			}
		}
		return handled;
	}

	/**
	 * Order matters. homeTracker must exist before addContentFragment hands it to the fragment.
	 * setContentView must come before setupFabPopup's findViewById. The receiver is registered
	 * before data loads, so broadcasts sent during the first fetch are not lost.
	 */
	private void initViews() {
		locationHelper = new LocationHelper(this);
		homeTracker = new NearbyLocationFetcher(activity, locationHelper);
		homeTracker.setCityCode("Home Page");
		homeTracker.setCityName(getScreenName());

		setContentView(R.layout.activity_home_layout);

		registerLocalReceiver();

		homeSessionData.setSelectedIndex(AppConfig.getInstance().getNewSignUpAmount());
		UpdateDialogHelper
				.handleVersionResponse(activity, AppConfig.getInstance()
						.getVersionInfo());
		addContentFragment();
		loadHomeData();
		HotlineHelper.initHotline(getApplicationContext());
		refreshVersionInfo();
		trackHomeScreen();
		setupUserAnalytics();
	}

	private void trackHomeScreen() {
		trackScreen("home");
	}

	/**
	 * The Blueshift identify and the Crashlytics user are sent once. Each is guarded by a
	 * preference flag set right after it is sent.
	 */
	private void setupUserAnalytics() {
		User user = UserSession.getInstance().getUser();

		// register user with blueshift
		if (!AppPreferences.isBlueshiftIdentifySent()) {
			BlueshiftEventTracker.getInstance().identifyUser(user);
			AppPreferences.setBlueshiftIdentifySent(true);
		}

		if (user != null) {
			// setup user analytics
			AppController.getInstance().getTracker()
					.set("&uid",
						 String.valueOf(user.id));

		}

		// unset new user flag
		if (AppPreferences.isFirstUserSession()) {
			AppPreferences.setFirstUserSession(false);
		}

		if (!AppPreferences.isCrashalyticsUserInfoUpdated() &&
				user != null) {
			BookingUtils.setCrashlyticsUser(user.id,
											   user.getFullName(),
											   user.email);
			AppPreferences.setCrashalyticsUserInfoUpdated(true);
		}

		//If a user has a residence address,set geofence:home
		if (user != null && !TextUtils.isEmpty(user.addressResidence)) {
			sendGeoFenceBroadcast();
		}

		Analytics.trackEvent("Home Page", "Page Open",
						 LocationHelper.isLocationEnabled() ?
								 "Location On" : "Location Off");

		ApsalarTracker
				.trackEvent("Home Page Open");

		AnalyticsManager.getInstance()
				.sendEvent("home_page");

	}

	/**
	 * The fragment is added only once. executePendingTransactions applies the add now, so the
	 * fragment is in place before loadHomeData starts feeding it data.
	 */
	private void addContentFragment() {
		homeFragment = getHomeFragment();
		homeFragment.setCardsListener(homeTracker);

		FragmentManager manager = getSupportFragmentManager();
		if (!homeFragment.isAdded()) {
			manager.beginTransaction()
					.add(R.id.content_frame, homeFragment)
					.commit();
			manager.executePendingTransactions();
		}

		setupFabPopup();

		homeDataManager.refreshIfLoggedIn();

		//Store HomePage "Home" or "New" in shared prefs
		AppPreferences.setHomeScreenType("New");
		AppCache.clearHomeScreenType();
	}

	private void setupFabPopup() {
		fabPopupLayout = (FabPopupLayout) findViewById(R.id.fab_popup_layout);
		fabPopupLayout.setVisibility(View.VISIBLE);
		fabPopupLayout.setOnItemClickListener(sidebarMenuListener);
	}

	/**
	 * Sections cached in the session are shown first without card tracking. Fresh deals, wallet
	 * and bookings are then requested. The incoming intent is handled last, so the home screen is
	 * already built beneath whatever a push or deep link opens.
	 */
	private void loadHomeData() {

		if (locationHelper == null) {
			locationHelper = new LocationHelper(this);
		}

		locationHelper.connect(true);

		AppMetricsTracker.getInstance().addStageRequirements(
				new String[] { "app_load",
						"app_load_cold",
						"home_page_load" },
				"stage_api", 1);
		AppMetricsTracker.getInstance().addStepCompletions(
				new String[] { "app_load",
						"app_load_cold" },
				"stage_home_page"
		);

		homeDataManager.fetchBookingsInBackground(this, homeDataListener);
		if (homeSessionData.homePageSections != null) {
			handleSections(homeSessionData.homePageSections, false);
		}
		openPaymentList();
		refreshDeals();
		refreshBookings();
		BookingRatingLauncher
				.newInstance(activity).loadLastBooking();
		handleIncomingIntent();

	}

	private void showFeedbackDialog() {

		final TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(
				context);
		dialog.setCancelable(false);
		dialog.setMessageText(getResources().getString(
				R.string.thanks_for_feedback));
		dialog.setMessageTextStyle(1);
		dialog.setMessageInfo(getResources().getString(
				R.string.rate_on_playstore));
		dialog.setMessageInfoTextColor(ContextCompat.getColor(
				context, R.color.black_with_opacity_54));
		dialog.setPositiveTextColor(ContextCompat
											.getColor(context, R.color.red));
		dialog.setNegativeTextColor(ContextCompat.getColor(
				context, R.color.black_with_opacity_54));
		dialog.setButtons(R.string.rate_on_playstore_button_text,
						  R.string.later_button_text, new TwoButtonAlertDialog.AlertListener() {

							  @Override
							  public void onPositive() {
								  AppPreferences.setReviewedAppOnStore(true);
								  ViewUtils.openAppInStore(context);
							  }

							  @Override
							  public void onNegative() {
								  if (dialog != null) {
									  dialog.dismiss();
								  }
							  }
						  });
		dialog.show();
	}

	/**
	 * Display Feedback Dialog and submit feed back to server.
	 */
	private void submitBookingFeedback(Intent data) {

		// -1 is the default for a missing extra. Any missing value skips the dialog entirely.
		final int bookingId = data.getIntExtra("booking_id", -1);
		final int userRating = data.getIntExtra("user_rating", -1);
		final int feedBackId = data.getIntExtra("feedBack_id", -1);

		if (bookingId == -1 || userRating
				== -1 || feedBackId == -1) {
			//Invalid data hence do not submit.
			return;
		}

		final FeedbackDialog dialog = new FeedbackDialog(
				this, 0);

		dialog.setListener(new FeedbackDialog.FeedbackListener() {

			@Override
			public void onSubmit(String feedback) {
				if (dialog != null && !isDetached()) {
					homeDataManager.submitFeedback(bookingId, userRating,
												   feedBackId, feedback,
												   getSource());
					dialog.dismiss();
				}
			}
		});

		dialog.show();
	}

	private void refreshBookings() {
		homeDataManager.fetchBookingList(homeDataListener,
										 getSource());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1003:
				// With request code 1003 and RESULT_OK, rating data is submitted only if the app
				// was already reviewed on the store. Otherwise the store prompt appears after 1000
				// ms, and only if the activity is still attached then.
				if (resultCode == RESULT_OK) {
					if (AppPreferences.hasReviewedAppOnStore()) {
						if (data != null) {
							submitBookingFeedback(data);
						}
					} else {
						// Show Alert dialog to ask user if reviewed app on play store.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (!isDetached()) {
									showFeedbackDialog();
								}
							}
						}, 1000);
					}
				}
				break;
			case 1013:
				locationHelper.onPermissionResult(resultCode);
				break;
			case 1018:
				if (resultCode == RESULT_OK) {
					openSearchHotels("Deal ");
				}
				Analytics.trackEvent("Home Page",
								 "RM Popup",
								 "RM Turned " +
										 Analytics.onOff(AppPreferences
																 .isCoupleModeStatus()));
				break;
		}

	}

	private void registerLocalReceiver() {
		LocalBroadcastManager localBroadcast = LocalBroadcastManager
				.getInstance(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action_booking_update");
		intentFilter.addAction("action_refresh_deal");
		intentFilter.addAction("action_refresh_version_info");
		intentFilter.addAction("version_api_response");
		localBroadcast.registerReceiver(actionReceiver, intentFilter);
	}

	public void openSearchWithTransition(String bookingSource, View view) {
		ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
				this, new Pair<View, String>(view,
											 getString(R.string.transition_search_bar)));

		final Intent intent = new Intent(context, SearchHotelActivity.class);
		float toRadius = ((ViewDecoration.DecoratableView) view)
				.getViewDecoration()
				.getRoundedBackground()
				.getRadius();
		intent.putExtra("com.lormevan.consumer:sheet:radius", toRadius);
		intent.putExtra("android:changeBounds:bounds", view.getTop());
		intent.putExtra("booking_source",
						bookingSource);
		ActivityCompat.startActivity(this, intent, options.toBundle());
	}

	public void openSearchHotels(String bookingSource) {
		Intent intent = new Intent(context, SearchHotelActivity.class);
		intent.putExtra("booking_source", bookingSource);
		startActivity(intent);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// update wallet info in onStart if more than 30 seconds have passed
		if (UserSession.isLoggedIn() && !ViewUtils
				.isCollectionEmpty(homeItems) &&
				(Calendar.getInstance().getTimeInMillis() - lastVisitTime) > 30_000) {
			openPaymentList();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		resumed = true;

		if (fabPopupLayout != null) {
			fabPopupLayout.refreshItems();
		}

		if (UserSession.isLoggedIn()) {
			if (homeSessionData != null &&
					homeSessionData.homePageSections
							!= null) {
				AppCache.setFilterId(
						homeSessionData.homePageSections.cityABTestValue
				);
			}
			if (!dealsLoading && DealCacheUtils.isDealCacheExpired()) {
				refreshDeals();
			}
			homeDataManager.scheduleHeroImageUpdate();
		}

		try {
			EventLogger.init(context, getString(R.string.facebook_app_id));
		} catch (Exception | Error e) {
			Crashlytics.logException(e);
		}

		if (AppPreferences.isShowMenuIndicator()) {
			Analytics.trackEvent("Home Page",
							 "Menu Notification Viewed");
		}

	}

	@Override
	public void onPause() {
		// Cancelled so the double-back toast does not linger over the next screen.
		if (backToast != null) {
			backToast.cancel();
		}

		super.onPause();
		resumed = false;
	}

	@Override
	public void onBackPressed() {

		// While the popup is open (isCollapsed()), back only closes it with showMenu and does not
		// count toward exit.
		if (fabPopupLayout != null && fabPopupLayout.isCollapsed()) {
			fabPopupLayout.showMenu(true);

		} else {
			// A second press within 3700 ms exits. Presses at 0 and 3000 ms exit. Presses at 0 and
			// 4000 ms show the toast again and restart the window from 4000.
			if ((lastBackPressTime + 3700) > System.currentTimeMillis()) {
				super.onBackPressed();
			} else {
				lastBackPressTime = System.currentTimeMillis();
				backToast.show();
			}
		}
	}

	@Override
	public void onDestroy() {
		if (locationHelper != null) {
			locationHelper.disconnect();
		}
		releaseResources();
		AppMetricsTracker.getInstance().endMetric(
				"app_load_cold");
		AppMetricsTracker.getInstance().endMetric(
				"app_load");
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIncomingIntent();
	}

	@Override
	public void onLocationUpdate(Location location, boolean mock) {
		homeTracker.onLocationUpdate(location, mock);
	}

	@Override
	public void onLocationError() {
		homeTracker.onLocationError();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		switch (requestCode) {
			// Request 133 with every permission granted goes to homeTracker. All other codes go to
			// the base class.
			case 133:
				if (PermissionUtils.allGranted(grantResults)) {
					homeTracker.promptLocationPermission();
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}

	/**
	 * Created lazily, so callers such as setCards and setBooking always get a fragment, even
	 * before addContentFragment runs.
	 */
	private BookingCardsFragment getHomeFragment() {
		if (homeFragment == null) {
			homeFragment = new ContextualHomeFragment();
		}
		return homeFragment;
	}

	/**
	 * Each step either catches exceptions or checks for null, because onCreate may have returned
	 * early for a logged-out user.
	 */
	private void releaseResources() {
		try {
			LocalBroadcastManager.getInstance(this)
					.unregisterReceiver(actionReceiver);
		} catch (Exception e) {
			Crashlytics.logException(e);
		}

		try {
			Apsalar.unregisterApsalarReceiver(activity);
		} catch (Exception | Error e) {
			Crashlytics.logException(e);
		}

		// Unregister wifi broadcast receiver
		unregisterWifiReceiver();

		if (homeDataManager != null) {
			homeDataManager.cancelHeroImageUpdate();
		}
	}

	protected boolean isBackEnabled() {
		return true;
	}

	@Override
	protected void onShakeDetected() {
		onShake();
	}

	protected void onShake() {
		if (homeTracker != null) {
			homeTracker.requestLocation();
		}
		Analytics.trackEvent("Home Page",
						 "Phone Shaked");
	}

	/**
	 * Cached cards are pushed first. Wallet info is then fetched when the wallet card is enabled
	 * or none is cached. The result arrives in onWalletLoaded.
	 */
	public void openPaymentList() {
		if (!ViewUtils.isCollectionEmpty(homeItems)) {
			getHomeFragment().setCardsData(homeSessionData, true);
		}
		if (homeSessionData.enabled ||
				homeSessionData.walletInfo == null) {
			homeDataManager.fetchWalletInfo(homeDataListener, getSource());
		}
	}

	/**
	 * dealsLoading stays true until handleSections runs or a request-type-0 error arrives, and
	 * onResume skips refreshing while it is set. With no last known location, the request is sent
	 * with 0,0.
	 */
	private void refreshDeals() {
		dealsLoading = true;
		Location location = LocationHelper.getBestLastLocation();
		double lat = location == null ? 0D : location.getLatitude();
		double lng = location == null ? 0D : location.getLongitude();
		HomeDataManager.fetchHomePageSections(lat, lng, homeDataListener, getSource());
	}

	private void handleWalletInfo(WalletInfo walletInfo) {
		lastVisitTime = Calendar.getInstance().getTimeInMillis();
		homeSessionData.setWalletInfo(walletInfo);
		WalletInfo info = homeSessionData.walletInfo;
		// Invite-and-earn shows when there is no wallet info, a zero balance or no expiry date.
		AppPreferences.setShouldShowInviteAndEarn(info == null ||
				info.getOyoMoney() == 0 ||
				TextUtils.isEmpty(info.expireDate));
		getHomeFragment().setCardsData(homeSessionData, false);
	}

	private void handleSections(HomePageSections sections, boolean refreshDeals) {
		long minExpiry = 0l;

		// Null or empty sections become an empty list. The fragment still gets a card list and
		// dealsLoading is still cleared.
		if (sections == null || ViewUtils
				.isCollectionEmpty(sections.getSections())) {
			sections = new HomePageSections();
			sections.sections = new ArrayList<>();
		}
		sections.updateSections();
		homeSessionData.setHomePageSections(sections);
		homeItems = sections.getAllItems(
				sections, homeSessionData.walletInfo);

		// The wallet card counts as enabled when any item is a WalletInfo. openPaymentList reads
		// this flag to decide whether to fetch wallet info.
		boolean enabled = false;
		for (HomeItem item : homeItems) {
			if (item instanceof WalletInfo) {
				enabled = true;
				break;
			}
		}
		homeSessionData.setEnabled(enabled);
		// Copied only while resumed. Otherwise onResume copies it.
		if (resumed) {
			AppCache.setFilterId(
					homeSessionData.homePageSections.cityABTestValue
			);
		}
		minExpiry = sections
				.getDealSectionMinimumExpiry(sections);

		// Schedule home deals refresh
		if (minExpiry > 0l && DealCacheUtils.isDealCacheValid(minExpiry)) {
			scheduleDealExpiry(minExpiry);
		}

		trackDisplayedCards(refreshDeals, sections.cityABTestValue,
							sections.dealABExpValue);
		AppMetricsTracker.getInstance().addStageRequirements(new String[] {
						"app_load",
						"app_load_cold",
						"home_page_load" },
				"stage_home_deals_images",
				1
		);
		AppMetricsTracker.getInstance().addStepCompletions(new String[] {
						"home_page_load",
						"app_load",
						"app_load_cold" },
				"stage_api"
		);
		getHomeFragment().setCards(homeItems, homeSessionData, true);
		dealsLoading = false;
	}

	private void trackDisplayedCards(boolean refreshDeals, int cityABExp,
									 int dealAbExp) {
		// Impressions are logged only for freshly loaded sections. Cached sections shown at start
		// and the empty fallback are not logged.
		if (refreshDeals && !ViewUtils.isCollectionEmpty(homeItems)) {
			for (HomeItem item : homeItems) {
				if (item instanceof WalletInfo) {
					if (homeSessionData.walletInfo != null &&
							homeSessionData.walletInfo.getOyoMoney()
									!= 0) {
						Analytics.trackEvent("Home Page",
										 "OYO Money Card Displayed");
					} else {
						Analytics.trackEvent("Home Page",
										 "Refer & Earn Card Displayed");
					}
				} else if (HomePageUtils.isGridSection(item)) {
					// log displayed cities
					TreeSet<Integer> ids = new TreeSet<>();
					for (HomePageItem entryCity : ((HomePageSection) item).items) {
						ids.add(entryCity.id);
					}
					if (ids.size() != 0) {
						// track displayed city ids with custom dimensions
						EcommerceDimensions cd = new EcommerceDimensions();
						// When cityABExp is 0, the cached filter id is sent instead.
						cd.put(72,
							   cityABExp == 0 ? AppCache.getFilterId() : Integer.valueOf(cityABExp));
						cd.with(70,
										 ids.toString().replaceAll("[\\[\\]]", ""));
						Analytics.trackEvent("Home Page",
										 "Cities Displayed",
										 null, cd);
					}
				} else if (item instanceof HomePageSection) {
					Analytics.trackEvent("Home Page",
									 "Deal Displayed",
									 ((HomePageSection) item)
											 .getDealIds(dealAbExp));
				}
			}
		}
	}

	/**
	 * minimumTime is wall-clock epoch milliseconds. An RTC alarm does not wake the device and
	 * fires at the next wake after that time. Reusing one PendingIntent makes each call replace
	 * the previous alarm instead of adding another.
	 */
	public void scheduleDealExpiry(long minimumTime) {
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
		am.set(AlarmManager.RTC, minimumTime,
			   getDealExpiryIntent());

		registerReceiver(dealExpiryReceiver,
						 new IntentFilter("com.lormevan.consumer.ACTION_UPDATE_DEAL_EXPIRY"));
	}

	/**
	 * On the alarm, deals are refreshed and openSavedHotels unregisters this receiver.
	 * handleSections registers it again when the new sections carry an expiry.
	 */
	private BroadcastReceiver dealExpiryReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (!isDetached()) {
				refreshDeals();
				openSavedHotels();
			}
		}
	};

	/**
	 * Cached so every schedule uses the same PendingIntent with request code 0. Setting the
	 * package keeps the broadcast inside this app.
	 */
	private PendingIntent getDealExpiryIntent() {
		if (dealExpiryIntent == null) {
			Intent deleteIntent = new Intent();
			deleteIntent.setAction("com.lormevan.consumer.ACTION_UPDATE_DEAL_EXPIRY");
			deleteIntent.setPackage(context.getPackageName());
			dealExpiryIntent = PendingIntent.getBroadcast(
					context, 0, deleteIntent,
					PendingIntent.FLAG_UPDATE_CURRENT
			);
		}
		return dealExpiryIntent;
	}

	public void openSavedHotels() {
		if (dealExpiryReceiver != null) {
			unregisterReceiver(dealExpiryReceiver);
		}
	}

	private void refreshVersionInfo() {
		if (!isDetached()) {
			homeDataManager.refreshIfLoggedIn();

			// While a sign-up bonus is pending, the current sign-up amount is re-applied to the
			// cards.
			if (homeSessionData.isSignUpBonusPending()) {
				homeSessionData.setSelectedIndex(
						AppConfig.getInstance()
								.getNewSignUpAmount());
				getHomeFragment().setCardsData(
						homeSessionData, false);
			}
		}
	}

	private final HomeDataManager.HomeDataListener homeDataListener =
			new HomeDataManager.HomeDataListener() {

				@Override
				public void onSectionsLoaded(HomePageSections sections) {
					if (!isDetached()) {
						handleSections(sections, true);
					}
				}

				@Override
				public void onBookingLoaded(BookingListResponse list,
											boolean refreshBooking) {
					if (isDetached()) {
						return;
					}
					// The wifi check runs only when refreshBooking is set, but the fragment always
					// gets the manager's current booking.
					if (refreshBooking) {
						handleBookingList(list);
					}

					getHomeFragment().setBooking(homeDataManager.getBooking());
				}

				@Override
				public void onWalletLoaded(WalletInfo walletInfo) {
					if (!ViewUtils.isCollectionEmpty(homeItems)) {
						HomePageSections.updateWalletInfo(homeItems,
														  walletInfo);
					}
					handleWalletInfo(walletInfo);
				}

				@Override
				public void onRefresh() {
					if (!isDetached()) {
						getHomeFragment().clearSource();
					}
				}

				@Override
				public void onUserChanged(String userId) {
					if (!isDetached()) {
						getHomeFragment().setSource(userId);
					}
				}

				@Override
				public void onRequestError(ApiError error, int requestType) {
					if (isDetached()) {
						return;
					}
					switch (requestType) {
						// Request type 0 clears dealsLoading. If no cards are on screen yet, it
						// renders an empty card list and shows the error; otherwise the failure is
						// silent.
						case 0:
							dealsLoading = false;
							if (ViewUtils.isCollectionEmpty(homeItems)) {
								handleSections(null, false);
								ErrorHandler.handle(error, true);
							}
							break;

						case 2:
							// Re-applies the cached wallet info, which also stamps lastVisitTime
							// and re-renders the cards.
							handleWalletInfo(homeSessionData.walletInfo);
							break;
					}
				}
			};

	public void refreshForQuery(String source) {
		homeDataManager.setLastUserId(source);
	}

	public boolean isFlagEnabled() {
		return AppConfig.getInstance().shouldShowHeroImageLogo();
	}

	/**
	 * Auto connect to wifi if current booking is reachable.
	 */
	public void handleBookingList(BookingListResponse bookingListResponse) {
		if (WifiConnector.isCurrentBookingConnected(
				bookingListResponse)) {
			Booking booking = BookingListUtils.getFirstBooking(
					bookingListResponse);
			registerWifiReceiver(booking);
			WifiConnector.connectToWifi(booking, null, true);
		}
	}

	public void registerWifiReceiver(Booking booking) {
		// Unregister previous wifi receiver, if any
		unregisterWifiReceiver();

		// Any earlier receiver has just been unregistered, so only one wifi receiver is live at a
		// time.
		wifiReceiver = new AutoConnectWifiReceiver(booking);
		registerReceiver(wifiReceiver,
						 WifiConnector.wifiStateIntentFilter());
	}

	private void unregisterWifiReceiver() {
		try {
			if (wifiReceiver != null) {
				unregisterReceiver(wifiReceiver);
			}
		} catch (Exception e) {
			// ignore
		}
	}

	private void startContactSync() {
		Intent intent = new Intent(this, ContactSyncService.class);
		startService(intent);
	}

	/**
	 * UTM params are processed before finishing, so attribution from the launching intent survives
	 * the redirect to sign-up.
	 */
	private boolean redirectIfLoggedOut() {
		// Send logged out users to sign up
		if (!UserSession.isLoggedIn()) {
			BookingUtils.openSignUp(this);
			processUtmParams();
			finish();
			return true;
		}
		return false;
	}

	private void processUtmParams() {
		Intent intent = getIntent();
		if (intent != null) {
			UtmParams utmParams = UtmParams.parse(intent.getData());
			// The data URI is tried first, and the whole intent is parsed only when it yields no
			// valid params.
			if (utmParams == null || !utmParams.isValid()) {
				utmParams = UtmParams.parse(intent);
			}
			if (utmParams != null) {
				GoogleAnalyticsTracker.saveUtmSource(utmParams);
				AnalyticsManager.setUtmParams(utmParams);
			}
			BookingUtils.trackAppLaunch();
		}
	}
}
