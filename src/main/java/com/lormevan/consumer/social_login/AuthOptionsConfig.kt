/*
 * Holds the settings of an auth options screen in mutable properties. Every property has a
 * default, so a config can be built empty and filled in step by step.
 */
package com.lormevan.consumer.social_login

import com.lormevan.consumer.core.api.model.LoginScreenData
import com.lormevan.consumer.core.auth.model.LoginOption

/** What an auth options view shows: the primary options, separator, try-other link, country row. */
data class AuthOptionsConfig(
    var primaryCount: Int = -1,
    var shouldOptSepShown: Boolean = false,
    var optSeparatorText: String? = null,
    var shouldTOSShown: Boolean = false,
    var tabOtherOptionText: String? = null,
    var canSkip: Boolean = false,
    var primaryOptions: List<LoginOption?>? = null,
    var showCountrySelector: Boolean = true,
    var isPhoneHintActive: Boolean? = null,
    var termsAndCondition: String? = null,
    var btnSkipText: String? = null,
    var hideOptSeparator: Boolean? = null,
    var onBoardingData: List<LoginScreenData>? = null,
) {
    /**
     * Reads showCountrySelector, which defaults to true, so the country row shows unless a caller
     * turns it off.
     */
    fun isCountrySelectionEnabled() = showCountrySelector
}
