package unnamed;

import android.app.Activity;

import java.util.Map;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.OrderVerificationResponse;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;
import com.lormevan.consumer.payament.v2.assistants.BookingOrderAssistant;
import com.lormevan.consumer.payament.v2.assistants.OrderAssistant;
import com.lormevan.consumer.payament.v2.assistants.OrderPaymentAssistantV2;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;
import com.lormevan.consumer.payament.v2.viewmodel.PaymentPresenterV2;

/**
 * The order assistant of a payment page opened for one order (PaymentConfigFactory builds it from
 * the page's config): holds the order, its amounts and references, starts the order's payment on
 * the presenter and reports verification to its listener.
 */
public class PaymentAssistant extends BookingOrderAssistant implements PaymentFlowInput {
    private final AnalyticsTracker tracker = new AnalyticsTracker();
    private Order order;
    private Double payableAmount;
    private PaymentPresenterV2 presenter;
    private Activity activity;
    private Map<String, String> pageValues;
    private CTARequest ctaRequest;
    private String paymentReferenceId;
    private String paymentToken;

    public PaymentAssistant(IOrderPaymentConfig config) {
        order = config.getOrder();
    }

    @Override
    public Order getOrder() {
        return order;
    }

    @Override
    public Order O0() {
        return order;
    }

    @Override
    public void X0(Order order) {
        this.order = order;
    }

    @Override
    public void g1(Order order) {
        X0(order);
        payableAmount = null;
    }

    /** The attached booking's options are loaded again. */
    @Override
    public void S0() {
        if (presenter != null) {
            presenter.refreshPaymentOptions();
        }
    }

    @Override
    public String getCurrencySymbol() {
        String symbol = order instanceof Booking ? ((Booking) order).currencySymbol : null;
        return symbol == null ? "" : symbol;
    }

    /** The prepaid payment type: set only when the booking asks to pay at the hotel. */
    @Override
    public String M0() {
        return payAtHotelRequested ? "pay_at_hotel" : null;
    }

    @Override
    public double Y0() {
        return payableAmount != null ? payableAmount : f1();
    }

    @Override
    public void e1(double amount) {
        payableAmount = amount;
    }

    @Override
    public double f1() {
        return order == null ? 0 : order.getPayableAmount();
    }

    /** Starts the order afresh (amount top-ups and references of an earlier try are dropped) and loads its payment page. */
    @Override
    public void P0() {
        d1();
        presenter.loadPaymentPage(ApiUrls.getPaymentPageUrl(getOrderId()), null);
    }

    @Override
    public void d1() {
        payableAmount = null;
        paymentReferenceId = null;
        paymentToken = null;
    }

    @Override
    public void h1(CTARequest request) {
        ctaRequest = request;
    }

    @Override
    public String getOrderId() {
        return order == null ? null : order.getOrderId();
    }

    @Override
    public void Z0(Map<String, String> values) {
        pageValues = values;
    }

    /** The page's own text for the amount, when its values give one. */
    @Override
    public String W0() {
        return pageValues == null ? null : pageValues.get("amount_text");
    }

    @Override
    public PaymentResponseModel getGatewayParams() {
        return order == null ? null : order.getGatewayParams();
    }

    @Override
    public PaymentResponseModel R0() {
        return q();
    }

    @Override
    public void c1(String referenceId) {
        paymentReferenceId = referenceId;
    }

    @Override
    public void U0(String token) {
        paymentToken = token;
    }

    @Override
    public void j1(PaymentPresenterV2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean N0() {
        return payAtHotelRequested;
    }

    /** The date that a card's expiry must reach: the booking's check-in. */
    @Override
    public String i1() {
        return order instanceof Booking ? ((Booking) order).checkin : null;
    }

    /** The hotel's country id, which the page's options and wallets are fetched for. */
    @Override
    public String a1() {
        Integer countryId = order instanceof Booking ? ((Booking) order).getHotelCountryId() : null;
        return countryId == null ? null : String.valueOf(countryId);
    }

    /** The exit dialog's message names the order. */
    @Override
    public String b1() {
        return getOrderId();
    }

    @Override
    public void T0(String appResponse, boolean status, OrderPaymentAssistantV2.VerificationListener listener, String orderId) {
        Q0(appResponse, status && (orderId == null || orderId.equals(getOrderId())), listener);
    }

    @Override
    public void Q0(String appResponse, boolean status, OrderPaymentAssistantV2.VerificationListener listener) {
        OrderVerificationResponse response = new OrderVerificationResponse();
        response.order = order;
        response.usedJuspay = Boolean.TRUE.equals(v());
        if (status) {
            listener.a(response);
        } else {
            listener.b(response);
        }
    }

    /** The order exists already: its payment starts on the presenter with its gateway params. */
    @Override
    public void L0(int gateway, boolean storedCard, boolean hasPaymentMethod, String paymentMethodKey, UserPaymentMethod method,
                   PaymentsMetadata metadata, String source, PayLaterPaymentInfo payLaterInfo, PaymentParamsConfig config) {
        PaymentResponseModel params = getGatewayParams() != null ? getGatewayParams() : R0();
        presenter.submitPaymentModel(params, gateway, payLaterInfo, config);
    }

    @Override
    public void K0(String value, OrderAssistant.Callback callback) {
        c1(value);
    }

    @Override
    public AnalyticsTracker a() {
        return tracker;
    }

    @Override
    public void V0(Activity activity) {
        this.activity = activity;
    }
}
