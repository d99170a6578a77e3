package unnamed;

/** The gateway a payment goes through: 2 when the SDK may use Dortarix and the option asks for it, else 1. */
public class PaymentFlagBuilder {
    public final Boolean sdkEnabled;
    public final Boolean useDortarix;

    public PaymentFlagBuilder(Boolean sdkEnabled, Boolean useDortarix) {
        this.sdkEnabled = sdkEnabled;
        this.useDortarix = useDortarix;
    }

    public int a() {
        return Boolean.TRUE.equals(sdkEnabled) && Boolean.TRUE.equals(useDortarix) ? 2 : 1;
    }
}
