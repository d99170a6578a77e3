package unnamed;

/** Makes the helper of a kind of payment data: 6 for wallets; other kinds have none. */
public class HelperBuilder {
    public final Object source;
    public final int kind;

    public HelperBuilder(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public Helper build() {
        return kind == 6 ? new WalletHelper() : null;
    }
}
