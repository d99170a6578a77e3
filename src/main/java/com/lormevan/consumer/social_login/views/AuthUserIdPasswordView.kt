/*
 * Shows a user-ID and password form whose content comes from a UserIdPassword model, and hands
 * user actions to a presenter. Construction inflates the layout and wires up text and focus
 * listeners. bindData then reveals only the sections the model provides, and attaches click
 * handlers that read the current field text when clicked. The presenter calls back through the
 * view interface to show or clear field errors, hide the keyboard and toggle the button's loading
 * state. The presenter exists only when the listener-taking constructor is used, so every call
 * through it is skipped otherwise.
 */
package com.lormevan.consumer.social_login.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lormevan.app.theming.R
import com.lormevan.consumer.auth.model.UserIdPassword
import com.lormevan.consumer.social_login.presenter.AuthUserIdPasswordPresenter
import com.lormevan.consumer.ui.view.OyoLinearLayout
import unnamed.AnalyticsTracker
import unnamed.AuthInteractor
import unnamed.AppUtils as CommonUtils
import unnamed.EditUserIdPaswordViewBinding
import unnamed.InputValidator
import unnamed.ResourceUtils
import unnamed.AuthFlowListener as UserIdPasswordNavigator
import unnamed.IUserIdPasswordPresenter as UserIdPasswordPresenter
import unnamed.IUserIdPasswordView as UserIdPasswordView
import unnamed.ValueUtils
import unnamed.setMaxLength

class AuthUserIdPasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoLinearLayout(context, attrs, defStyleAttr), UserIdPasswordView {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view. It is
     * declared above the field references and the init block, so it is ready when they read from
     * it.
     */
    val binding = EditUserIdPaswordViewBinding.inflate(LayoutInflater.from(context), this, true)
    var userIdEditText: TextInputEditText = binding.userIdSection.textInput
    var userIdLayout: TextInputLayout = binding.userIdSection.textInputlayout
    var passwordEditText: TextInputEditText = binding.passwordSection.textInput
    var passwordLayout: TextInputLayout = binding.passwordSection.textInputlayout
    /**
     * Stays null when the view is built from XML or the primary constructor. The ?. calls below
     * then do nothing.
     */
    var presenter: UserIdPasswordPresenter? = null

