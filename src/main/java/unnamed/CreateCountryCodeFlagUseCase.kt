package unnamed

import com.lormevan.consumer.social_login.models.MetaDataUserDetailFields

/** The text before a phone number: the country's flag and its phone code, e.g. "🇮🇳 +91". */
class CreateCountryCodeFlagUseCase {

    /** A corporate account's number is the company's, with no country to pick: no flag then. */
    suspend fun execute(data: MetaDataUserDetailFields, isCorporateUser: Boolean): String? {
        if (isCorporateUser) return null
        val iso = data.countryIsoCode?.uppercase()
        val flag = if (iso != null && iso.length == 2 && iso.all { it in 'A'..'Z' }) {
            iso.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
        } else ""
        return "$flag ${data.countryCode.orEmpty()}".trim()
    }
}
