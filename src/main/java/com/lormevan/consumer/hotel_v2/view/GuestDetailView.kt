/*
 * A form row that edits one field of a GuestObject (phone, email or name), chosen by the type of
 * the bound TextField. bindTextField sets up the input, title and enabled state. For phone fields
 * it also shows a country-code button, and the chosen code is written into the guest. On each edit
 * the watcher runs the matching validator, which sets the shared valid flag, the error text and
 * the underline colour. It then copies the text into the guest and reports both validity and the
 * guest through the two callbacks. Set the callbacks before bindTextField so the phone branch's
 * onGuestChanged reaches a listener.
 */
package com.lormevan.consumer.hotel_v2.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.GuestObject
import com.lormevan.consumer.core.api.model.Country
import com.lormevan.consumer.hotel_v2.model.TextField
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import unnamed.CommonUtils
import unnamed.CountryManager
import unnamed.CountryRepository
import unnamed.CountrySelectionDialog
import unnamed.GuestDetailBinding
import unnamed.GuestDetailsCallback
import unnamed.GuestValidityCallback
import unnamed.ResourceUtils
import unnamed.SimpleTextWatcher
import unnamed.TextFieldListener
import unnamed.UxCamAnalytics
import unnamed.ValidationUtils
import unnamed.ValueUtils
import unnamed.ViewHelper

