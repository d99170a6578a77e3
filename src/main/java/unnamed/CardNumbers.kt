package unnamed

/** Keeps the first six digits (the BIN) and the last four of a card number, X in between; null when blank. */
fun String?.toMaskedCardNumber(): String? {
    val digits = this?.filter { it.isDigit() } ?: return null
    if (digits.length < 10) return null
    return digits.take(6) + "X".repeat(digits.length - 10) + digits.takeLast(4)
}

/** The card network named by the BIN of a masked number, or null when none matches. */
fun String.getCardTypeFromMaskedCard(): String? {
    val bin = take(6).toIntOrNull() ?: return null
    val two = bin / 10000
    return when {
        bin / 100000 == 4 -> "VISA"
        two in 51..55 || bin / 100 in 2221..2720 -> "MASTERCARD"
        two == 34 || two == 37 -> "AMEX"
        two == 36 || two == 38 || bin / 1000 in 300..305 -> "DINERS"
        bin / 100 == 6011 || two == 65 -> "DISCOVER"
        two == 35 -> "JCB"
        two == 60 || two == 81 || two == 82 || bin / 1000 == 508 -> "RUPAY"
        else -> null
    }
}
