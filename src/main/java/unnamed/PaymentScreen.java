package unnamed;

import android.app.Activity;
import android.content.Context;
import com.lormevan.consumer.payament.model.PaymentModeEligibility;
import com.lormevan.consumer.payament.v2.view.CollectCvvDialog;
import com.lormevan.consumer.oyowizard.ui.WizardMembershipSheet;
import com.lormevan.consumer.payament.v2.viewmodel.PaymentPresenterV2;
import java.util.function.Consumer;

import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment;

import com.lormevan.consumer.payament.utility.UserPaymentUtility;

import java.util.ArrayList;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.ui.vm.CircularTimerVerificationFragmentInitData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData;
import com.lormevan.consumer.api.model.PaymentOfferTnc;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;

/**
 * The payment page's screen as its presenter drives it: dialogs, loaders, sheets, toasts and the gateway widgets.
 */
public interface PaymentScreen {
    void f();
    void p(BcpPriceBreakupData data);
    void A0(Booking booking);
    void e0(String title, String description);
    void o0();
    void y0(OfferData offer, OfferCallback callback);
    void B();
    void r0(DialogCallbacks.Callback callback);
    void B0(PaymentOfferTnc tnc);
    void l0(CardListener listener, EventDispatcher dispatcher, PaymentPresenterV2 presenter, ArrayList<PaymentOptionItemConfig> options);
    void j0(PaymentResponseModel response);
    boolean m();
    void x0(String message);
    Activity g0();
    void V(Consumer<PaymentModeEligibility> callback);
    void U(RequestParams metaData, Consumer<PaymentModeEligibility> callback);
    PaymentWidget c0(UpiPaymentCallback callback);
    void M(int messageId);
    AmazonPayHandler W();
    void n0(int enterAnim, int exitAnim);
    void w0();
    void f0();
    void C0(OrderFlowCallback callback, String title, CTA cta, CTA secondaryCta);
    void D0(OrderFlowCallback callback, String title, boolean payAtHotel, CTA cta, CTA secondaryCta);
    UserPaymentUtility d0(boolean loaderDisabled);
    void q0(StoredCardConfigData card, String payText, CollectCvvDialog.CvvCallback callback);
    void c();
    void O(CircularTimerVerificationFragmentInitData data, VerificationTimerCallback callback);
    void h();
    void E0(int messageId, Runnable then, int delayMs);
    void g();
    void p0();
    Context j();
    void C(int messageId);
    void F(String title, boolean showLoader, boolean cancelable);
    void N(String message);
    void m0(String message);
    void z0(WizardMembershipSubOrder order, String mode, WizardMembershipSheet.WizardMembershipListener listener);
    Activity X();
    void k0(CTA cta);

    /** The page's data that options are validated against. */
    RequestParams getData();

    /** Clears what the screen shows of the last selection. */
    void clearState();
    void v(BookingProgressDialogFragment dialog, ConfirmationCallback callback);
}
