/*
 * Builds the ordered item list that an account profile edit screen renders from the signed-in
 * user's session. createAccountUpdate chains the builders in a fixed order: personal fields,
 * gender and marital tabs, an optional GST item, toggles, an optional developer entry, logout, and
 * an optional delete button. The user and session are captured once at construction, but
 * createPhoneField reads its own session through a default argument. Both phone builders run
 * inside runBlocking, so the calling thread waits until the field is built.
 */
package unnamed

import android.content.Context

import androidx.annotation.ArrayRes

import com.lormevan.consumer.R
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemGST
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemHollowButton
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemTab
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemTextButton
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemTextView
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemToggle
import com.lormevan.consumer.accountdetail.profile.modal.EditViewTab
import com.lormevan.consumer.accountdetail.profile.modal.FieldDrawableStatus
import com.lormevan.consumer.accountdetail.profile.modal.ModalAccountUpdate
import com.lormevan.consumer.accountdetail.profile.modal.UserDetailFields
import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData
import com.lormevan.consumer.core.api.model.GstDetails
import com.lormevan.consumer.api.model.User
import com.lormevan.consumer.core.api.model.FormValidation
import com.lormevan.consumer.social_login.models.MetaDataUserDetailFields

import kotlinx.coroutines.runBlocking

/**
 * Kotlin evaluates the default arguments once, when the mapper is constructed. A mapper therefore
 * keeps the user it was built with, even if UserSession changes later.
 */
