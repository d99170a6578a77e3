package unnamed;

/** Card number rules: the CVV lengths a card's network takes, from the card's ISIN (its leading digits). */
public final class CardValidator {
    private static final CardValidator INSTANCE = new CardValidator();

    private final com.lormevan.consumer.api.model.BinMappings binMappings;

    private CardValidator() {
        this(null);
    }

    /** A validator of card numbers against the server's BIN mappings. */
    public CardValidator(com.lormevan.consumer.api.model.BinMappings binMappings) {
        this.binMappings = binMappings;
    }

    /** A card number is supported when it is 12 to 19 digits (spaces allowed) and, if asked, passes the Luhn check. */
    public boolean isSupported(String cardNumber, boolean checkLuhn) {
        String digits = cardNumber == null ? "" : cardNumber.replace(" ", "");
        if (!digits.matches("\\d{12,19}")) {
            return false;
        }
        if (!checkLuhn) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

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
