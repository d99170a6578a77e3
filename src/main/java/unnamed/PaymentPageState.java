package unnamed;

/** The payment page's screen (main, card form, net banking...) and its built config. */
public class PaymentPageState {
    public String screen;
    public PaymentPageConfig pageConfig;
    public PaymentOptionsSection otherOptions;
    public String othersTitle;
    public String othersDescription;
    public int requestCode;
}
