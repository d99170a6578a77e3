/*
 * Hosts the payment flow. onCreate shows a progress bar, builds a presenter from a payment
 * interactor and a dialog navigator, and loads an order config from the intent extras
 * asynchronously. When the config arrives, startPayment hides the progress bar and builds payment
 * and view assistants from it. It then either attaches itself to the presenter and starts the
 * flow, or logs the bad input and finishes. From then on the activity is the view the presenter
 * drives: it places the net banking, card list and verification screens in payments_layout_frame
 * and passes new intents and activity results to the presenter's payment controller. The paused
 * flag and verificationFragment together decide when a pending verification screen may be shown
 * again.
 */
package com.lormevan.consumer.payament.v2.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.payament.interactors.PaymentInteractor;
import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.viewmodel.IPaymentPresenterV2;
import com.lormevan.consumer.payament.v2.viewmodel.PaymentPresenterV2;
import com.lormevan.consumer.ui.view.OyoProgressBar;
import com.razorpay.Razorpay;

import unnamed.AnalyticsParams;
import unnamed.AppConfig;
import unnamed.BackHandlingFragment;
import unnamed.BookingUtils;
import unnamed.CardListFragment;
import unnamed.CollectionUtils;
import unnamed.ContextResources;
import unnamed.DebugLog;
import unnamed.EventDispatcher;
import unnamed.EventManagerProvider;
import unnamed.FragmentNavigator;
import unnamed.NetBankingCallback;
import unnamed.NetBankingFragment;
import unnamed.PaymentAssistant;
import unnamed.PaymentConfigFactory;
import unnamed.IntentResultReceiver;
import unnamed.PaymentDialogNavigator;
import unnamed.PaymentSessionProvider;
import unnamed.OptionSelectionListener;
import unnamed.ScreenNameProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.VerificationData;
import unnamed.VerificationFragment;
import unnamed.ViewAssistant;
import unnamed.ViewAssistantFactory;
import unnamed.DisposableObserver;

public class PaymentActivityV2 extends BaseActivity implements PaymentViewV2, EventManagerProvider, PaymentSessionProvider, ScreenNameProvider {

  private IPaymentPresenterV2 presenter;
  // kept so that the verification fragment can be shown again when the activity resumes
  private VerificationFragment verificationFragment;
  private OyoProgressBar progressBar;
  /**
   * Starts as true, so resumeVerificationFragment does nothing until the first onResume clears it;
   * onPause sets it again.
   */
  private boolean paused = true;

