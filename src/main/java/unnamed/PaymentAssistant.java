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
    public void setOrder(Order order) {
        this.order = order;
    }

    @Override
    public void updateOrder(Order order) {
        setOrder(order);
        payableAmount = null;
    }

    /** The attached booking's options are loaded again. */
    @Override
    public void reloadPaymentOptions() {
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
    public String getPrepaidPaymentType() {
        return payAtHotelRequested ? "pay_at_hotel" : null;
    }

    @Override
    public double getPayableAmount() {
        return payableAmount != null ? payableAmount : getTotalAmount();
    }

    @Override
    public void setPayableAmount(double amount) {
        payableAmount = amount;
    }

    @Override
    public double getTotalAmount() {
        return order == null ? 0 : order.getPayableAmount();
    }

    /** Starts the order afresh (amount top-ups and references of an earlier try are dropped) and loads its payment page. */
    @Override
    public void startOrder() {
        resetPaymentData();
        presenter.loadPaymentPage(ApiUrls.getPaymentPageUrl(getOrderId()), null);
    }

    @Override
    public void resetPaymentData() {
        payableAmount = null;
        paymentReferenceId = null;
        paymentToken = null;
    }

    @Override
    public void setCtaRequest(CTARequest request) {
        ctaRequest = request;
    }

    @Override
    public String getOrderId() {
        return order == null ? null : order.getOrderId();
    }

    @Override
    public void setPageValues(Map<String, String> values) {
        pageValues = values;
    }

    /** The page's own text for the amount, when its values give one. */
    @Override
    public String getAmountText() {
        return pageValues == null ? null : pageValues.get("amount_text");
    }

    @Override
    public PaymentResponseModel getGatewayParams() {
        return order == null ? null : order.getGatewayParams();
    }

    @Override
    public PaymentResponseModel getOrderParams() {
        return getBookingParams();
    }

    @Override
    public void setPaymentReferenceId(String referenceId) {
        paymentReferenceId = referenceId;
    }

    @Override
    public void setPaymentToken(String token) {
        paymentToken = token;
    }

    @Override
    public void setPresenter(PaymentPresenterV2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isPayAtHotelRequested() {
        return payAtHotelRequested;
    }

    /** The date that a card's expiry must reach: the booking's check-in. */
    @Override
    public String getCheckInDate() {
        return order instanceof Booking ? ((Booking) order).checkin : null;
    }

    /** The hotel's country id, which the page's options and wallets are fetched for. */
    @Override
    public String getCountryId() {
        Integer countryId = order instanceof Booking ? ((Booking) order).getHotelCountryId() : null;
        return countryId == null ? null : String.valueOf(countryId);
    }

    /** The exit dialog's message names the order. */
    @Override
    public String getExitDialogMessage() {
        return getOrderId();
    }

    @Override
    public void verifyOrder(String appResponse, boolean status, OrderPaymentAssistantV2.VerificationListener listener, String orderId) {
        verifyPayment(appResponse, status && (orderId == null || orderId.equals(getOrderId())), listener);
    }

    @Override
    public void verifyPayment(String appResponse, boolean status, OrderPaymentAssistantV2.VerificationListener listener) {
        OrderVerificationResponse response = new OrderVerificationResponse();
        response.order = order;
        response.usedJuspay = Boolean.TRUE.equals(getJuspayEnabled());
        if (status) {
            listener.onOrderVerified(response);
        } else {
            listener.onOrderVerificationFailed(response);
        }
    }

    /** The order exists already: its payment starts on the presenter with its gateway params. */
    @Override
    public void initiateOrder(int gateway, boolean storedCard, boolean hasPaymentMethod, String paymentMethodKey, UserPaymentMethod method,
                   PaymentsMetadata metadata, String source, PayLaterPaymentInfo payLaterInfo, PaymentParamsConfig config) {
        PaymentResponseModel params = getGatewayParams() != null ? getGatewayParams() : getOrderParams();
        presenter.submitPaymentModel(params, gateway, payLaterInfo, config);
    }

    @Override
    public void K0(String value, OrderAssistant.Callback callback) {
        setPaymentReferenceId(value);
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return tracker;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