    init {
        // Full width and wrap height. A parent that adds this view with its own params replaces
        // these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Any text change, including one made in code, hides the user-ID error and frees its
        // space. An error from setError therefore lasts until the field is edited.
        userIdEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                userIdLayout.isErrorEnabled = false
            }

        })

        passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                passwordLayout.isErrorEnabled = false
            }

        })

        // Only gaining focus reaches the presenter (see onUserIdFocusChanged). Losing focus is
        // ignored.
        userIdEditText.onFocusChangeListener =
            OnFocusChangeListener { view: View?, isFocused: Boolean ->
                onUserIdFocusChanged(
                    view,
                    isFocused
                )
            }

        passwordEditText.onFocusChangeListener =
            OnFocusChangeListener { view: View?, isFocused: Boolean ->
                onPasswordFocusChanged(
                    view,
                    isFocused
                )
            }

    }


    /**
     * The primary constructor and init run first, so the presenter is created after the views and
     * listeners exist and receives this view fully set up.
     */
    constructor(
        userIdPassAuthListener: UserIdPasswordNavigator,
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr) {
        presenter = AuthUserIdPasswordPresenter(
            this,
            userIdPassAuthListener,
            AuthInteractor(),
            AnalyticsTracker()
        )
    }

    fun onUserIdFocusChanged(view: View?, isFocused: Boolean) {
        if (isFocused) {
            presenter?.onUserIdFieldSelected()
        }
    }

    fun onPasswordFocusChanged(view: View?, isFocused: Boolean) {
        if (isFocused) {
            presenter?.onPasswordFieldSelected()
        }
    }


    /**
     * These are the same layout objects held in userIdLayout and passwordLayout. Disabling the
     * error also removes any message that was shown.
     */
    override fun clearErrors() {
        binding.userIdSection.textInputlayout.isErrorEnabled = false
        binding.passwordSection.textInputlayout.isErrorEnabled = false
    }

    /**
     * A null model leaves the view untouched. On tablets the title is not set and 16dp side
     * margins are applied. On phones the title is set and margins are left alone.
     */
    fun bindData(userIdPassword: UserIdPassword?, isTabletView: Boolean? = false) {
        if (userIdPassword == null) return
        if (ValueUtils.isTrue(isTabletView)) {
            // The cast throws unless the root already has LinearLayout.LayoutParams. Assigning the
            // params back is what makes the new margins take effect.
            binding.root.layoutParams = (binding.root.layoutParams as LinearLayout.LayoutParams).also {
                val padding = CommonUtils.dpToPx(16f)
                it.setMargins(padding, 0, padding, 0)
            }
        } else {
            binding.titleText.text = userIdPassword.title
        }

        // A section is shown only when its input is present and is never hidden here. Rebinding
        // with a model that lacks an input keeps the earlier visibility.
        userIdPassword.userIdInput?.let {
            binding.userIdSection.root.visibility = View.VISIBLE

            userIdLayout.hint = it.placeholder
            userIdEditText.inputType = InputValidator.getInputType(it.type)

            it.validationMetaData?.maxLength?.let { maxLength ->
                userIdEditText.setMaxLength(maxLength.toInt())
            }

        }

        userIdPassword.passwordInput?.let {
            binding.passwordSection.root.visibility = View.VISIBLE

            passwordLayout.hint = it.placeholder
            passwordLayout.helperText = it.validationMetaData?.helperText
            // Adds the show/hide toggle for the password text.
            passwordLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            passwordEditText.inputType = InputValidator.getInputType(it.type)

            it.validationMetaData?.maxLength?.let { maxLength ->
                passwordEditText.setMaxLength(maxLength.toInt())
            }
        }

        userIdPassword.forgotPasswordData?.let {
            it.forgotCta?.let { forgotCta ->
                binding.forgotButton.run {
                    visibility = View.VISIBLE
                    text = forgotCta.title
                    // Reads the user ID typed at the moment of the click, not at bind time.
                    setOnClickListener {
                        presenter?.onForgotPasswordClicked(
                            userIdPassword, binding.userIdSection.textInput.text.toString()
                        )
                    }
                }
            }
        }

        userIdPassword.verifyCta?.let {
            binding.verifyButton.run {
                visibility = View.VISIBLE
                text = it.title
                // The button is recoloured only when the CTA has a background colour. The theme
                // colour is passed to parseColor as its second argument.
                it.bgColor?.let { bgColor -> setSheetColor(CommonUtils.parseColor(bgColor, ResourceUtils.getColor(R.color.oyo_color))) }
                // Both fields are read as raw text when clicked, and any checks are left to the
                // presenter.
                setOnClickListener {
                    presenter?.onLoginClicked(
                        binding.userIdSection.textInput.text.toString(),
                        binding.passwordSection.textInput.text.toString(),
                        userIdPassword
                    )
                }
            }
        }
    }

    /**
     * Only the exact keys "user_id_field" and "password_field" are handled. Any other key is
     * ignored silently.
     */
    override fun setError(field: String, message: String?) {
        if (field == "user_id_field") {
            binding.userIdSection.textInputlayout.apply {
                isErrorEnabled = true
                error = message
            }
        } else if(field == "password_field"){
            binding.passwordSection.textInputlayout.apply {
                isErrorEnabled = true
                error = message
            }
        }
    }

    override fun hideKeyboard() {
        CommonUtils.hideKeyboard(this)
    }

    override fun setCTAProgress(isLoading: Boolean) {
        binding.verifyButton.setLoading(isLoading)
    }
}