@AndroidEntryPoint
class GuestDetailView(context: Context, private var guest: GuestObject?, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RelativeLayout(context, attrs, defStyle), TextFieldListener {

    /**
     * Receives the current validity together with the field type after each edit, so a parent can
     * track each row separately.
     */
    private var guestValidityCallback: GuestValidityCallback? = null
    private var guestDetailsCallback: GuestDetailsCallback? = null
    @Inject
    lateinit var uxCamAnalytics: UxCamAnalytics
    /**
     * Result of the last validate* call. It starts false, and it stays unchanged when the input is
     * empty and required is null.
     */
    private var valid: Boolean = false
    private var binding: GuestDetailBinding? = null
    private var textField: TextField? = null
    /**
     * ISO code used to preselect a country in the selection dialog; it is replaced whenever the
     * user picks a country.
     */
    private var countryIsoCode: String? = CommonUtils.getDefaultCountryIsoCode(true)

    private val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {

        override fun afterTextChanged(s: Editable?) {
            // For a type other than phone, email or name, no validator runs and the guest is not
            // written. The validity callback still fires, reporting the previous value of valid.
            if (binding?.inputField != null && textField != null) {
                when (textField!!.type) {
                    "phone" -> {
                        validatePhone(textField!!.required)
                        // Validation reads the trimmed text, but the guest stores the raw text.
                        // For example, " 555 " is validated as "555" and saved as " 555 ".
                        guest?.phone = s.toString()
                    }
                    "email" -> {
                        validateEmail(textField!!.required)
                        guest?.email = s.toString()
                    }
                    "name" -> {
                        validateName(textField!!.required)
                        guest?.name = s.toString()
                    }
                }
                guestValidityCallback?.onValidityChanged(valid, textField!!.type)
            }
            // This sits outside the null check, so listeners are told about the guest even when
            // nothing was written to it.
            guestDetailsCallback?.onGuestChanged(guest)
        }

    }

    init {
        binding = GuestDetailBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)

        // Placeholder until bindTextField replaces it, so the watcher's null check passes for
        // edits made before binding.
        textField = TextField()
        binding?.inputField?.addTextChangedListener(textWatcher)
    }

    fun setGuestDetailsCallback(callback: GuestDetailsCallback) {
        guestDetailsCallback = callback
    }

    fun setGuestValidityCallback(callback: GuestValidityCallback) {
        guestValidityCallback = callback
    }

    fun bindTextField(textField: TextField) {
        // The field is assigned before setText below. Because setText fires the watcher, any
        // prefilled text is validated against this field's type and written into the guest
        // straight away.
        this.textField = textField
        if (binding == null) {
            return
        }

        binding!!.inputField.let {
            uxCamAnalytics.tagViews(binding!!.inputField)
            it.setText(textField.text)
            it.hint = textField.hint
            when (textField.type) {
                "phone" -> {
                    it.inputType = InputType.TYPE_CLASS_PHONE
                }
                "email" -> {
                    it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
                "name" -> {
                    it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
            }
            it.typeface = ViewHelper.typeface
            // A null isNonEditable counts as false, so the input stays editable.
            val enable = !ValueUtils.orFalse(textField.isNonEditable)
            binding!!.inputField.isEnabled = enable
            binding!!.inputField.isFocusableInTouchMode = enable
            binding!!.inputField.isFocusable = enable
        }

        binding!!.titleText.text = textField.title

        val errorText = binding!!.errorText
        // Clears any error that the setText-triggered validation just produced, so a freshly bound
        // row shows no error while valid still holds the real result.
        errorText.text = null
        if (this.textField?.type == "phone") {
            binding!!.countryButton.visibility = View.VISIBLE
            binding!!.countryButton.setOnClickListener { view -> showCountrySelection(view) }
            val textFieldData = textField.textFieldData
            val countryCode = textFieldData?.countryCode
            // A non-empty code is shown as given and a null code falls back to the default. An
            // empty string matches neither branch, so the label keeps whatever text it already
            // had.
            if (countryCode?.isNotEmpty() == true) {
                binding!!.countryCodeText.text = countryCode
            }
            // Without a country code from the field, fall back to the default one
            if (countryCode == null) {
                binding!!.countryCodeText.text = CountryManager.getInstance().countryCode
            }
            // The guest takes whatever code the label now shows, whichever branch set it.
            guest?.countryCode = binding!!.countryCodeText.text.toString()
            binding!!.countryCodeText.typeface = ViewHelper.typeface
            guestDetailsCallback?.onGuestChanged(guest)
        } else {
            binding!!.countryButton.visibility = View.GONE
        }

        // Resets the underline to neutral after the earlier validation may have turned it red.
        binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.black_with_opacity_30))
    }

    private fun showCountrySelection(view: View) {
        // Requires the view's context to be a BaseActivity; any other context makes this cast
        // throw.
        val baseActivity = view.context as BaseActivity
        val countrySelectionDialog = CountrySelectionDialog(baseActivity)
        val country = Ref.ObjectRef<Country>()
        country.element = CountryRepository().getCountryByIso(countryIsoCode)
        // Runs when a country is picked. It closes the dialog and stores the ISO code for the next
        // preselection, then updates the label and the guest and notifies the listener.
        countrySelectionDialog.setCountry(country.element) { country2 ->
            countrySelectionDialog.dismiss()
            country.element = country2
            countryIsoCode = country2.countryIsoCode
            if (binding != null && binding!!.countryCodeText != null) {
                binding!!.countryCodeText.text = country.element?.countryCode
                guest?.countryCode = country.element?.countryCode
                guestDetailsCallback?.onGuestChanged(guest)
            }
        }
        countrySelectionDialog.show()
    }

    /**
     * Revalidates the current text to refresh valid, the error text and the underline. It does not
     * write to the guest or call either callback.
     */
    override fun onTextFieldUpdated() {
        if (binding == null || textField == null) {
            return
        }
        when (textField!!.type) {
            "phone" -> validatePhone(textField!!.required)
            "email" -> validateEmail(textField!!.required)
            "name" -> validateName(textField!!.required)
        }
    }

    /**
     * Works on trimmed input. Blank input is an error only when required is true. When required is
     * false it passes, and when required is null nothing changes. Non-blank input passes only if
     * ValidationUtils accepts it as an email.
     */
    fun validateEmail(required: Boolean?) {
        if (binding == null) {
            return
        }
        val email = binding!!.inputField.text.toString().trim()
        if (email.isBlank()) {
            if (required != null) {
                if (required == true) {
                    binding!!.errorText.text = ResourceUtils.getString(R.string.empty_email_field)
                    valid = false
                    binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.red))
                } else {
                    binding!!.errorText.text = ""
                    valid = true
                    binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.black_with_opacity_30))
                }
            }
        } else if (!ValidationUtils.isValidEmail(email)) {
            binding!!.errorText.text = ResourceUtils.getString(R.string.wrong_email)
            valid = false
            binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.red))
        } else {
            binding!!.errorText.text = ""
            valid = true
            binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.black_with_opacity_30))
        }
    }

    fun validateName(required: Boolean?) {
        if (binding == null) {
            return
        }
        val name = binding!!.inputField.text.toString().trim()
        // The text is already trimmed, so whitespace-only input counts as empty here.
        if (TextUtils.isEmpty(name)) {
            if (required != null) {
                if (required == true) {
                    binding!!.errorText.text = ResourceUtils.getString(R.string.empty_guest_field)
                    valid = false
                    binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.red))
                } else {
                    binding!!.errorText.text = ""
                    valid = true
                    binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.black_with_opacity_30))
                }
            }
        } else {
            // CommonUtils returns the message to display; a null or empty result means the name is
            // accepted.
            val nameError = CommonUtils.nameError(name)
            if (!TextUtils.isEmpty(nameError)) {
                binding!!.errorText.text = nameError
                valid = false
                binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.red))
            } else {
                binding!!.errorText.text = ""
                valid = true
                binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.black_with_opacity_30))
            }
        }
    }

    /**
     * Same decision order as validateEmail: first the empty and required check, then
     * ValidationUtils.isValidPhone on the trimmed number. The number is checked without the
     * separately shown country code.
     */
    fun validatePhone(required: Boolean?) {
        if (binding == null) {
            return
        }
        val phone = binding!!.inputField.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            if (required != null) {
                if (required == true) {
                    binding!!.errorText.text = ResourceUtils.getString(R.string.enter_phone_number)
                    valid = false
                    binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.red))
                } else {
                    binding!!.errorText.text = ""
                    valid = true
                    binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.black_with_opacity_30))
                }
            }
        } else if (!ValidationUtils.isValidPhone(phone)) {
            binding!!.errorText.text = ResourceUtils.getString(R.string.msg_invalid_phone_number)
            valid = false
            binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.red))
        } else {
            binding!!.errorText.text = ""
            valid = true
            binding!!.underline.setBackgroundColor(ResourceUtils.getColor(R.color.black_with_opacity_30))
        }
    }
}
