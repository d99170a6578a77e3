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
    void p(BcpPriceBreakupData p0);
    void A0(Booking p0);
    void e0(String p0, String p1);
    void o0();
    void y0(OfferData p0, OfferCallback p1);
    void B();
    void r0(DialogCallbacks.Callback p0);
    void B0(PaymentOfferTnc p0);
    void l0(CardListener p0, EventDispatcher p1, PaymentPresenterV2 p2, ArrayList<PaymentOptionItemConfig> p3);
    void j0(PaymentResponseModel p0);
    boolean m();
    void x0(String p0);
    Activity g0();
    void V(Consumer<PaymentModeEligibility> p0);
    void U(RequestParams p0, Consumer<PaymentModeEligibility> p1);
    PaymentWidget c0(UpiPaymentCallback p0);
    void M(int p0);
    AmazonPayHandler W();
    void n0(int p0, int p1);
    void w0();
    void f0();
    void C0(OrderFlowCallback p0, String p1, CTA p2, CTA p3);
    void D0(OrderFlowCallback p0, String p1, boolean p2, CTA p3, CTA p4);
    UserPaymentUtility d0(boolean p0);
    void q0(StoredCardConfigData p0, String p1, CollectCvvDialog.CvvCallback p2);
    void c();
    void O(CircularTimerVerificationFragmentInitData p0, VerificationTimerCallback p1);
    void h();
    void E0(int p0, Runnable p1, int p2);
    void g();
    void p0();
    Context j();
    void C(int p0);
    void F(String p0, boolean p1, boolean p2);
    void N(String p0);
    void m0(String p0);
    void z0(WizardMembershipSubOrder p0, String p1, WizardMembershipSheet.WizardMembershipListener p2);
    Activity X();
    void k0(CTA p0);

    /** The page's data that options are validated against. */
    RequestParams getData();

    /** Clears what the screen shows of the last selection. */
    void clearState();
    void v(BookingProgressDialogFragment p0, ConfirmationCallback p1);
}
