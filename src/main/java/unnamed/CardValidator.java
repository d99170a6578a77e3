package unnamed;

/** Card number rules: the CVV lengths a card's network takes, from the card's ISIN (its leading digits). */
public final class CardValidator {
    private static final CardValidator INSTANCE = new CardValidator();

    public static CardValidator getInstance() {
        return INSTANCE;
    }

    /** American Express cards (ISIN 34 or 37) take 4 digits, all others 3. */
    public int[] getValidCvvLengths(String cardIsin) {
        if (cardIsin != null && (cardIsin.startsWith("34") || cardIsin.startsWith("37"))) {
            return new int[]{4};
        }
        return new int[]{3};
    }
}
