/*
 * A tooltip view whose inflated layout is shown inside a PopupWindow anchored below another view,
 * rather than inside this layout. showToolTip first runs configurePopup to set the popup's size,
 * touch handling, background and animation, then shows the cross icon or hides it, then shows the
 * popup under the anchor and schedules an automatic dismissal on that anchor. The timer, a tap on
 * the description and a tap on the cross icon all end in dismissTooltip, which closes the popup
 * and reports to the ShowListener. A background set through setBackgroundDrawable only takes
 * effect at the next showToolTip, because configurePopup reads it then.
 */
package com.lormevan.consumer.search.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.lormevan.consumer.R
import com.lormevan.consumer.ui.view.OyoConstraintLayout

import unnamed.ValueUtils as BooleanUtils
import unnamed.Constants
import unnamed.AppLogger as ErrorLogger2
import unnamed.ViewToolTipV3Binding

class ToolTipV3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : OyoConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without attaching to this layout, because its root becomes the popup's content
     * instead.
     */
    private val binding: ViewToolTipV3Binding = ViewToolTipV3Binding.inflate(LayoutInflater.from(context), this, false)

    private var popup: PopupWindow? = null
    private var contentView: View? = null
    private var secondPopup: PopupWindow? = null
    private var background: Drawable? = null
    /**
     * Returning false leaves every touch to the popup's own handling, so taps still reach the
     * description and the cross icon.
     */
    private val NonConsumingTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return false
        }
    }
    private var showListener: ShowListener? = null
    /**
     * A single Runnable instance is kept so that removeCallbacks in showToolTip can cancel the
     * timer posted by an earlier call on the same anchor.
     */
    private val dismissRunnable = Runnable { dismissTooltip() }
    init {
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        popup = PopupWindow(context)
        val windowmanager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        contentView = binding.root as View
        popup?.setContentView(binding.root)

        binding.tooltipDescription.setOnClickListener { dismissTooltip() }
        binding.crossIcon.setOnIconClickListener { dismissTooltip() }
    }

    interface ShowListener {
        fun onShow()
        fun onPrepare()
        fun onDismiss()
    }


    fun showToolTip(v: View?, iconVisibility: Boolean, delayLong: Long?) {
        try {
            configurePopup()
        }catch (e : IllegalStateException){
            ErrorLogger2.logMessage(e.message)
        }
        if (iconVisibility == true){ binding.crossIcon.visibility = View.VISIBLE} else {binding.crossIcon.visibility = View.GONE}
        if (v != null) {
            popup?.showAsDropDown(v)
            showListener?.onShow()
        }
        // If showToolTip is called twice on the same anchor within the delay, the first timer is
        // cancelled, so the popup stays up for the full delay counted from the second call.
        v?.removeCallbacks(dismissRunnable)
        v?.postDelayed(dismissRunnable, delayLong ?: Constants.DELAY_2000_MS)
    }


    /**
     * Returns true only when the main popup was showing and was dismissed. Returns false when it
     * was not showing or when an exception was thrown, which is logged.
     */
    fun dismissTooltip(): Boolean {
        try{
           if (BooleanUtils.isTrue(popup?.isShowing)){
               popup?.dismiss()
               if (BooleanUtils.isTrue(secondPopup?.isShowing)) secondPopup?.dismiss()
               showListener?.onDismiss()
               return true
           }
        }catch (e : Exception){
            ErrorLogger2.logException(e)
        }

        return false

    }
    fun configurePopup(){
        showListener?.onPrepare()
        popup?.width = LayoutParams.WRAP_CONTENT
        popup?.height = LayoutParams.WRAP_CONTENT
        popup?.isOutsideTouchable = false
        popup?.isTouchable = true
        if (background == null) {
            // When no background has been stored, an empty BitmapDrawable is used.
            popup?.setBackgroundDrawable(BitmapDrawable())
        } else {
            popup?.setBackgroundDrawable(background)
        }
        popup?.setTouchInterceptor(NonConsumingTouchListener)

        popup?.isFocusable = false
        popup?.animationStyle = R.style.DialogFadeInOutAnimation
        popup?.contentView = contentView
    }
    /**
     * Stores the drawable for the popup instead of applying it to this view.
     */
    override fun setBackgroundDrawable(d: Drawable?) {
        background = d
    }


    /**
     * The listener is handed to the popup, so it fires on any dismissal of the popup, including
     * one from dismissTooltip.
     */
    fun setOnDismissListener(listener: PopupWindow.OnDismissListener?) {
        popup?.setOnDismissListener(listener)
    }

    fun setShowListener(showListener: ShowListener?){
        this.showListener = showListener
    }

    fun setUp(text : String?){
        binding.tooltipDescription.text = text
    }


}
