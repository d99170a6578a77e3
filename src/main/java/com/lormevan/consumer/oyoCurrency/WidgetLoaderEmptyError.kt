/*
 * A padded frame that shows one of three child states (empty, error or loader) and, after its
 * first layout, stretches down to the bottom of the screen. A setter called with show=true makes
 * its own state visible and hides the other two. With show=false it hides only its own state, so
 * callers switch states by calling the setter of the new state. hide() takes the whole widget out
 * of layout, and none of the setters make it visible again.
 */
package com.lormevan.consumer.oyoCurrency

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.lormevan.consumer.R
import com.lormevan.consumer.ui.view.OyoFrameLayout
import unnamed.AppUtils
import unnamed.ResourceUtils as StringResolver
import unnamed.WidgetLoaderEmptyErrorBinding
import unnamed.screenLocation
import unnamed.showOrGone

class WidgetLoaderEmptyError @JvmOverloads constructor( context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0) : OyoFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, so the child views exist only once a
     * setter has run. hide() never touches it.
     */
    private val binding: WidgetLoaderEmptyErrorBinding by lazy {
        WidgetLoaderEmptyErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        val padding = StringResolver.getDimensionPixelSize(R.dimen.dimen_16dp)
        setPaddingRelative(
            padding,
            padding,
            padding,
            padding
        )
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first callback so the height is computed only once. Assigning
                    // layoutParams below starts another layout pass, which would otherwise run
                    // this listener again.
                    AppUtils.removeOnGlobalLayoutListener(this@WidgetLoaderEmptyError, this)
                    // Stretch down to the bottom of the screen
                    val height = AppUtils.getScreenHeight(context) - (this@WidgetLoaderEmptyError.screenLocation().y)
                    // For a screen 2000 px high with the widget's top at y=600, the height becomes
                    // 1400.
                    val layoutParam = layoutParams
                    layoutParam.height = height
                    layoutParams = layoutParam
                }
            })
    }

    fun setEmpty(
            show: Boolean = true,
            imageId: Int? = null,
            message: String? = null,
            desc: String? = null,
            buttonText: String? = null,
            callBack: () -> Unit = {}
    ) {
        if (show) {
            with(binding) {
                emptyView.visibility = View.VISIBLE
                loaderView.visibility = View.GONE
                errorView.visibility = View.GONE
                emptyTitle.text = message
                emptyDescription.text = desc
                emptyButton.text = buttonText
                // A null imageId keeps whatever image an earlier call set, while null texts clear
                // their labels.
                if (imageId != null) {
                    emptyImage.setImageResource(imageId)
                }
                // Each call replaces the click listener, so only the latest callback runs.
                emptyButton.setOnClickListener {
                    callBack.invoke()
                }
            }
        } else {
            // Hides only the empty view; the loader and error views keep their current visibility.
            binding.emptyView.visibility = View.GONE
        }
    }


    fun setError(
            show: Boolean = true,
            imageId: Int? = null,
            message: String? = null,
            hideRetry: Boolean = true,
            retryCallBack: () -> Unit = {}
    ) {
        if (show) {
            with(binding) {
                errorView.visibility = View.VISIBLE
                loaderView.visibility = View.GONE
                emptyView.visibility = View.GONE
                errorMessage.text = message
                // As with the empty state, a null imageId keeps the previous error image.
                if (imageId != null) {
                    errorImage.setImageResource(imageId)
                }
                // Passing false for hideRetry makes the button visible again after a hide from
                // an earlier call.
                retryButton.showOrGone(!hideRetry)
                retryButton.setOnClickListener {
                    retryCallBack.invoke()
                }
            }
        } else {
            binding.errorView.visibility = View.GONE
        }
    }


    fun setLoader(show: Boolean = true) {
        if (show) {
            binding.loaderView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.errorView.visibility = View.GONE
        } else {
            // Only the loader is hidden, so whichever state was visible before stays hidden until
            // its own setter shows it.
            binding.loaderView.visibility = View.GONE
        }
    }


    /**
     * Hides the whole widget rather than one state. The setters change only child views, so the
     * widget stays gone even after they are called.
     */
    fun hide(){
        visibility = View.GONE
    }
}
