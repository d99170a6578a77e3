package unnamed;

/** The gateway a payment goes through: 2 when the SDK may use Juspay and the option asks for it, else 1. */
public class PaymentFlagBuilder {
    public final Boolean sdkEnabled;
    public final Boolean useJuspay;

    public PaymentFlagBuilder(Boolean sdkEnabled, Boolean useJuspay) {
        this.sdkEnabled = sdkEnabled;
        this.useJuspay = useJuspay;
    }

    public int getGateway() {
        return Boolean.TRUE.equals(sdkEnabled) && Boolean.TRUE.equals(useJuspay) ? 2 : 1;
    }
}
