package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

/** What a page update needs: the selected widget, the coupon, the pay text and the wallet flags. */
public class PaymentDataParams {
    public PaymentPageItemConfig selectedItem;
    public Object coupon;
    public String payButtonText;
    public boolean lazyWallets;
    public boolean rechargeEnabled;

    public PaymentDataParams(PaymentPageItemConfig selectedItem, Object coupon, String payButtonText, boolean lazyWallets, boolean rechargeEnabled) {
        this.selectedItem = selectedItem;
        this.coupon = coupon;
        this.payButtonText = payButtonText;
        this.lazyWallets = lazyWallets;
        this.rechargeEnabled = rechargeEnabled;
    }
}
