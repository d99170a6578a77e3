/*
 * Shows a full-screen account cancellation dialog whose text comes from a view model, and deletes
 * the account once the user confirms. setupViews wires the buttons, asks the view model for the
 * screen details and starts observing its results. Confirming needs the checkbox ticked and a yes
 * in a second dialog; only then is cancelAccount called with the session's user id. A successful
 * result logs the user out and restarts the app at the launcher, while a failure only shows a
 * toast.
 */
package com.lormevan.consumer.cancelAccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.activity.LauncherActivity
import com.lormevan.consumer.cancelAccount.model.CancelAccountViewModel
import com.lormevan.consumer.cancelAccount.model.WidgetData
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CancelDialogListener
import unnamed.CommonUtils
import unnamed.ActivityDesignCancelAccountBinding
import unnamed.DialogController
import unnamed.ResourceUtils
import unnamed.UserSession

@AndroidEntryPoint
class DesignCancelAccountFragment : Hilt_DesignCancelAccountFragment() {

    private lateinit var binding: ActivityDesignCancelAccountBinding
    /**
     * Built on first use from the host activity, so the same dialog instance is later shown and
     * dismissed.
     */
    private val cancelDialog: DialogController by lazy {
        DialogController(activity as BaseActivity)
    }

    private val viewModel : CancelAccountViewModel by viewModels()

    companion object {
        fun createInstance(): DesignCancelAccountFragment {
            return DesignCancelAccountFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the full-screen, untitled style is in place before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityDesignCancelAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun handleBackPress(): Boolean {
        dismissAllowingStateLoss()
        return super.handleBackPress()
    }

    override fun isCancellable(): Boolean = true

    override fun getScreenName(): String = "cancel account V2"

    private fun setupViews() {
        // This only sets the text; the progress dialog itself is shown in submitCancellation.
        setProgressMessage(ResourceUtils.getString(R.string.please_wait))
        binding.closeButton.setOnClickListener(::onCloseClicked)
        binding.confirmButton.setOnClickListener { onConfirmClicked() }
        // Results come back through the observers registered next, which are tied to the view
        // lifecycle.
        viewModel.fetchAccountDeleteDetails()
        observeViewModel()
    }

    private fun observeViewModel(){
        viewModel.accountDetail.observe(viewLifecycleOwner){
            hideProgressDialog()
            applyWidgetData(it?.cancalAccountWidget?.widgetData)
        }

        viewModel.cancelAccountButtonVisibility.observe(viewLifecycleOwner){
            // INVISIBLE keeps the button's layout space. applyWidgetData also makes it visible, so
            // whichever update arrives last wins.
            binding.confirmButton.visibility = if (it!!) View.VISIBLE else View.INVISIBLE
        }

        viewModel.accountDeleteStatus.observe(viewLifecycleOwner){
            hideProgressDialog()
            // On true, the session is logged out before the launcher is opened.
            if(it!!){
                viewModel.onSuccessfulLogout()
                openLauncher()
            }else{
                CommonUtils.showToast(getString(R.string.cancel_account_fail), activity)
            }

        }
    }
    /**
     * A null widget clears both headings and leaves the other views as they are.
     */
    private fun applyWidgetData(widgetData: WidgetData?){
        binding.heading.text = widgetData?.heading
        binding.subHeading.text = widgetData?.subHeading
        // Content types other than the three listed are skipped. For repeated types, the last item
        // of that type sets the text.
        widgetData?.let { data ->
            data.contentList?.forEach { content ->
                when (content.type) {
                    "button" -> {
                        binding.confirmButton.visibility = View.VISIBLE
                        binding.confirmButton.text = content.content
                    }
                    "list" -> binding.listText.text = content.content
                    "checkbox" -> binding.checkbox.text = content.content
                }
            }
        }
    }

    private fun onConfirmClicked() {
        // The checkbox acts as the user's agreement, so nothing is sent until it is ticked.
        if(!binding.checkbox.isChecked){
            Toast.makeText(activity,getString(R.string.read_agreement),Toast.LENGTH_LONG).show()
        }
        else {
            val cancelAccountDialogModel = CancelDialogModel(
                getString(R.string.cancel_account_popup),
                null,
                getString(R.string.yes),
                getString(R.string.cancel)
            )
            cancelDialog.show(object : CancelDialogListener {
                override fun onPositiveClicked() {
                    // The dialog can outlive the fragment, so a late tap does nothing once the
                    // fragment is gone.
                    if (isFragmentNotAlive()) {
                        return
                    }
                    submitCancellation()
                }

                override fun onNegativeClicked() {
                    cancelDialog.dismiss()
                }
            }, cancelAccountDialogModel)
        }
    }

    private fun submitCancellation(){
        showProgressDialog(R.string.please_wait)
        val userId = UserSession.getInstance().userId.toString()
        viewModel.cancelAccount(userId)
    }


    private fun openLauncher(){
        val launcherActivity = Intent(context, LauncherActivity::class.java)
        // Clearing the task makes the launcher the only activity left, so back cannot return to
        // signed-in screens.
        launcherActivity.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // If the fragment is detached the context is null and nothing starts.
        context?.startActivity(launcherActivity)
    }

    private fun onCloseClicked(view: View) {
        // The close button takes the same path as the back key.
        handleBackPress()
    }
}