  @Override
  protected void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    setStatusBarColor(ContextResources.getColor(this, R.color.status_bar_grey), true);
    setContentView(R.layout.payment_card_list_layout);
    setToolbarTitle(R.string.activity_payment);
    progressBar = findViewById(R.id.payment_progress_bar);
    progressBar.setVisibility(View.VISIBLE);
    progressBar.start();
    PaymentInteractor interactor = new PaymentInteractor();
    PaymentDialogNavigator navigator = new PaymentDialogNavigator(this, new Razorpay(this));
    // The presenter gets no view here; attachView waits for the config in startPayment.
    presenter = new PaymentPresenterV2(interactor, navigator);
    PaymentConfigFactory factory = new PaymentConfigFactory();
    // Loading is asynchronous: the progress bar stays visible until onNext delivers the config,
    // and the subscription is registered through addDisposable.
    addDisposable(factory.loadConfig(getIntent().getExtras()).schedule()
        .subscribe(new DisposableObserver<IOrderPaymentConfig>() {
          @Override
          public void onNext(IOrderPaymentConfig config) {
            startPayment(config);
          }
        }));
    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
  }

  @Override
  public String getScreenName() {
    return "Payment";
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // stop is skipped when presenter was never assigned.
    if (presenter == null) {
      return;
    }
    presenter.stop();
  }

  private void startPayment(IOrderPaymentConfig config) {
    // The progress bar stops before validation, so it is also hidden on the failure path.
    progressBar.stop();
    progressBar.setVisibility(View.GONE);
    PaymentConfigFactory factory = new PaymentConfigFactory();
    PaymentAssistant paymentAssistant = factory.createPaymentAssistant(this, config);
    ViewAssistantFactory viewFactory = new ViewAssistantFactory();
    ViewAssistant viewAssistant = viewFactory.create(config, false);
    // Any null among the config, payment assistant and view assistant ends the flow before the
    // presenter sees this view.
    if (!isPaymentInputValid(config, paymentAssistant, viewAssistant)) {
      logAndFinish(config, paymentAssistant, viewAssistant);
      return;
    }
    presenter.attachView(this);
    presenter.setupPaymentFlow(paymentAssistant, viewAssistant);
    presenter.start();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // New intents go to the payment controller that the presenter holds.
    IntentResultReceiver paymentController = presenter.getPaymentController();
    paymentController.onNewIntent(intent);
  }

  @Override
  protected void onPause() {
    super.onPause();
    paused = true;
    if (presenter != null) {
      presenter.pause();
    }
  }

  private boolean isPaymentInputValid(IOrderPaymentConfig config, PaymentAssistant paymentAssistant,
                                      ViewAssistant viewAssistant) {
    // True only when all three inputs are non-null.
    return config != null && paymentAssistant != null && viewAssistant != null;
  }

  private void logAndFinish(IOrderPaymentConfig config, PaymentAssistant paymentAssistant, ViewAssistant viewAssistant) {
    // Null inputs print as "null", so the logged message shows which one was missing. The user
    // then sees a generic error and the screen closes.
    String message = "payment initiated with invalid input :\n"
        + "config = " + config
        + ", paymentAssistant = " + paymentAssistant
        + ", viewAssistant = " + viewAssistant;
    DebugLog.logException(new RuntimeException(message));
    CollectionUtils.showToast(R.string.error_occurred);
    finish();
  }

  @Override
  public AnalyticsParams getPaymentSession() {
    return presenter.getPaymentSession();
  }

  @Override
  protected void onResume() {
    super.onResume();
    paused = false;
    // A verification fragment is shown again only if it is still added and reports that it is
    // pending resume.
    if (verificationFragment != null
        && verificationFragment.isAdded()
        && verificationFragment.isPendingResume()) {
      resumeVerificationFragment();
    }
  }

  @Override
  public OptionSelectionListener getPaymentUiState() {
    return presenter.getOptionSelectionListener();
  }

  @Override
  public EventDispatcher getEventManager() {
    return presenter.getEventManager();
  }

  @Override
  public PaymentVerificationNotifier getVerificationNotifier() {
    // The presenter itself serves as the verification notifier.
    return presenter;
  }

  @Override
  public PaymentVerificationStatusListener getVerificationListener() {
    // Null until showVerificationFragment has run.
    return verificationFragment;
  }

  @Override
  public IntentResultReceiver getActivityResultHandler() {
    return presenter.getPaymentController();
  }

  @Override
  public void onBackPressed() {
    // Exit intent handling applies only on the base screen. With an empty back stack and the flag
    // on, the presenter handles the press and nothing closes; with one fragment entry, the press
    // goes to navigateBack.
    boolean trackOnBackPress = getSupportFragmentManager().getBackStackEntryCount() == 0
        && AppConfig.getInstance().isPaymentExitIntentEnabled();
    if (trackOnBackPress) {
      presenter.onPaymentPageExitIntent();
      return;
    }
    navigateBack();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that arrive while the activity is finishing or destroyed are dropped instead of
    // being passed to the controller.
    if (isFinishingOrDestroyed()) {
      return;
    }
    IntentResultReceiver paymentController = presenter.getPaymentController();
    paymentController.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void handleBackPress() {
    // Goes straight to navigateBack and skips the exit intent check in onBackPressed.
    navigateBack();
  }

  protected void navigateBack() {
    // if current fragment consumes back press, do nothing
    // else treat it as a normal back press
    Fragment activeFragment = FragmentNavigator.INSTANCE.getTopFragment(this);
    if (activeFragment instanceof BackHandlingFragment) {
      BackHandlingFragment backHandlingFragment = (BackHandlingFragment) activeFragment;
      if (backHandlingFragment.onBackPressed()) {
        return;
      }
    }
    // Falls back to the base activity's back handling when no fragment on top consumes the press.
    super.onBackPressed();
  }

  @Override
  public void showNetBankingFragment(NetBankingData data, NetBankingCallback callback) {
    // The callback is set before the fragment is added under the tag net_banking_v2_tag.
    NetBankingFragment netBankingFragment = NetBankingFragment.Companion.newInstance(data);
    netBankingFragment.setCallback(callback);
    addFragmentWithAnimation(netBankingFragment, R.id.payments_layout_frame, true, true, "net_banking_v2_tag");
  }

  @Override
  public void showCardListFragment() {
    // The card list is opened through FragmentNavigator by its simple class name.
    FragmentNavigator.INSTANCE.openFragment(this, R.id.payments_layout_frame, CardListFragment.class.getSimpleName());
  }

  @Override
  public void showVerificationFragment(VerificationData data) {
    // Replaces any earlier reference, so onResume and getVerificationListener work with the newest
    // verification fragment.
    verificationFragment = VerificationFragment.Companion.newInstance(data);
    addFragmentWithAnimation(verificationFragment, R.id.payments_layout_frame, true, true, "payment_verification_fragment");
  }

  @Override
  public void resumeVerificationFragment() {
    // Showing waits while the activity is paused; onResume calls this again if the fragment
    // reports that it is pending resume.
    if (!paused && verificationFragment != null) {
      showFragment(verificationFragment);
    }
  }

  private void showFragment(BackHandlingFragment fragment) {
    FragmentManager fragManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragManager.beginTransaction();
    transaction.show(fragment);
    transaction.commit();
    // pop the back stack entry of the verification fragment when it is on top
    int fragments = fragManager.getBackStackEntryCount();
    if (fragments > 0) {
      // Only the top entry is checked; an entry with any other name stays on the stack.
      if ("payment_verification_fragment".equals(fragManager.getBackStackEntryAt(fragments - 1).getName())) {
        fragManager.popBackStackImmediate();
      }
    }
  }

  @Override
  public void finishWithResult(boolean success, Bundle extras) {
    // extras must not be null, since it is copied into the result intent and read for
    // booking_object.
    Intent resultIntent = new Intent().putExtras(extras);
    // Records the outcome for the caller as RESULT_OK or RESULT_CANCELED; this method does not
    // finish the activity.
    setResult(success ? RESULT_OK : RESULT_CANCELED, resultIntent);
    // The booking is saved only when the payment succeeded and the extras carry a booking_object.
    if (success && extras.getParcelable("booking_object") != null) {
      BookingUtils.saveBooking((Booking) extras.getParcelable("booking_object"));
    }
  }

  /**
   * These three callbacks are left empty, so these notifications change nothing on this screen.
   */
  @Override
  public void onPaymentPageReady() { }

  @Override
  public void onPaymentConfigSelected(PaymentOptionItemConfig config) { }

  @Override
  public void onPaymentOptionSelected(PaymentOptionItemConfig config) { }
}
