/*
 * Runs the booking button of a hotel details screen. It listens on a shared HotelEventsManager for
 * booking data, user, guest details, pay-now flag, activity results and bottom-sheet state, and
 * turns CTA clicks into login, plan selection, deep links, payment prompts or a booking review. A
 * booking review shows an animation on the main thread while an availability check runs. When the
 * animation finishes, a create-booking request is sent, and MediaRepository reports back through
 * onBookingCreated, onPrepayBookingDetailsFetched, onRequestFailed or onHotelAvailabilityFetched.
 * Work hops between BackgroundTasks' background and main-thread runners. Observers registered in
 * the constructor are removed in stop or after a successful login.
 */
package com.lormevan.consumer.hotel_v2.manager;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingGuestsConfig;
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest;
import com.lormevan.consumer.api.model.GuestConfig;
import com.lormevan.consumer.api.model.GuestListToRoomConfig;
import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelService;
import com.lormevan.consumer.api.model.Payments;
import com.lormevan.consumer.api.model.PaymentsHash;
import com.lormevan.consumer.api.model.PricingInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.TaxInfo;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.booking.model.BookingMeal;
import com.lormevan.consumer.booking.model.DiscountHash;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp;
import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.foodMenu.model.ComboMealInfo;
import com.lormevan.consumer.foodMenu.model.MealComboPlanServiceModel;
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.BcpTransitionAnimationData;
import com.lormevan.consumer.hotel_v2.model.BookingAssociatedData;
import com.lormevan.consumer.hotel_v2.model.BookingBtnCategory;
import com.lormevan.consumer.hotel_v2.model.BookingBtnCta;
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;
import com.lormevan.consumer.hotel_v2.model.BookingRequirements;
import com.lormevan.consumer.hotel_v2.model.BookingUserInfo;
import com.lormevan.consumer.hotel_v2.model.HDPBottomSheetState;
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel;
import com.lormevan.consumer.hotel_v2.model.HotelAvailabilityResponse;
import com.lormevan.consumer.hotel_v2.model.HotelRefreshModel;
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody;
import com.lormevan.consumer.hotel_v2.model.HotelUpdateInfo;
import com.lormevan.consumer.hotel_v2.model.PayAtHotelLoggerData;
import com.lormevan.consumer.hotel_v2.model.PayAtHotelLoggerVm;
import com.lormevan.consumer.hotel_v2.model.PayNowBookingRequirements;
import com.lormevan.consumer.hotel_v2.model.UserBookingReviewData;
import com.lormevan.consumer.hotel_v2.model.UserConfigReviewData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotel_v2.model.common.CTARequestBody;
import com.lormevan.consumer.hotel_v2.model.common.ShowRatePlanData;
import com.lormevan.consumer.hotel_v2.model.usecase.SendActionWiseEventsUseCase;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelFromListingAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelPricingAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment;
import com.lormevan.consumer.managers.SavedFileData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionEventsProvider;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BackgroundTasks;
import unnamed.BookingAnimationListener;
import unnamed.BookingBtnPresenterContract;
import unnamed.BookingBtnView;
import unnamed.BookingCompletionNotifier;
import unnamed.CommonUtils;
import unnamed.EventObserver;
import unnamed.HotelAvailabilityListener;
import unnamed.HotelBookingLogger;
import unnamed.HotelEventsManager;
import unnamed.HotelWidgetInfoProvider;
import com.lormevan.consumer.hotel_v2.manager.LoginResultListener;
import unnamed.MediaNavigator;
import unnamed.MediaRepository;
import unnamed.PopupManager;
import unnamed.ResourceUtils;
import unnamed.RoomGuestConfigUseCase;
import unnamed.SavedFileDataStore;
import unnamed.StringUtils;
import unnamed.JsonUtils;
import unnamed.UserSession;
import unnamed.ValueUtils;
import unnamed.WidgetAnalyticsInfoProvider;
import kotlin.Lazy;
import com.google.gson.JsonObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.JsonElement;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;