class ProfileFieldMapper(
    private val context: Context,
    val createCountryCodeFlagUseCase: CreateCountryCodeFlagUseCase,
    private val userData: UserSession = UserSession.get(),
    private val user: User = userData.user,
    private val isQa: Boolean = AppConfig.DEBUG
) {

    companion object {
        const val EMAIL_REGEX = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        /**
         * Fixes an exact 15-character shape: 2 digits, 3 letters, 1 letter from the listed set, 1
         * letter, 4 digits, 1 letter, 1 character that is 1-9 or a letter, a Z, and 1 letter or
         * digit.
         */
        const val GSTIN_REGEX = "[0-9]{2}[A-Za-z]{3}[ABCFGHLJPTFabcfghljptf]{1}[A-Za-z]{1}[0-9]{4}[A-Za-z]{1}[1-9A-Za-z]{1}[zZ]{1}[0-9A-Za-z]{1}"

    }

    /**
     * The list mixes unrelated item types under Any?, so whatever reads ModalAccountUpdate must
     * tell them apart by type. The order of the add calls is the order of the items.
     */
    fun createAccountUpdate(): ModalAccountUpdate {

        val data = mutableListOf<Any?>()
        data.addAll(getPersonalFields(user))
        data.addAll(createTabGroups(user))
        // The GST block is appended only when AppUtils reports GST as applicable for this context.
        if(AppUtils.isGstApplicable(context)) {
            data.add(createGstItem(user.gstDetails))
        }
        data.addAll(createToggles(userData, user))
        if (isQa) data.add(createDeveloperOptions())
        data.add(createLogoutButton())
        // When the session enables account deletion, the delete button is always the last item,
        // after logout.
        if (userData.isDeleteAccountEnabled()) data.add(createDeleteAccountButton())

        return ModalAccountUpdate(data)
    }

    fun createDeleteAccountButton(): EditViewItemTextButton {
        return EditViewItemTextButton(title = ResourceUtils.getString(R.string.delete_account))
    }

    fun createDeveloperOptions(): EditViewItemTextView {
        return EditViewItemTextView(title = ResourceUtils.getString(R.string.developer_options))

    }

    fun createLogoutButton(): EditViewItemHollowButton {
        return EditViewItemHollowButton(title = ResourceUtils.getString(R.string.logout))
    }

    /**
     * Adds the corporate toggle before the WhatsApp toggle. Returns an empty list when the user is
     * neither corporate nor phone-verified.
     */
    fun createToggles(userData: UserSession, user: User): List<EditViewItemToggle> {
        val list = mutableListOf<EditViewItemToggle>()
        if (userData.isCorporateUser()) list.add(createCorporateToggle(user, userData.isCorporateViewSelected()))
        if (user.phoneVerified) list.add(createWhatsAppToggle(userData, user.whatsAppOptIn.orFalse()))
        return list

    }


    /**
     * Reformats the stored date for display, so "1990-03-07" becomes "7 Mar, 1990". This is the
     * only personal field built with isEditable set.
     */
    fun createDobField(user: User): UserDetailFields {

        val dob = DateUtils.changeDatePattern(user.dob, "yyyy-MM-dd", "d MMM, yyyy")


        return UserDetailFields(
            ResourceUtils.getString(R.string.profile_label_field_dob),
            dob,
            "dob",
            isEditable = true
        )
    }

    /**
     * The fields are added in the order name, phone, email, date of birth.
     */
    fun getPersonalFields(user: User): List<UserDetailFields> {
        val list = mutableListOf<UserDetailFields>()
        list.add(createNameField(user))
        list.add(createPhoneField(user))
        list.add(createEmailField(user))
        list.add(createDobField(user))
        return list
    }

    /**
     * The hint is a formatted string that embeds the corporate account's email. The tag
     * "corporate" identifies this toggle.
     */
    fun createCorporateToggle(user: User, toggleOn: Boolean): EditViewItemToggle {
        return EditViewItemToggle(
            ResourceUtils.getString(R.string.corporate_mode),
            ResourceUtils.getString(R.string.profile_label_corporate_value, user.corporateUser.email),
            toggleOn,
            "corporate")
    }


    /**
     * The hint joins the session's country code and phone with one space, for example "+91" and
     * "9876543210" give "+91 9876543210".
     */
    fun createWhatsAppToggle(userData: UserSession, toggleOn: Boolean): EditViewItemToggle{
        return EditViewItemToggle(
            title = ResourceUtils.getString(R.string.whatsapp_optin),
            hintText = userData.getCountryCode() + " " + userData.getPhone(),
            toggleOn = toggleOn,
            tag = "whatsapp")
    }

    /**
     * The name pattern rejects a leading whitespace character and allows only 2 to 50 ASCII
     * letters or spaces. "Al" passes, while " Al" and "O'Neil" fail. The verified flag shown on
     * this field comes from phone verification.
     */
    fun createNameField(user: User): UserDetailFields {
        return UserDetailFields(
            ResourceUtils.getString(R.string.profile_label_field_name),
            value = user.fullName ?: "",
            tag = "name",
            showVerificationCta = true,
            isVerified = user.phoneVerified.orFalse(),
            formValidation = FormValidation(
                ResourceUtils.getString(R.string.profile_error_empty),
                ResourceUtils.getString(R.string.profile_label_field_error_name),
                "^(?!\\s)[a-zA-Z\\s]{2,50}$"
            )
        )
    }

    /**
     * value2 carries the email only when it is verified, otherwise null. The verification CTA is
     * shown only while the phone is unverified, which mirrors the phone field's use of email
     * verification.
     */
    fun createEmailField(user: User): UserDetailFields {
        return UserDetailFields(
            ResourceUtils.getString(R.string.email_address),
            user.email ?: "",
            "email",
            isPrimary = true,
            isVerified = user.emailVerified.orFalse(),
            showVerificationCta = user.phoneVerified.not(),
            shouldEnableEditField = true,
            value2 = if(user.emailVerified) user.email?: "" else null,
            formValidation = FormValidation(
                ResourceUtils.getString(R.string.profile_error_empty),
                ResourceUtils.getString(R.string.profile_label_gstin_field_error_email),
                EMAIL_REGEX
            ),
            fieldDrawableStatus = FieldDrawableStatus(
                verifyCtaText = ResourceUtils.getString(R.string.verify),
                verificationDrawable = R.drawable.design_valid_phone
                )
        )
    }

    /**
     * The default userData comes from UserSession.get() at call time, not from the constructor's
     * session. getPersonalFields omits this argument, so it relies on that fresh lookup.
     */
    fun createPhoneField(user: User, userData: UserSession = UserSession.get()): UserDetailFields {
        return runBlocking {

            // A null or empty stored country code switches to the app's own country code and ISO
            // code. In that case the user's stored ISO code is ignored as well.
            val countryData = if (user.countryCode.isNullOrEmpty()) {
                MetaDataUserDetailFields(
                    AppUtils.getCountryCode(context),
                    AppUtils.getCountryIsoCode(true)
                )
            } else {
                MetaDataUserDetailFields(
                    user.countryCode,
                    user.countryIsoCode
                )
            }

            // Whatever execute returns becomes the verificationIncentiveText of the field's
            // drawable status.
            val drawableStatus = createCountryCodeFlagUseCase
                .execute(countryData, userData.isCorporateUser()).run {
                    FieldDrawableStatus(
                        verifyCtaText = ResourceUtils.getString(R.string.verify),
                        verificationDrawable = R.drawable.design_valid_phone,
                        verificationIncentiveText = this
                    )
                }


            // Corporate users count as verified whether or not the phone is. The boolean
            // isCorporateUser is passed as hintText. The number must be 8 to 14 digits.
            UserDetailFields(
                title = ResourceUtils.getString(R.string.mobile_number),
                value = user.phone ?: "",
                tag = "phone",
                hintText = userData.isCorporateUser(),
                isVerified = user.phoneVerified || userData.isCorporateUser(),
                value2 = when (user.phoneVerified || userData.isCorporateUser()) {
                    // Concatenates the code and the number with no separator, so "+91" and
                    // "9876543210" give "+919876543210". A null code leaves just the number.
                    true -> (countryData.countryCode ?: "") + (user.phone ?: "")
                    else -> null
                },
                showVerificationCta = user.emailVerified.not(),
                metaData = countryData,
                formValidation = FormValidation(
                    ResourceUtils.getString(R.string.profile_error_empty),
                    ResourceUtils.getString(R.string.profile_label_gstin_field_error_phone),
                    "^[0-9]{8,14}$",
                    ResourceUtils.getString(R.string.profile_label_field_phone_helper)
                ),
                shouldEnableEditField = true,
                fieldDrawableStatus = drawableStatus
            )
        }
    }

    /**
     * The GstnData form always carries the "Add" title. It wraps the five GST fields in the order
     * name, number, contact, email, address, built from the same details so existing values
     * prefill them.
     */
    fun createGstItem(details: GstDetails?): EditViewItemGST {

        val data = GstnData(
            ResourceUtils.getString(R.string.bcp_manage_gst_cta, ResourceUtils.getString(R.string.Add)),
            null,
            null,
            listOf(
                createGstNameField(details),
                createGstNumberField(details),
                createGstContactField(details),
                createGstEmailField(details),
                createGstAddressField(details)
            ).toMutableList(),
            null
        )
        // Only a non-null, non-empty GSTIN counts as present. This one flag drives the hint, the
        // CTA wording, and shouldShowCta below.
        val gstin = details?.gstin.isNullOrEmpty().not()


        // With a GSTIN, the hint shows the formatted number and the CTA reads as "Edit". Without
        // one, the hint is null, the CTA reads as "Add", and shouldShowCta is false.
        return EditViewItemGST(
            title = ResourceUtils.getString(R.string.profile_label_gstin_booking),
            hintText = if(gstin) {
                ResourceUtils.getString(R.string.profile_label_gstin_number, details?.gstin ?: "")
            } else {
                null
            },
            ctaText =  ResourceUtils.getString(R.string.bcp_manage_gst_cta,
                if(gstin)
                    ResourceUtils.getString(R.string.edit)
                else
                    ResourceUtils.getString(R.string.Add)
            ),
            gstn = data,
            shouldShowCta = gstin
        )
    }

    /**
     * Applies the same 2 to 50 letters-or-spaces pattern as the personal name field. The tag is
     * also "name", but this field lives inside the GST form list.
     */
    fun createGstNameField(details: GstDetails?) = UserDetailFields(
        ResourceUtils.getString(R.string.profile_label_gstin_field_name),
        details?.name ?: "",
        "name",
        showVerificationCta = true,
        formValidation = FormValidation(
            ResourceUtils.getString(R.string.profile_error_empty),
            ResourceUtils.getString(R.string.profile_label_gstin_field_error_name),
            "^(?!\\s)[a-zA-Z\\s]{2,50}$"
        )
    )

    fun createGstNumberField(details: GstDetails?): UserDetailFields {

        return UserDetailFields(
            ResourceUtils.getString(R.string.profile_label_gstin_field_number),
            details?.gstin ?: "",
            "gst",
            showVerificationCta = true,
            formValidation = FormValidation(
                ResourceUtils.getString(R.string.profile_error_empty),
                ResourceUtils.getString(R.string.profile_label_gstin_field_error_number),
                GSTIN_REGEX
            )
        )
    }

    /**
     * The metadata is fixed to "+91" and "IN" whatever the details contain. The contact must be
     * exactly 10 digits, which is stricter than the 8 to 14 digits of the profile phone.
     */
    fun createGstContactField(details: GstDetails?): UserDetailFields {

        return runBlocking {
            UserDetailFields(
                ResourceUtils.getString(R.string.mobile_number),
                details?.contact ?: "",
                "phone",
                metaData = MetaDataUserDetailFields(
                    countryCode = "+91",
                    countryIsoCode = "IN"
                ),
                showVerificationCta = true,
                formValidation = FormValidation(
                    ResourceUtils.getString(R.string.profile_error_empty),
                    ResourceUtils.getString(R.string.profile_label_gstin_field_error_phone),
                    "^[0-9]{10}$")
            )
        }
    }

    /**
     * Reuses EMAIL_REGEX. A null details or email gives an empty value.
     */
    fun createGstEmailField(details: GstDetails?): UserDetailFields {

        return UserDetailFields(
            ResourceUtils.getString(R.string.email_address),
            details?.email ?: "",
            "email",
            showVerificationCta = true,
            formValidation = FormValidation(
                ResourceUtils.getString(R.string.profile_error_empty),
                ResourceUtils.getString(R.string.profile_label_gstin_field_error_email),
                EMAIL_REGEX
            )
        )
    }

    /**
     * The address must not start with whitespace and takes 2 to 60 characters from letters,
     * digits, spaces and - # , . ( ) / % &. The pattern has a ^ but no $ anchor.
     */
    fun createGstAddressField(details: GstDetails?): UserDetailFields {

        return UserDetailFields(
            ResourceUtils.getString(R.string.profile_label_gstin_field_address),
            details?.address ?: "",
            "address",
            isPrimary = true,
            showVerificationCta = true,
            formValidation = FormValidation(
                ResourceUtils.getString(R.string.profile_error_empty),
                ResourceUtils.getString(R.string.profile_label_gstin_field_error_address),
                "^(?!\\s)[a-zA-Z0-9\\-#,.()/%&\\s]{2,60}")
        )
    }

    fun createTabGroups(user: User): List<EditViewTab> {
        return listOf(
            createGenderTab(user),
            createMaritalStatusTab(user)
        )
    }

    /**
     * Matches the user's gender against the tab keys, ignoring case. A null gender is compared as
     * "", and with no match every tab stays unselected.
     */
    fun createGenderTab(user: User): EditViewTab {
        val data =
            createTabItems(R.array.profile_tab_gender, R.array.profile_tab_gender_key)
        val item = data.indexOfFirst { it.key.equals(user.gender ?: "", true) }
        if (item != -1) {
            // The matched item is replaced with a selected copy rather than changed in place.
            data[item] = data[item].copy(isSelected = true)
        }
        return EditViewTab(
            tabTitle = ResourceUtils.getString(R.string.profile_label_gender),
            tabs = data)
    }

    /**
     * Unlike the gender tab, exactly one option is always marked when the list is non-empty.
     */
    fun createMaritalStatusTab(user: User): EditViewTab {
        val data = createTabItems(
            R.array.profile_tab_marital,
            R.array.profile_tab_marital_key
        )
        // Without a match, the last option is selected.
        val item = data.indexOfFirst { it.key.equals(user.maritalStatus ?: "", true) }.let {
            if (-1 == it) {
                data.lastIndex
            } else {
                it
            }
        }
        // If createTabItems returned an empty list, lastIndex is -1 and this index access throws
        // IndexOutOfBoundsException.
        data[item] = data[item].copy(isSelected = true)

        return EditViewTab(
            tabTitle = ResourceUtils.getString(R.string.profile_label_martialStatus),
            tabs = data
        )
    }
    /**
     * Pairs entry i of the title array with entry i of the key array, which is read into titles.
     * Either array being empty, or the two sizes differing, yields an empty list. Two arrays of 3
     * give 3 items, while arrays of 3 and 2 give none.
     */
    fun createTabItems(@ArrayRes title: Int, @ArrayRes key: Int): MutableList<EditViewItemTab> {
        val list = mutableListOf<EditViewItemTab>()
        val titles = ResourceUtils.getStringArray(key)
        ResourceUtils.getStringArray(title).apply {
            if (isNotEmpty() && titles.isNotEmpty()) {
                if (titles.size == this.size) {
                    for (i in this.indices) {
                        // Each item is built from the title at i followed by the key at i.
                        list.add(EditViewItemTab(this[i], titles[i]))
                    }
                }
            }
        }

        return list
    }


}
