package unnamed;

/** The payment codes the page can pay with. */
public class OptionValidator {
    public boolean isAllowed(String code) {
        return code != null && !code.trim().isEmpty();
    }
}