public class BookingBtnPresenter extends BasePresenter implements
        BookingBtnPresenterContract,
        MediaRepository.BookingCallback,
        HotelAvailabilityListener {
    public static final Companion companion = new Companion(null);
    /**
     * Receiver for onLoginRequired, set through setBookingBtnView. It may still be null, so
     * handleUserLogin checks it before use.
     */
    public BookingBtnView view;
    public final HotelEventsManager eventsManager;
    public final MediaNavigator navigator;
    /**
     * A value of 2001 turns on three behaviours: ctaObserver is registered, handleUserLogin takes
     * the retry path for an unvalidated user, and the first invalid-phone case passes silently.
     */
    public final int requestCode;
    public final String bookingSource;
    /**
     * Forwarded to analytics.logPurchase on every purchase log. The defaulting constructor sets it
     * to -1 when bit 16 of its mask is set.
     */
    public final Integer paymentSourceId;
    /**
     * Set by the first handlePhoneValidation call under request code 2001. After that, the
     * invalid-phone message is shown every time.
     */
    public boolean hasShownPhoneError;
    /**
     * Delay in milliseconds before scheduleLoginRetry reposts its events. It starts at 1000.
     */
    public int delayMs;
    /**
     * While true, onCtaClicked drops every click before any work is queued.
     */
    public boolean isInteractionBlocked;
    /**
     * Latest value delivered on event 7. Most flows read it and do nothing while it is null, but
     * submitPrepayBooking and BookingRetryCallback require it and throw through checkNotNull.
     */
    public BookingAssociatedData bookingAssociatedData;
    public HotelBookingLogger analytics;
    /**
     * True from the login listener's start callback until its success or failure callback.
     * handleLoginActivityResult forwards results only while it holds.
     */
    public boolean isLoginInProgress;
    /**
     * Category of the last CTA passed to trackBookingInitiated. Later success and failure logs
     * derive their label from it, and hasValidBooking requires it to be set.
     */
    public String bookingAction;
    /**
     * Starts FALSE and takes whatever event 20 carries, null included. The guest-checkout block in
     * handleUserLogin and handleCtaClick fires only on a non-null FALSE.
     */
    public Boolean isPayNowAllowed;

    /**
     * Copied from the listing analytics info on each booking-data event. It is sent with the
     * booking request and to the confirmation screen.
     */
    public String searchEventId;
    public final SendActionWiseEventsUseCase actionWiseEventsUseCase;
    /**
     * Kotlin Lazy over BookingApiProvider, read only through getBookingApiInstance.
     */
    public final Lazy bookingApiLazy;
    public final EventObserver<BookingAssociatedData> bookingObserver;
    public final EventObserver<String> tagObserver;
    public final EventObserver<Boolean> ctaObserver;
    public final EventObserver<User> userObserver;
    public final EventObserver<Boolean> payNowFlagObserver;
    public final EventObserver<GuestObject> guestObserver;
    public final EventObserver<HotelActivityResultModel> activityResultObserver;
    public final EventObserver<HDPBottomSheetState> bottomSheetObserver;
    public final LoginResultListener loginListener;
    /**
     * Last user delivered on event 9. handleCtaCategory passes it to handleUserLogin for the login
     * category.
     */
    public User currentUser;
    /**
     * Tag from event 44, attached to the booking initiated, success and result logs.
     */
    public String analyticsTag;
    /**
     * Latest bottom-sheet state from event 43, attached to most analytics calls.
     */
    public HDPBottomSheetState bottomSheetState;
    /**
     * Set by setTransitionAnimationData. While it is null, each booking-data event asks the
     * repository for transition data, and startBookingReview falls back to an all-default
     * instance.
     */
    public BcpTransitionAnimationData transitionAnimationData;

    public BookingBtnPresenter(HotelEventsManager eventsManager,
                               MediaNavigator navigator,
                               int requestCode,
                               String bookingSource,
                               Integer paymentSourceId) {
        this.eventsManager = eventsManager;
        this.navigator = navigator;
        this.requestCode = requestCode;
        this.bookingSource = bookingSource;
        this.paymentSourceId = paymentSourceId;
        // The page name comes from getPageName, a public non-final method, so a subclass override
        // changes the analytics page name.
        analytics = new HotelBookingLogger(getPageName());
        delayMs = 1000;
        isPayNowAllowed = Boolean.FALSE;
        actionWiseEventsUseCase = new SendActionWiseEventsUseCase();
        // Defers building the MediaRepository until the first getBookingApiInstance call.
        bookingApiLazy = LazyKt.lazy(BookingApiProvider.INSTANCE);
        // Handles event 7 and ignores a null payload. Otherwise it cancels the pending
        // create_booking request, hides progress, replaces the booking data and its analytics
        // environment, and refreshes the search event id.
        bookingObserver = new EventObserver<BookingAssociatedData>() {
            @Override
            public void onEvent(BookingAssociatedData
                                   bookingData) {
                if (bookingData != null) {
                    getBookingApiInstance().cancelRequestWithTag("create_booking");
                    navigator.hideProgress();
                    bookingAssociatedData = bookingData;
                    analytics.setWidgetEnvironmentInfoProvider(bookingData.getWidgetEnvironmentInfoProvider());
                    HotelFromListingAnalyticsInfo hotelFromListingAnalyticsInfo = bookingData.
                            getWidgetEnvironmentInfoProvider().getHotelFromListingAnalyticsInfo();
                    // A missing listing info clears searchEventId rather than keeping the previous
                    // value.
                    searchEventId = hotelFromListingAnalyticsInfo != null
                            ? hotelFromListingAnalyticsInfo.getSearchEventId() : null;
                    // Transition data is requested only while none is cached, no popup is showing
                    // and a hotel request body exists. The repository answers with this presenter
                    // as its callback.
                    if (transitionAnimationData == null &&
                            !PopupManager.getInstance().isPopupShowing()) {
                        BaseModel model = bookingData.
                                getHotelBodyRequest();
                        if (model != null) {
                            getBookingApiInstance().fetchBookingTransitionData(model.
                                    toJson(), BookingBtnPresenter.this);
                        }
                    }
                }
            }
        };
        tagObserver = new EventObserver<String>() {
            @Override
            public void onEvent(String
                                   tag) {
                analyticsTag = tag;
            }
        };
        // Registered only for request code 2001. A TRUE payload replays the stored CTA of the
        // current booking data through handleBookingCta; FALSE, null or missing data do nothing.
        ctaObserver = new EventObserver<Boolean>() {
            @Override
            public void onEvent(Boolean
                                   isAnimating) {
                if (isAnimating != null) {
                    if (isAnimating.booleanValue()) {
                        BookingAssociatedData bookingData = bookingAssociatedData;
                        if (bookingData != null) {
                            BookingBtnCta bookingBtnCta = bookingData.
                                    getCta();
                            if (bookingBtnCta != null) {
                                BookingBtnPresenter.this.
                                        handleBookingCta(bookingBtnCta);
                            }
                        }
                    }
                }
            }
        };
        userObserver = new EventObserver<User>() {
            @Override
            public void onEvent(User
                                   user) {
                currentUser = user;
            }
        };
        // Stores the payload as is, so a null event leaves isPayNowAllowed null.
        payNowFlagObserver = new EventObserver<Boolean>() {
            @Override
            public void onEvent(Boolean
                                   isPayNowAllowed) {
                BookingBtnPresenter.this.
                        isPayNowAllowed = isPayNowAllowed;
            }
        };
        // Replaces the booking user info inside the current hotel update info with the guest's
        // country code, name, phone, email and create-guest flag. Guest details that arrive before
        // booking data are dropped.
        guestObserver = new EventObserver<GuestObject>() {
            @Override
            public void onEvent(GuestObject
                                   guest) {
                if (guest != null) {
                    BookingAssociatedData bookingData = bookingAssociatedData;
                    if (bookingData != null) {
                        HotelUpdateInfo hotelUpdateInfo =
                                bookingData.getHotelUpdateInfo();
                        if (hotelUpdateInfo != null) {
                            hotelUpdateInfo.setBookingUserInfo(new
                                    BookingUserInfo(guest.countryCode,
                                    guest.name,
                                    guest.phone,
                                    guest.getEmail(),
                                    guest.getShouldCreateGuest()));
                        }
                    }
                }
            }
        };
        // Moves result handling off the main thread; the handlers post any UI work back with
        // runOnMainThread.
        activityResultObserver = new EventObserver<HotelActivityResultModel>() {
            @Override
            public void onEvent(HotelActivityResultModel
                                   hotelActivityResultModel) {
                if (hotelActivityResultModel != null) {
                    BackgroundTasks.getInstance().runInBackground(() ->
                            BookingBtnPresenter.
                                    this.
                                    handleActivityResult(hotelActivityResultModel));
                }
            }
        };
        bottomSheetObserver = new EventObserver<HDPBottomSheetState>() {
            @Override
            public void onEvent(HDPBottomSheetState
                                   hdpBottomSheetState) {
                bottomSheetState = hdpBottomSheetState;
            }
        };
        // attach here pairs with detach in stop, and each register below pairs with an unregister
        // in unregisterObservers.
        navigator.attach(this);
        eventsManager.register(9, userObserver);
        eventsManager.register(10, guestObserver);
        eventsManager.register(7, bookingObserver);
        eventsManager.register(44, tagObserver);
        eventsManager.register(8, activityResultObserver);
        // ctaObserver is registered only for request code 2001, yet unregisterObservers removes it
        // on every path.
        if (requestCode == 2001) {
            eventsManager.register(12, ctaObserver);
        }
        eventsManager.register(20,
                payNowFlagObserver);
        eventsManager.register(43, bottomSheetObserver);
        // Login callbacks handed to openLogin and verifyUser. Success clears the in-progress flag,
        // posts HotelRefreshModel(true, false) on event 5 and unregisters every observer, so this
        // presenter stops reacting to bus events. Failure shows the given error, or the generic
        // message when the error is null.
        loginListener = new LoginResultListener() {
            @Override
            public void onLoginSuccess(User user) {
                isLoginInProgress = false;
                eventsManager.post(5, new HotelRefreshModel(true,
                        false));
                unregisterObservers();
            }

            @Override
            public void onLoginStarted() {
                isLoginInProgress = true;
            }

            @Override
            public void onLoginFailed(String error) {
                isLoginInProgress = false;
                navigator.showLoginError(error != null ?
                        error :
                        ResourceUtils.getString(R.string.generic_error_message));
            }
        };
    }

    /**
     * Defaulting constructor: mask bit 8 replaces bookingSource with null and bit 16 replaces
     * paymentSourceId with -1. For example, mask 24 applies both, and other bits change nothing.
     */
    public /* synthetic */ BookingBtnPresenter(HotelEventsManager eventsManager,
                                              MediaNavigator navigator,
                                              int requestCode,
                                              String bookingSource,
                                              Integer paymentSourceId,
                                              int defaultsMask,
                                              DefaultConstructorMarker marker) {
        this(eventsManager,
                navigator,
                requestCode,
                (defaultsMask & 8) != 0 ? null : bookingSource,
                (defaultsMask & 16) != 0 ? Integer.valueOf(-1) : paymentSourceId);
    }

    private void refreshHotelDataOnError() {
        eventsManager.post(5, new HotelRefreshModel(false,
                false));
    }

    private void refreshHotelData() {
        eventsManager.post(5, new HotelRefreshModel(false,
                false));
    }

    /**
     * With request code 2001, the first call only sets hasShownPhoneError and shows nothing. Every
     * later call, and every call under other codes, shows the invalid-phone message. Runs on the
     * main thread via showPhoneNumberError.
     */
    private void handlePhoneValidation() {
        if (this.requestCode == 2001 && !
                this.hasShownPhoneError) {
            this.hasShownPhoneError = true;
        } else {
            this.navigator.showMessage(R.string.msg_invalid_phone_number);
        }
    }

    /**
     * Result type 10001 goes to the payment handler and 10002 to the login handler; any other type
     * is ignored. activityResultObserver calls this on a background thread.
     */
    public final void handleActivityResult(HotelActivityResultModel
                                                   hotelActivityResultModel) {
        switch (hotelActivityResultModel.
                getActivityResultType()) {
            case 10001:
                handlePaymentActivityResult(hotelActivityResultModel);
                break;
            case 10002:
                handleLoginActivityResult(hotelActivityResultModel);
                break;
        }
    }

    /**
     * Removes all eight bus observers. The pay-mode observer on event 27 is managed only by
     * updatePayModeObserver and is not removed here.
     */
    public final void unregisterObservers() {
        eventsManager.unregister(7, bookingObserver);
        eventsManager.unregister(8, activityResultObserver);
        eventsManager.unregister(9, userObserver);
        eventsManager.unregister(10, guestObserver);
        eventsManager.unregister(12, ctaObserver);
        eventsManager.unregister(20, payNowFlagObserver);
        eventsManager.unregister(43, bottomSheetObserver);
        eventsManager.unregister(44, tagObserver);
    }

    /**
     * Bound to the lifecycle ON_DESTROY event. After the base presenter stops, it detaches from
     * the navigator and drops the bus observers.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stop() {
        super.stop();
        navigator.detach(this);
        unregisterObservers();
    }

    /**
     * Registers the caller's observer on event 27 when selectPayMode is true and unregisters it
     * otherwise. The caller must pass the same instance to undo a registration.
     */
    @Override
    public void updatePayModeObserver(boolean selectPayMode, EventObserver<PaymentOptionItemConfig> payModeUpdate) {
        if (selectPayMode) {
            eventsManager.register(27, payModeUpdate);
        } else {
            eventsManager.unregister(27, payModeUpdate);
        }
    }

    @Override
    public void setTransitionAnimationData(BcpTransitionAnimationData animationData) {
        transitionAnimationData = animationData;
    }

    @Override
    public void onPaymentOptionsClicked() {
        eventsManager.post(26, Unit.INSTANCE);
    }

    @Override
    public void onPriceBreakupClicked(BcpPriceBreakupData bcpPriceBreakupData) {
        navigator.showPriceBreakup(bcpPriceBreakupData);
    }

    /**
     * Request type 1004 also posts event 18 as FALSE, requests a refresh and logs the
     * booking_failed stage. Types 1007 and 1008 are silent, and any other type only shows the
     * message. error must be non-null, and a null message shows as an empty string.
     */
    @Override
    public void onRequestFailed(ServerErrorModel error, int requestType) {
        String emptyMessage = "";
        if (requestType != 1004) {
            if (requestType != 1007 && requestType != 1008) {
                String message = error.message;
                showErrorMessage(message != null ? message : emptyMessage);
            }
        } else {
            eventsManager.post(18, Boolean.FALSE);
            eventsManager.post(5, new HotelRefreshModel(false, false));
            String message = error.message;
            showErrorMessage(message != null ? message : emptyMessage);
            analytics.trackBookingStage("booking_failed");
        }
    }

    /**
     * Checks run in a fixed order. First, a guest-checkout user who is not logged in and has
     * pay-now explicitly FALSE gets event 6 with 203 and a session reset. Next, a guest-checkout
     * user with stored booking user info is verified from it. Then a login-required config opens
     * the login screen, and a null or unvalidated user gets the phone error. Otherwise the user is
     * verified directly.
     */
    public final void handleUserLogin(User user,
                                      int requestCode) {
        if (AppConfig.getInstance().isGuestCheckoutEnabled() && !
                AppConfig.getInstance().isUserLoggedIn() && this.isPayNowAllowed != null && !
                isPayNowAllowed.booleanValue()) {
            this.eventsManager.post(6, 203);
            BackgroundTasks.getInstance().runOnMainThread(() ->
                    this.
                            resetUserSession());
            return;
        }
        // Reached with pay-now TRUE or null. When no booking user info is stored, this branch ends
        // without any action, because the later branches are else-ifs.
        if (AppConfig.getInstance().isGuestCheckoutEnabled() && !
                AppConfig.getInstance().isUserLoggedIn()) {
            BookingAssociatedData bookingData = this.bookingAssociatedData;
            if (bookingData != null) {
                HotelUpdateInfo hotelUpdateInfo =
                        bookingData.getHotelUpdateInfo();
                if (hotelUpdateInfo != null) {
                    BookingUserInfo userInfo =
                            hotelUpdateInfo.getBookingUserInfo();
                    if (userInfo != null) {
                        // The synthesized user carries only country code and phone and is marked
                        // validated before verifyUser receives it.
                        User user1 = new User();
                        user1.countryCode = userInfo.getCountryCode();
                        user1.phone = userInfo.getPhoneNo();
                        user1.isValidated = true;
                        BackgroundTasks.getInstance().runOnMainThread(() ->
                                this.
                                        showUserValidation(user1));
                        return;
                    }
                }
            }
        } else if (AppConfig.getInstance().isLoginRequired()) {
            BackgroundTasks.getInstance().runOnMainThread(() ->
                    this.
                            showLoginScreen());
        } else if (user == null || !user.isValidated) {
            // Request code 2001 posts event 6 with 172 and event 13 as TRUE now, and again after
            // delayMs. Other codes ask the view to require login.
            showPhoneNumberError();
            if (requestCode == 2001) {
                this.eventsManager.post(6, 172);
                this.eventsManager.post(13,
                        Boolean.TRUE);
                scheduleLoginRetry();
            } else {
                BookingBtnView bookingBtnView = this.view;
                if (bookingBtnView != null) {
                    bookingBtnView.onLoginRequired();
                }
            }
        } else {
            BackgroundTasks.getInstance().runOnMainThread(() ->
                    this.
                            showUserDetails(user));
        }
    }

    /**
     * Replays a stored CTA as if clicked, with request code 1001. A null CTA, or one without CTA
     * data, does nothing.
     */
    public final void handleBookingCta(BookingBtnCta bookingBtnCta) {
        CTAData ctaData;
        if (bookingBtnCta != null &&
                (ctaData = bookingBtnCta.getCtaData()) != null) {
            onCtaClicked(1001,
                    ctaData,
                    bookingBtnCta.getCategory(),
                    bookingBtnCta.getClickType());
        }
    }

    /**
     * Dropped entirely while interaction is blocked. Category handling and the booking-initiated
     * analytics run on a background thread; a null category only shows the generic error on the
     * main thread.
     */
    @Override
    public void onCtaClicked(int
                           requestCode,
                   CTAData ctaData,
                   String category,
                   String clickType) {
        if (isInteractionBlocked) {
            return;
        }
        BackgroundTasks.getInstance().runInBackground(() -> {
            if (category != null) {
                BookingBtnPresenter.this.handleCtaCategory(ctaData,
                        category);
                BookingBtnPresenter.this.trackBookingInitiated(category,
                        clickType);
            } else {
                BackgroundTasks.getInstance().runOnMainThread(() ->
                        navigator.showError(ResourceUtils.getString(R.string.message_error_occurred)));
            }
        });
    }

    /**
     * The login category uses currentUser and this presenter's own requestCode. continue_to_book
     * posts event 22 as TRUE, and soldout does nothing. Every other category needs booking data
     * with a hotel update info. The CTA request body, or null when the CTA has none, is copied
     * into that update info, replacing any earlier body, before handleCtaClick runs.
     */
    public final void handleCtaCategory(CTAData ctaData,
                                        @BookingBtnCategory String category) {
        switch (category) {
            case "login":
                handleUserLogin(currentUser, requestCode);
                return;
            case "continue_to_book":
                eventsManager.post(22, Boolean.TRUE);
                return;
            case "soldout":
                return;
            default:
                BookingAssociatedData bookingData = this.bookingAssociatedData;
                if (bookingData != null) {
                    HotelUpdateInfo hotelUpdateInfo = bookingData.getHotelUpdateInfo();
                    if (hotelUpdateInfo != null) {
                        CTARequest request;
                        CTARequestBody requestBody;
                        JsonObject body;
                        if (ctaData != null && (request = ctaData.getRequest()) != null
                                && (requestBody = request.getBody()) != null) {
                            body = requestBody.getBody();
                        } else {
                            body = null;
                        }
                        hotelUpdateInfo.setBody(body);
                        handleCtaClick(ctaData, category);
                    }
                }
        }
    }

    /**
     * Applies the same guest-checkout block as handleUserLogin, but clears the session instead. A
     * changed check-in date triggers a refresh instead of any booking action. Otherwise the CTA
     * must carry a request URL; with no URL nothing happens.
     */
    public final void handleCtaClick(CTAData ctaData,
                                     @BookingBtnCategory String category) {
        if (AppConfig.getInstance().isGuestCheckoutEnabled() && !
                AppConfig.getInstance().isUserLoggedIn() && this.isPayNowAllowed != null && !
                isPayNowAllowed.booleanValue()) {
            this.eventsManager.post(6, 203);
            BackgroundTasks.getInstance().runOnMainThread(() ->
                    this.
                            clearUserSession());
            return;
        }
        if (isCheckinDateChanged()) {
            BackgroundTasks.getInstance().runOnMainThread(() ->
                    this.
                            refreshHotelData());
            return;
        }
        CTARequest request = ctaData != null ? ctaData.getRequest() : null;
        String url = request != null ? request.getUrl() : null;
        if (url != null) {
            // Example: category booking with a URL starts the booking review, while an unknown
            // category with a URL falls through to the animated fallback request.
            switch (category) {
                // Both prepay categories post the whole CTA on event 28 rather than calling the
                // URL here.
                case "prepay_booking":
                    sendPaymentPromptEvent(ctaData);
                    return;
                case "partial_prepay_booking":
                    sendPaymentPromptEvent(ctaData);
                    return;
                case "deeplink":
                    navigator.openDeeplink(url);
                    return;
                case "booking":
                    startBookingReview(url);
                    return;
                case "select_plan":
                    openSelectPlan(url, ctaData);
                    return;
                default:
                    BackgroundTasks.getInstance().runOnMainThread(() -> openDeepLinkFallback(url));
                    return;
            }
        }
    }

    /**
     * Shows the booking animation with a BookingRetryCallback, which sends the update info to url
     * when the animation finishes.
     */
    private void openDeepLinkFallback(String
                                                    url) {
        BookingRetryCallback callback =
                new BookingRetryCallback(this, url);
        navigator.showBookingAnimation(callback, 0);
    }

    /**
     * Needs a CTA request. The request JSON is the hotel request body after the CTA body is
     * written into its update info. When there is no hotel body, or its toJson yields null,
     * String.valueOf of the CTA body is used, so a missing body becomes the text null. The URL,
     * the JSON and this presenter go out on event 25.
     */
    public final void openSelectPlan(String url,
                                     CTAData ctaData) {
        String requestJson;
        CTARequest request = ctaData != null ?
                ctaData.getRequest() : null;
        if (request != null) {
            BookingAssociatedData bookingData =
                    this.bookingAssociatedData;
            HotelRequestBody hotelRequestBody =
                    bookingData != null ?
                            bookingData.getHotelBodyRequest() : null;
            if (hotelRequestBody != null) {
                HotelUpdateInfo hotelUpdateInfo =
                        hotelRequestBody.getHotelUpdateInfo();
                if (hotelUpdateInfo != null) {
                    CTARequestBody body = request.getBody();
                    hotelUpdateInfo.setBody((body != null ? body.getBody() : null));
                }
                requestJson = hotelRequestBody.toJson();
            } else {
                requestJson = null;
            }
            if (requestJson == null) {
                CTARequestBody body2 = request.getBody();
                requestJson = String.valueOf(body2 != null ? body2.getBody() : null);
            }
            eventsManager.post(25, new ShowRatePlanData(url, requestJson, this));
        }
    }

    /**
     * Forwards only when both codes are present and a login started through loginListener is still
     * in progress. The forwarding itself runs on the main thread.
     */
    public final void handleLoginActivityResult(HotelActivityResultModel hotelActivityResultModel) {
        if (hotelActivityResultModel.getRequestCode() != null && hotelActivityResultModel.getResultCode() != null && this.isLoginInProgress) {
            BackgroundTasks.getInstance().runOnMainThread(() -> handlePaymentResult(hotelActivityResultModel));
        }
    }

    /**
     * The caller has already checked that the result code is present, so checkNotNull passes here.
     */
    private void handlePaymentResult(HotelActivityResultModel hotelActivityResultModel) {
        Integer resultCode = hotelActivityResultModel.getResultCode();
        Intrinsics.checkNotNull(resultCode);
        navigator.deliverActivityResult(resultCode, hotelActivityResultModel.getRequestCode(), hotelActivityResultModel.getData());
    }

    /**
     * Missing result and error codes count as 0. Result -1 finishes the screen when the finish
     * flag is TRUE, and otherwise logs success. Result 0 refreshes the hotel only when the error
     * code is above 0. Any other result logs the failure and shows an error. Example: result 1
     * with error code 5 logs Booking Failed and shows the generic error.
     */
    public final void handlePaymentActivityResult(HotelActivityResultModel hotelActivityResultModel) {
        int resultCode = hotelActivityResultModel.getResultCode() != null ? hotelActivityResultModel.getResultCode().intValue() : 0;
        int errorCode = hotelActivityResultModel.getErrorCode() != null ? hotelActivityResultModel.getErrorCode().intValue() : 0;
        Booking booking = hotelActivityResultModel.getBooking();
        String paymentMethod = hotelActivityResultModel.getPaymentMethod();
        String errorMessage = hotelActivityResultModel.getErrorMessage();
        Boolean finishActivity = hotelActivityResultModel.getFinishActivity();
        boolean shouldFinish = finishActivity != null ? finishActivity.booleanValue() : false;
        if (resultCode != -1) {
            if (resultCode != 0) {
                trackBookingFailed(booking, paymentMethod);
                bookingFailed(errorCode, errorMessage);
                return;
            } else {
                if (errorCode > 0) {
                    BackgroundTasks.getInstance().runOnMainThread(() -> refreshHotelDataOnError());
                    return;
                }
                return;
            }
        }
        if (shouldFinish) {
            BackgroundTasks.getInstance().runOnMainThread(() -> navigator.finishScreen());
        } else {
            trackBookingSuccess(booking, paymentMethod, errorMessage);
        }
    }

    /**
     * Logs only after a CTA has set bookingAction. The booking id is sent when a booking is
     * present, otherwise null.
     */
    public final void trackBookingFailed(Booking booking, String paymentMethod) {
        String action = this.bookingAction;
        if (action != null) {
            String bookingCategoryLabel = getBookingCategoryLabel(action);
            HotelBookingLogger.logBookingResult(this.analytics, "Booking Failed", bookingCategoryLabel, paymentMethod, booking != null ? Integer.valueOf(booking.id) : null, null, null, null, null, this.bottomSheetState, 240, null);
        }
    }

    /**
     * Needs a booking and a tracked bookingAction. It logs the result with price and breakup
     * price, logs the purchase, then opens booking confirmation on the main thread.
     */
    public final void trackBookingSuccess(Booking booking, String paymentMethod, String errorMessage) {
        if (!hasValidBooking(booking)) {
            return;
        }
        if (booking != null) {
            HotelBookingLogger.logBookingResult(this.analytics, "Booking Success", getBookingCategoryLabel(this.bookingAction), paymentMethod, Integer.valueOf(booking.id), StringUtils.formatForAnalytics(getPriceInfo()), StringUtils.formatForAnalytics(getPriceBreakupPrice()), null, this.analyticsTag, this.bottomSheetState, 64, null);
            this.analytics.logPurchase(booking.payableAmount, booking.invoiceNumber, this.paymentSourceId);
            BackgroundTasks.getInstance().runOnMainThread(() -> this.navigator.openBookingConfirmation(booking, this.searchEventId, this.bookingSource));
        }
    }

    /**
     * Display price from the booking data, or null when the booking data or its price info is
     * missing.
     */
    private String getPriceInfo() {
        BookingAssociatedData bookingData = this.bookingAssociatedData;
        BookingBtnPriceInfo priceInfo;
        if (bookingData != null && (priceInfo = bookingData.getPriceInfo()) != null) {
            return priceInfo.getPrice();
        }
        return null;
    }

    /**
     * Hides progress and shows the generic error string on the main thread.
     */
    public final void bookingFailed(int errorCode, String errorMessage) {
        BackgroundTasks.getInstance().runOnMainThread(() -> {
            navigator.hideProgress();
            navigator.showError(ResourceUtils.getString(R.string.message_error_occurred));
        });
    }

    private void showLoginScreen() {
        this.navigator.openLogin(this.loginListener);
    }

    private void clearUserSession() {
        this.eventsManager.post(21, new Object());
    }

    private void showUserDetails(User user) {
        this.navigator.verifyUser(user,
                this.loginListener);
    }

    private void resetUserSession() {
        this.eventsManager.post(21, new Object());
    }

    private void showUserValidation(User user) {
        this.navigator.verifyUser(user, this.loginListener);
    }

    public final void showPhoneNumberError() {
        BackgroundTasks.getInstance().runOnMainThread(() -> handlePhoneValidation());
    }

    @Override
    public void setBookingBtnView(BookingBtnView presenterCallback) {
        this.view = presenterCallback;
    }

    @Override
    public void setInteractionBlocked(boolean blockInteraction) {
        this.isInteractionBlocked = blockInteraction;
    }

    /**
     * Sends the event to analytics on a background thread.
     */
    @Override
    public void logEvent(String category,
                         String action,
                         String label) {
        BackgroundTasks.getInstance().runInBackground(() -> sendAnalyticsEvent(category, action, label));
    }

    /**
     * bookingAction is recorded first, so every later result log reuses this category's label.
     * continue_to_book and select_plan log only a CTA click. Any other category logs booking
     * started, booking initiated with prices, collapsibility and tag, and the booking_initiated
     * stage.
     */
    public final void trackBookingInitiated(String category,
                                            String clickType) {
        this.bookingAction = category;
        String bookingCategoryLabel = getBookingCategoryLabel(category);
        if (Intrinsics.areEqual(category, "continue_to_book")) {
            HotelBookingLogger.logCtaClicked(this.analytics, "Checkout Clicked", getPaymentCategory(), clickType, null, null, null, null, null, 192, null);
        } else if (Intrinsics.areEqual(category, "select_plan")) {
            HotelBookingLogger.logCtaClicked(this.analytics, "Select Rooms Clicked", null, clickType, null, null, null, this.bottomSheetState, null, 128, null);
        } else {
            this.analytics.logBookingStarted();
            String price = StringUtils.formatForAnalytics(getPriceInfo());
            String breakupPrice = StringUtils.formatForAnalytics(getPriceBreakupPrice());
            BookingAssociatedData bookingData = this.bookingAssociatedData;
            this.analytics.logBookingInitiated("Booking Initiated", bookingCategoryLabel, clickType, price, breakupPrice, bookingData != null ? Boolean.valueOf(bookingData.isHDPCollapsable()) : null, this.bottomSheetState, this.analyticsTag);
            this.analytics.trackBookingStage("booking_initiated");
        }
    }

    /**
     * Returns Prepaid Discount only when booking data, its environment provider and the
     * bottom-sheet info are all present and the prepaid-discount flag is true. Any gap gives
     * Partial Prepaid.
     */
    public final String getPaymentCategory() {
        HotelWidgetInfoProvider widgetEnvironmentInfoProvider;
        BottomSheetAnalyticsInfo bottomSheetAnalyticsInfo;
        BookingAssociatedData bookingData = this.bookingAssociatedData;
        if (bookingData != null && (widgetEnvironmentInfoProvider = bookingData.getWidgetEnvironmentInfoProvider()) != null && (bottomSheetAnalyticsInfo = widgetEnvironmentInfoProvider.getBottomSheetAnalyticsInfo()) != null && bottomSheetAnalyticsInfo.isPrepaidDiscount()) {
            return "Prepaid Discount";
        }
        return "Partial Prepaid";
    }

    /**
     * Reuses cached transition data, or an all-default instance, and writes the user config review
     * into it; that review is null when no hotel body exists. The animation starts on the main
     * thread. The availability check tagged hotel_availability is sent from the calling thread,
     * with the hotel id as text, or an empty string when no hotel is known.
     */
    public final void startBookingReview(String url) {
        BcpTransitionAnimationData animationData = this.transitionAnimationData;
        if (animationData == null) {
            animationData = new BcpTransitionAnimationData(null, null, null, null, null, null, 63, null);
        }
        UserBookingReviewData userBookingReviewData = animationData.getUserBookingReviewData();
        BookingAssociatedData bookingData = this.bookingAssociatedData;
        HotelRequestBody hotelRequestBody;
        UserConfigReviewData userConfigReviewData;
        if (bookingData != null && (hotelRequestBody = bookingData.getHotelBodyRequest()) != null) {
            userConfigReviewData = BookingProgressDialogFragment.Companion.createUserConfigReviewData(hotelRequestBody);
        } else {
            userConfigReviewData = null;
        }
        userBookingReviewData.setUserConfig(userConfigReviewData);
        BcpTransitionAnimationData bookingAnimData = animationData;
        BackgroundTasks.getInstance().runOnMainThread(() -> startBookingAnimation(bookingAnimData, url));
        BookingAssociatedData bookingData2 = this.bookingAssociatedData;
        if (bookingData2 != null) {
            BaseModel hotelBodyRequest = bookingData2.getHotelBodyRequest();
            if (hotelBodyRequest != null) {
                MediaRepository bookingApi = getBookingApiInstance();
                String json = hotelBodyRequest.toJson();
                Integer hotelId = getHotelId();
                bookingApi.checkHotelAvailability(json, hotelId == null ? "" : hotelId.toString(), this, "hotel_availability");
            }
        }
    }

    private Integer getHotelId() {
        BookingAssociatedData bookingData = this.bookingAssociatedData;
        Hotel hotel = bookingData != null ? bookingData.getHotel() : null;
        if (hotel != null) {
            return Integer.valueOf(hotel.id);
        }
        return null;
    }

    /**
     * Shows the review animation with a callback bound to requestUrl, logs the start and posts
     * event 18 as TRUE. Interruption, creation success, a 1004 failure and an unavailable hotel
     * post it back as FALSE.
     */
    private void startBookingAnimation(BcpTransitionAnimationData bookingAnimData, String requestUrl) {
        this.navigator.showBookingReviewAnimation(bookingAnimData, createAvailabilityCallback(requestUrl), this.bookingSource);
        this.analytics.logAnimationEvent("Booking review animation Started");
        this.eventsManager.post(18, Boolean.TRUE);
    }

    /**
     * Interruption cancels the availability request and logs the cancellation on a background
     * thread, while event 18 FALSE is posted at once on the calling thread. Completion first
     * cancels the availability request, then creates the booking from the update info JSON with
     * tag create_booking. With no booking data or update info, nothing is sent.
     */
    public final BookingAnimationListener createAvailabilityCallback(String requestUrl) {
        return new BookingAnimationListener() {
            @Override
            public void onAnimationInterrupted() {
                BackgroundTasks.getInstance().runInBackground(() -> {
                    getBookingApiInstance().cancelRequestWithTag("hotel_availability");
                    analytics.logAnimationInterrupted();
                    analytics.logBookingCancelled();
                    analytics.trackBookingStage("booking_interrupted");
                });
                eventsManager.post(18, Boolean.FALSE);
            }

            @Override
            public void onAnimationFinished() {
                BookingAssociatedData bookingData = bookingAssociatedData;
                if (bookingData != null) {
                    BaseModel hotelUpdateInfo = bookingData.getHotelUpdateInfo();
                    if (hotelUpdateInfo != null) {
                        getBookingApiInstance().cancelRequestWithTag("hotel_availability");
                        analytics.logAnimationEvent("Booking review animation finished");
                        MediaRepository bookingApi = getBookingApiInstance();
                        String json = hotelUpdateInfo.toJson();
                        bookingApi.createBooking(json, requestUrl, BookingBtnPresenter.this, "create_booking");
                    }
                }
            }
        };
    }

    /**
     * Hides progress and opens the payment page. roomsConfig must be non-null, and the prepay
     * details must hold booking data.
     */
    private void submitBookingRequest(Booking booking, CreateOrUpdateBookingRequest createOrUpdateBookingRequest, RoomsConfig roomsConfig, PayNowBookingRequirements prepayBookingDetails, PayAtHotelLoggerData payAtHotelLoggerData, HashMap<String, List<EventsData>> eventsDataMap) {
        navigator.hideProgress();
        MediaNavigator mediaNavigator = navigator;
        Intrinsics.checkNotNull(roomsConfig);
        mediaNavigator.openPaymentPage(booking, createOrUpdateBookingRequest, roomsConfig, createOrUpdateBookingRequest.payments, prepayBookingDetails.getBookingData().getPaylaterBookingInfo(), payAtHotelLoggerData, eventsDataMap);
    }

    /**
     * Sends the action-wise events for purchase, taken from the current booking data.
     */
    private void trackPurchase(Booking booking) {
        BookingAssociatedData bookingData = this.bookingAssociatedData;
        sendBookingEvents(booking, "purchase", bookingData != null ? bookingData.getActionWiseEventsData() : null);
    }

    /**
     * Posts event 18 as FALSE and dismisses the animation. BookingReviewAction opens confirmation
     * once the dismissal invokes it.
     */
    private void onBookingSuccessNavigate(Booking booking) {
        this.eventsManager.post(18, Boolean.FALSE);
        this.navigator.dismissBookingAnimation(new BookingReviewAction(this, booking));
    }

    /**
     * Both a booking and a tracked bookingAction are required.
     */
    public final boolean hasValidBooking(Booking booking) {
        return booking != null && this.bookingAction != null;
    }

    /**
     * booking must be non-null. Logs success to several analytics sinks and logs the purchase.
     * Then it sends the purchase action-wise events in the background, notifies
     * BookingCompletionNotifier, and navigates on the main thread.
     */
    @Override
    public void onBookingCreated(final Booking booking) {
        this.analytics.logBookingSuccess("Booking Success", getBookingCategoryLabel(this.bookingAction), null, booking.id, this.bookingSource, StringUtils.formatForAnalytics(getPriceInfo()), StringUtils.formatForAnalytics(getPriceBreakupPrice()), this.analyticsTag, this.bottomSheetState);
        this.analytics.trackBookingStage("booking_success");
        this.analytics.logSingularBookingSuccess(booking.invoiceNumber, booking.payableAmount, hasOptedMeals(booking), hasMealCombo(booking), booking.getHotelName());
        this.analytics.logFirebaseBookingSuccess(booking.invoiceNumber, booking.payableAmount, booking.getHotelName());
        this.analytics.logMoengageBookingSuccess(booking.id, booking.payableAmount, booking.getContestId(), booking.getFormattedCheckInTime(), booking.getHotelCountryId());
        this.analytics.logPurchase(booking.payableAmount, booking.invoiceNumber, this.paymentSourceId);
        BackgroundTasks.getInstance().runInBackground(() -> trackPurchase(booking));
        BookingCompletionNotifier.INSTANCE.onBookingCompleted();
        BackgroundTasks.getInstance().runOnMainThread(() -> onBookingSuccessNavigate(booking));
    }

    /**
     * True when the booking's available services carry combo-meal info; any missing link gives
     * false.
     */
    public final boolean hasMealCombo(Booking booking) {
        HotelService availableServices = booking.getAvailableServices();
        MealComboPlanServiceModel mealComboPlanServiceModel;
        ComboMealInfo comboMealInfo;
        if (availableServices != null
                && (mealComboPlanServiceModel = availableServices.getMealComboPlanServiceModel()) != null) {
            comboMealInfo = mealComboPlanServiceModel.getComboMealInfo();
        } else {
            comboMealInfo = null;
        }
        return comboMealInfo != null;
    }

    /**
     * True when the opted services carry opted-meal info.
     */
    public final boolean hasOptedMeals(Booking booking) {
        HotelService optedServices = booking.getOptedServices();
        return (optedServices != null ? optedServices.getOptedMealInfo() : null) != null;
    }

    /**
     * Looks up the event list for action. Each event with a name and a platform list is logged
     * once per recognised platform string, matched exactly and case-sensitively. Null events,
     * names, platform lists or platform entries, and unrecognised strings, are skipped. Example:
     * one named event listing two recognised platforms and one unknown string yields two log
     * calls.
     */
    public final void sendBookingEvents(Booking booking,
                                        String action,
                                        HashMap<String,
                                                List<EventsData>> eventsMap) {
        List<EventsData> eventsList = actionWiseEventsUseCase.
                fetchEventsDataListByAction(action, eventsMap);
        if (eventsList != null) {
            for (EventsData eventsData : eventsList) {
                if (eventsData == null) {
                    continue;
                }
                String name = eventsData.getName();
                if (name != null) {
                    List<String> platforms = eventsData.getPlatforms();
                    if (platforms == null) {
                        continue;
                    }
                    for (String platform : platforms) {
                        if (platform == null) {
                            continue;
                        }
                        switch (platform) {
                            case "Singular":
                                analytics.logSingularEvent(booking.invoiceNumber,
                                        booking.payableAmount,
                                        hasOptedMeals(booking),
                                        hasMealCombo(booking),
                                        booking.getHotelName(),
                                        eventsData.
                                                getMetaData(),
                                        name);
                                continue;
                            case "Firebase":
                                analytics.logFirebaseEvent(booking.invoiceNumber,
                                        booking.payableAmount,
                                        booking.getHotelName(),
                                        eventsData.
                                                getMetaData(),
                                        name);
                                continue;
                            case "Moengage":
                                analytics.logMoengageEvent(booking.id,
                                        booking.payableAmount,
                                        booking.getContestId(),
                                        booking.getFormattedCheckInTime(),
                                        booking.getHotelCountryId(),
                                        eventsData.
                                                getMetaData(),
                                        name);
                                continue;
                            default:
                                continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Repository callback that goes straight to submitPrepayBooking.
     */
    @Override
    public void onPrepayBookingDetailsFetched(PayNowBookingRequirements prepayBookingDetails) {
        submitPrepayBooking(prepayBookingDetails);
    }

    /**
     * Validates first, and shows the server error message when isBookingValid fails. Otherwise it
     * fills the booking with hotel, order tags, image, meal services, guest name and email, final
     * amount, and discount and payment entries. It then builds the rooms config and the
     * create-or-update request and opens the payment page on the main thread.
     */
    public final void submitPrepayBooking(PayNowBookingRequirements prepayBookingDetails) {
        if (!isBookingValid(prepayBookingDetails)) {
            String string = ResourceUtils.getString(R.string.server_error_message);
            showErrorMessage(string);
            return;
        }
        BookingRequirements bookingData = prepayBookingDetails.getBookingData();
        BookingRequirements bookingData2 = prepayBookingDetails.getBookingData();
        Intrinsics.checkNotNull(bookingData2);
        Booking booking = bookingData2.getBooking();
        Intrinsics.checkNotNull(booking);
        // isBookingValid already required booking data with a hotel, which the next lines rely on
        // for the hotel and its image.
        BookingAssociatedData bookingAssociatedData = this.bookingAssociatedData;
        Intrinsics.checkNotNull(bookingAssociatedData);
        booking.hotel = bookingAssociatedData.getHotel();
        booking.setOrderTagsResponse(prepayBookingDetails.getBookingData().getOrderTags());
        booking.hotelImage = booking.hotel.bestImage;
        booking.setServiceList(buildServiceList(booking));
        BookingAssociatedData bookingAssociatedData2 = this.bookingAssociatedData;
        HotelUpdateInfo hotelUpdateInfo;
        BookingUserInfo bookingUserInfo;
        String name;
        if (bookingAssociatedData2 != null && (hotelUpdateInfo = bookingAssociatedData2.getHotelUpdateInfo()) != null
                && (bookingUserInfo = hotelUpdateInfo.getBookingUserInfo()) != null) {
            name = bookingUserInfo.getName();
        } else {
            name = null;
        }
        String fullName = UserSession.getInstance().getFullName();
        booking.guestName = ValueUtils.orDefault(name, fullName);
        BookingAssociatedData bookingAssociatedData3 = this.bookingAssociatedData;
        HotelUpdateInfo hotelUpdateInfo2;
        BookingUserInfo bookingUserInfo2;
        String email;
        if (bookingAssociatedData3 != null && (hotelUpdateInfo2 = bookingAssociatedData3.getHotelUpdateInfo()) != null
                && (bookingUserInfo2 = hotelUpdateInfo2.getBookingUserInfo()) != null) {
            email = bookingUserInfo2.getEmail();
        } else {
            email = null;
        }
        // A missing email becomes an empty string.
        booking.guestEmail = email == null ? "" : email;
        Payments payments = prepayBookingDetails.getBookingData().getPayments();
        double oyoXtraDiscount = payments != null ? payments.oyoXtraDiscount : 0.0d;
        // The cast truncates toward zero: amount 1000, discount 150 and extra discount 50.5 give
        // 799.5, stored as 799. Missing payments count as no extra discount.
        booking.finalAmount = (int) ((booking.amount - booking.discount) - oyoXtraDiscount);
        addDiscountHashes(booking, payments != null ? Double.valueOf(payments.oyoXtraDiscount) : null, payments != null ? payments.displayOyoExtra : null);
        booking.paymentHashList = buildPaymentHashes(payments);
        RoomsConfig roomsConfig;
        // The room config comes from one of two sources. Either the guest-list mapper converts the
        // selected guest config list, or one GuestConfig is built per booking guest config with
        // its adults and children. A null guest config list gives an empty list.
        if (AppConfig.getInstance().isGuestListRoomConfigEnabled()) {
            RoomGuestConfigUseCase roomGuestConfigUseCase = RoomsConfig.roomGuestConfigUseCase;
            roomsConfig = new GuestListToRoomConfig(roomGuestConfigUseCase).map(booking.selectedGuestConfigList);
        } else {
            ArrayList<GuestConfig> guestConfigList = new ArrayList<>();
            Iterable guestsConfigs = booking.guestsConfigs;
            if (guestsConfigs != null) {
                for (BookingGuestsConfig bookingGuestsConfig : (Iterable<BookingGuestsConfig>) guestsConfigs) {
                    guestConfigList.add(new GuestConfig(bookingGuestsConfig.adults, bookingGuestsConfig.children));
                }
            }
            roomsConfig = RoomsConfig.get(guestConfigList);
        }
        CreateOrUpdateBookingRequest createOrUpdateBookingRequest = new CreateOrUpdateBookingRequest();
        createOrUpdateBookingRequest.payments = prepayBookingDetails.getBookingData().getPayments();
        createOrUpdateBookingRequest.booking = booking;
        createOrUpdateBookingRequest.appPartnerInfo = AppUtils.getAppPartnerInfo();
        createOrUpdateBookingRequest.roomUpgradeRefuse = false;
        createOrUpdateBookingRequest.searchEventId = this.searchEventId;
        createOrUpdateBookingRequest.bookingPaymentData = prepayBookingDetails.getBookingPaymentData();
        createOrUpdateBookingRequest.prepayBookingDetails = prepayBookingDetails;
        createOrUpdateBookingRequest.payNowBookingRequirements = bookingData;
        BookingAssociatedData bookingAssociatedData4 = this.bookingAssociatedData;
        Intrinsics.checkNotNull(bookingAssociatedData4);
        // The update info must be present; checkNotNull throws otherwise, and isBookingValid does
        // not check it.
        HotelUpdateInfo hotelUpdateInfo3 = bookingAssociatedData4.getHotelUpdateInfo();
        Intrinsics.checkNotNull(hotelUpdateInfo3);
        createOrUpdateBookingRequest.userInfo = hotelUpdateInfo3.getBookingUserInfo();
        createOrUpdateBookingRequest.prepayBookingDetails = prepayBookingDetails;
        // Logger data and the events map are captured here, before the main-thread hop.
        final PayAtHotelLoggerData payAtHotelLoggerData = buildPayAtHotelLoggerData();
        final HashMap<String, List<EventsData>> eventsDataMap = getEventsDataMap();
        BackgroundTasks.getInstance().runOnMainThread(() -> submitBookingRequest(booking, createOrUpdateBookingRequest, roomsConfig, prepayBookingDetails, payAtHotelLoggerData, eventsDataMap));
    }

    /**
     * The coupon entry is built only when the booking had no discount list; an existing list is
     * kept as is. The extra-discount entry is appended whenever it is above 0, existing list
     * included. Example: no list, discount 200, coupon SAVE and extra discount 30 give a coupon
     * entry subtitled with SAVE, then an extra-discount entry.
     */
    public final void addDiscountHashes(Booking booking, Double oyoXtraDiscount, String displayOyoXtra) {
        if (booking.getDiscountHashList() == null) {
            booking.setDiscountHashList(new ArrayList<>());
            if (booking.discount > 0) {
                DiscountHash discountHash = new DiscountHash();
                discountHash.setType("coupon");
                discountHash.setTitle(ResourceUtils.getString(R.string.discount));
                discountHash.setAmount(booking.discount);
                discountHash.setDisplayAmount(booking.displayCouponDiscount);
                if (!TextUtils.isEmpty(booking.couponCode)) {
                    ArrayList<String> subtitles = new ArrayList<>();
                    subtitles.add(ResourceUtils.getFormattedString(R.string.coupon, booking.couponCode));
                    discountHash.setSubtitle(subtitles);
                }
                booking.getDiscountHashList().add(discountHash);
            }
        }
        if (oyoXtraDiscount != null) {
            if (oyoXtraDiscount > 0.0) {
                DiscountHash discountHash = new DiscountHash();
                discountHash.setType("oyo_money");
                discountHash.setAmount(oyoXtraDiscount);
                discountHash.setDisplayAmount(displayOyoXtra);
                discountHash.setTitle(ResourceUtils.getString(R.string.oyo_xtra));
                booking.getDiscountHashList().add(discountHash);
            }
        }
    }

    /**
     * Returns null when there is no services request or its meals list is null or empty. Each
     * non-null meal becomes an entry named by its category code, with its amount and display
     * amount; null meals are skipped.
     */
    public final List<PaymentsHash> buildServiceList(Booking booking) {
        if (booking.getServicesRequest() == null || CommonUtils.isNullOrEmpty((Collection) booking.getServicesRequest().getMeals())) {
            return null;
        }
        List<PaymentsHash> serviceList = new ArrayList<>();
        List<BookingMeal> meals = booking.getServicesRequest().getMeals();
        for (BookingMeal bookingMeal : meals) {
            if (bookingMeal != null) {
                PaymentsHash paymentsHash = new PaymentsHash();
                paymentsHash.amount = bookingMeal.getAmount();
                paymentsHash.displayAmount = bookingMeal.displayAmount;
                paymentsHash.name = bookingMeal.getCategoryCode();
                serviceList.add(paymentsHash);
            }
        }
        return serviceList;
    }

    /**
     * Builds up to three entries in a fixed order: money-wallet discount, cash deduction, owner
     * deduction. Each is added only when above 0, with its amount cast to int, so 120.7 becomes
     * 120. The owner entry reuses the money wallet's display name, and the cash name is used as
     * stored. Null payments give an empty list. The saved file data must be non-null.
     */
    public final List<PaymentsHash> buildPaymentHashes(Payments payments) {
        List<PaymentsHash> paymentHashes = new ArrayList<>();
        SavedFileData savedFileData = SavedFileDataStore.getSavedFileData();
        String oyoMoneyWalletName = this.navigator.getWalletDisplayName(savedFileData.getOyoMoneyInfo() != null ? savedFileData.getOyoMoneyInfo().getWalletName() : null);
        String oyoCashWalletName = savedFileData.getOyoCashInfo() != null ? savedFileData.getOyoCashInfo().getWalletName() : null;
        if (payments != null) {
            double oyoMoneyDiscount = payments.oyoMoneyDiscount;
            if (oyoMoneyDiscount > 0.0d) {
                PaymentsHash paymentsHash = new PaymentsHash();
                paymentsHash.name = ResourceUtils.getFormattedString(R.string.via_oyo_money, oyoMoneyWalletName);
                paymentsHash.amount = (int) oyoMoneyDiscount;
                paymentsHash.displayAmount = payments.displayOyoMoney;
                paymentHashes.add(paymentsHash);
            }
        }
        if (payments != null) {
            double deductFromOyoCash = payments.deductFromOyoCash;
            if (deductFromOyoCash > 0.0d) {
                PaymentsHash paymentsHash2 = new PaymentsHash();
                paymentsHash2.name = ResourceUtils.getFormattedString(R.string.via_oyo_cash, oyoCashWalletName);
                paymentsHash2.amount = (int) deductFromOyoCash;
                paymentsHash2.displayAmount = payments.displayOyoCash;
                paymentHashes.add(paymentsHash2);
            }
        }
        if (payments != null) {
            double ownerMoneyDeduction = payments.ownerMoneyDeduction;
            if (ownerMoneyDeduction > 0.0d) {
                PaymentsHash paymentsHash3 = new PaymentsHash();
                paymentsHash3.name = ResourceUtils.getFormattedString(R.string.via_owner_money, oyoMoneyWalletName);
                paymentsHash3.amount = (int) ownerMoneyDeduction;
                paymentsHash3.displayAmount = payments.displayOwnerDeduct;
                paymentHashes.add(paymentsHash3);
            }
        }
        return paymentHashes;
    }

    /**
     * Every operand uses non-short-circuit &, so all checks run. The booking needs a nonzero
     * amount, check-in and check-out, at least one guest config, a nonzero hotel id, pricing info
     * and an id of 0. The hotel needs a country name and a currency code. Example: a complete
     * booking whose id is already 57 is invalid, as is any booking when no hotel is stored.
     */
    public final boolean isBookingValid(PayNowBookingRequirements prepayBookingDetails) {
        BookingRequirements bookingData = prepayBookingDetails.getBookingData();
        boolean isHotelValid = false;
        Booking booking;
        boolean isBookingComplete;
        if (bookingData != null && (booking = bookingData.getBooking()) != null) {
            boolean hasDates = !(booking.amount == 0.0d) & !StringUtils.isNullOrEmpty(booking.checkin) & !StringUtils.isNullOrEmpty(booking.checkout);
            Collection guestsConfigs = booking.guestsConfigs;
            boolean hasGuests = hasDates & !(guestsConfigs == null || guestsConfigs.isEmpty()) & booking.hotelId != 0;
            Collection<PricingInfo> pricingInfoList = (Collection) booking.pricingInfoList;
            boolean hasPricing = hasGuests & !(pricingInfoList == null || pricingInfoList.isEmpty());
            isBookingComplete = booking.id == 0 & hasPricing;
        } else {
            isBookingComplete = false;
        }
        BookingAssociatedData bookingAssociatedData = this.bookingAssociatedData;
        if (bookingAssociatedData != null) {
            Hotel hotel = bookingAssociatedData.getHotel();
            if (hotel != null) {
                isHotelValid = !StringUtils.isNullOrEmpty(hotel.getCountryName()) & !StringUtils.isNullOrEmpty(hotel.currencyCode);
            }
        }
        return isBookingComplete & isHotelValid;
    }

    /**
     * Pricing fields come from the first hotel_pricing widget info and listing fields from the
     * listing analytics info. Either may be missing, which leaves the view model's values in
     * place. Reasons to stay and urgency text are not set here.
     */
    public final PayAtHotelLoggerData buildPayAtHotelLoggerData() {
        PayAtHotelLoggerVm payAtHotelLoggerVm = new PayAtHotelLoggerVm();
        BookingAssociatedData bookingData = this.bookingAssociatedData;
        HotelWidgetInfoProvider hotelWidgetInfoProvider;
        HotelFromListingAnalyticsInfo hotelFromListingAnalyticsInfo;
        if (bookingData != null && (hotelWidgetInfoProvider = bookingData.getWidgetEnvironmentInfoProvider()) != null) {
            hotelFromListingAnalyticsInfo = hotelWidgetInfoProvider.getHotelFromListingAnalyticsInfo();
        } else {
            hotelFromListingAnalyticsInfo = null;
        }
        BookingAssociatedData bookingData2 = this.bookingAssociatedData;
        WidgetAnalyticsInfoProvider widgetAnalyticsInfoProvider;
        List<HotelWidgetAnalyticsInfo> pricingInfoList;
        if (bookingData2 != null && (widgetAnalyticsInfoProvider = bookingData2.getWidgetEnvironmentInfoProvider()) != null) {
            pricingInfoList = widgetAnalyticsInfoProvider.getWidgetAnalyticsInfo(CollectionsKt.listOf("hotel_pricing"));
        } else {
            pricingInfoList = null;
        }
        if (CommonUtils.hasIndex((Collection) pricingInfoList, 0)) {
            HotelPricingAnalyticsInfo hotelPricingAnalyticsInfo = (HotelPricingAnalyticsInfo) (pricingInfoList != null
                    ? pricingInfoList.get(0) : null);
            if (hotelPricingAnalyticsInfo != null) {
                payAtHotelLoggerVm.setActualPrice(hotelPricingAnalyticsInfo.getActualPrice());
                payAtHotelLoggerVm.setFinalPrice(hotelPricingAnalyticsInfo.getFinalPrice());
                payAtHotelLoggerVm.setDiscount(hotelPricingAnalyticsInfo.getDiscount());
                payAtHotelLoggerVm.setMysteryOffer(ValueUtils.isTrue(hotelPricingAnalyticsInfo.isMysteryOffer()));
            }
        }
        if (hotelFromListingAnalyticsInfo != null) {
            payAtHotelLoggerVm.setBookingSource(hotelFromListingAnalyticsInfo.getBookingSource());
            payAtHotelLoggerVm.setPAHSelected(hotelFromListingAnalyticsInfo.isPAHSelected());
            payAtHotelLoggerVm.setPriceFilterSelected(hotelFromListingAnalyticsInfo.isPriceFilterSelected());
            payAtHotelLoggerVm.setListingGaDimension(hotelFromListingAnalyticsInfo.getListingGaDimension());
            payAtHotelLoggerVm.setSearchText(hotelFromListingAnalyticsInfo.getSearchText());
            payAtHotelLoggerVm.setSelectedLocation(hotelFromListingAnalyticsInfo.getSelectedLocation());
        }
        return new PayAtHotelLoggerData(payAtHotelLoggerVm.isPAHSelected(), payAtHotelLoggerVm.isPriceFilterSelected(), payAtHotelLoggerVm.getSelectedLocation(), payAtHotelLoggerVm.getSearchText(), payAtHotelLoggerVm.getListingGaDimension(), payAtHotelLoggerVm.getBookingSource(), payAtHotelLoggerVm.getReasonsToStay(), payAtHotelLoggerVm.getUrgencyText(), payAtHotelLoggerVm.getFinalPrice(), payAtHotelLoggerVm.getActualPrice(), payAtHotelLoggerVm.getDiscount(), payAtHotelLoggerVm.isMysteryOffer());
    }

    public final void sendPaymentPromptEvent(CTAData ctaData) {
        eventsManager.post(28, ctaData);
    }

    // True when the stored check-in date differs from its normalized value
    public final boolean isCheckinDateChanged() {
        BookingAssociatedData bookingData = this.bookingAssociatedData;
        String checkinDate = bookingData != null ? bookingData.getCheckinDate() : null;
        // A null or empty check-in date counts as unchanged, so handleCtaClick carries on.
        if (checkinDate == null || checkinDate.length() == 0) {
            return false;
        }
        BookingAssociatedData bookingData2 = this.bookingAssociatedData;
        // Compares the date with AppUtils.normalizeCheckinDate of the same value; any difference
        // means changed.
        return !checkinDate.equals(AppUtils.normalizeCheckinDate(bookingData2 != null ? bookingData2.getCheckinDate() : null));
    }

    /**
     * Acts only when availability is not TRUE, null included. It cancels the create_booking
     * request, then on the main thread hides progress, posts event 18 as FALSE and schedules the
     * retry dialog. An available hotel leaves the flow untouched. response must be non-null.
     */
    @Override
    public void onHotelAvailabilityFetched(HotelAvailabilityResponse response) {
        if (!ValueUtils.isTrue(response.isHotelAvailable())) {
            getBookingApiInstance().cancelRequestWithTag("create_booking");
            BackgroundTasks.getInstance().runOnMainThread(() -> {
                navigator.hideProgress();
                eventsManager.post(18, Boolean.FALSE);
                scheduleDelayedRefresh();
            });
        }
    }

    /**
     * A null config logs id 0 through ValueUtils.orZero and a null type.
     */
    @Override
    public void onWidgetViewed(OyoWidgetConfig oyoWidgetConfig) {
        analytics.logWidgetViewed(ValueUtils.orZero(oyoWidgetConfig != null ?
                Integer.valueOf(oyoWidgetConfig.getId()) :
                null), "Booking Button Widget", oyoWidgetConfig != null ?
                oyoWidgetConfig.getType() :
                null);
    }

    /**
     * Creates the repository on the first call and returns that same instance on every later one.
     */
    public final MediaRepository getBookingApiInstance() {
        return (MediaRepository) bookingApiLazy.getValue();
    }

    /**
     * Only logs a hotel refresh; AnimationFinishedCallback calls it in the background.
     */
    public final void dismissProgress() {
        analytics.logHotelRefresh();
    }

    private void sendAnalyticsEvent(String category, String action, String label) {
        analytics.sendEvent(category, action, label);
    }

    @Override
    public String getBookingSource() {
        return this.bookingSource;
    }

    /**
     * Read by the constructor to name the analytics page.
     */
    public String getPageName() {
        return "Hotel Details Page";
    }

    @Override
    public void onBookingInfoClicked() {
        eventsManager.post(17, 0);
    }

    @Override
    public void openTermsUrl(String tncUrl) {
        // A null URL is ignored.
        if (tncUrl != null) {
            navigator.openUrl(tncUrl);
        }
    }

    /**
     * Maps a CTA category to its analytics label by switching on String.hashCode and confirming
     * with equals, so a different string with a colliding hash still gives null. prepay and
     * pay_now both give prepaid, and booking gives postpaid. Null, login, soldout and unknown
     * categories give null.
     */
    public final String getBookingCategoryLabel(@BookingBtnCategory String category) {
        if (category == null) {
            return null;
        }
        switch (category.hashCode()) {
            case -1350858845:
                if (category.equals("partial_prepay")) {
                    return "Partially paid";
                }
                return null;
            case -1257240475:
                if (category.equals("corporate")) {
                    return "submit for corporate approval";
                }
                return null;
            case -980101339:
                if (category.equals("prepay")) {
                    return "prepaid";
                }
                return null;
            case -787089729:
                if (category.equals("pay_now")) {
                    return "prepaid";
                }
                return null;
            case -526453099:
                if (category.equals("continue_to_book")) {
                    return "Continue To Book";
                }
                return null;
            case -481249227:
                if (category.equals("pay_later")) {
                    return "pay later";
                }
                return null;
            case 64686169:
                if (category.equals("booking")) {
                    return "postpaid";
                }
                return null;
            case 215338124:
                if (category.equals("select_plan")) {
                    return "select_plan";
                }
                return null;
            case 318890941:
                if (category.equals("partial_prepay_booking")) {
                    return "partial_prepay_booking";
                }
                return null;
            case 629233382:
                if (category.equals("deeplink")) {
                    return "deeplink";
                }
                return null;
            case 1763479871:
                if (category.equals("prepay_booking")) {
                    return "prepay_booking";
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * After delayMs, 1000 by default, posts event 13 as TRUE and event 6 with 172, the pair that
     * handleUserLogin already posted immediately.
     */
    public final void scheduleLoginRetry() {
        BackgroundTasks.getInstance().runOnMainThreadDelayed(() -> {
            this.eventsManager.post(13, Boolean.TRUE);
            this.eventsManager.post(6, 172);
        }, this.delayMs);
    }

    /**
     * Returns null when the booking data or its environment provider is missing.
     */
    public final HashMap<String, List<EventsData>> getEventsDataMap() {
        ActionEventsProvider actionEventsProvider;
        BookingAssociatedData bookingData = this.bookingAssociatedData;
        if (bookingData != null) {
            actionEventsProvider = bookingData.getWidgetEnvironmentInfoProvider();
        } else {
            actionEventsProvider = null;
        }
        if (actionEventsProvider != null) {
            return actionEventsProvider.getActionWiseEventsData();
        }
        return null;
    }

    /**
     * Hides progress, then shows the message, both on the main thread; background callers such as
     * onRequestFailed use it.
     */
    public final void showErrorMessage(final String message) {
          BackgroundTasks.getInstance().runOnMainThread(() -> {
              BookingBtnPresenter.this.navigator.hideProgress();
              BookingBtnPresenter.this.navigator.showError(message);
          });
    }

    /**
     * The dialog's action button is handled by AnimationFinishedCallback.
     */
    private void showRetryDialog() {
        this.navigator.showHotelUnavailableDialog(new AnimationFinishedCallback(this));
    }

    /**
     * Waits 500 ms on the main thread before showing the retry dialog.
     */
    public final void scheduleDelayedRefresh() {
        BackgroundTasks.getInstance().runOnMainThreadDelayed(() -> showRetryDialog(), 500L);
    }

    /**
     * Walks price info, tax info, CTA and CTA data to the extra data, parses it as
     * BcpPriceBreakupData, and returns the price of the first breakup entry. Any missing link or
     * an empty list gives null. Gson's getAsJsonObject throws IllegalStateException when the extra
     * data is not a JSON object.
     */
    public final String getPriceBreakupPrice() {
        BookingAssociatedData bookingData = this.bookingAssociatedData;
        String price = null;
        BookingBtnPriceInfo priceInfo;
        TaxInfo taxInfo;
        CTA cta;
        CTAData ctaData;
        JsonElement extraData;
        JsonObject extraDataObject;
        if (bookingData != null && (priceInfo = bookingData.getPriceInfo()) != null && (taxInfo = priceInfo.getTaxInfo()) != null
                && (cta = taxInfo.getCta()) != null && (ctaData = cta.getCtaData()) != null
                && (extraData = ctaData.getExtraData()) != null) {
            extraDataObject = extraData.getAsJsonObject();
        } else {
            extraDataObject = null;
        }
        BcpPriceBreakupData priceBreakupData = JsonUtils.fromJson(extraDataObject, BcpPriceBreakupData.class);
        if (priceBreakupData != null && CommonUtils.hasIndex((Collection) priceBreakupData.getPriceBreakupList(), 0)) {
            List<PriceBreakUp> priceBreakupList = priceBreakupData.getPriceBreakupList();
            if (priceBreakupList != null) {
                PriceBreakUp priceBreakUp = priceBreakupList.get(0);
                if (priceBreakUp != null) {
                    price = priceBreakUp.getPrice();
                }
            }
        }
        return price;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
