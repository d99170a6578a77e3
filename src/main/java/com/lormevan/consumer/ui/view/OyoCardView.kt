/*
 * Card layout whose clicks pass through one debounced listener. When the config flag is on, a
 * touch listener drives a press animation. The click then fires only if the press began inside and
 * was released inside, after the release animation ends. Otherwise it is a plain click listener.
 * Both setOnClickListener overloads end in applyClickListener.
 */
package com.lormevan.consumer.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import unnamed.AppConfig
import unnamed.DebouncedClickListener
import unnamed.DebugLog
import unnamed.PressAnimationType
import unnamed.PressAnimator
import unnamed.TouchUtils
import java.util.concurrent.atomic.AtomicBoolean

open class OyoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read each time debouncedClick runs, so a replaced action takes effect without rebuilding
     * that listener.
     */
    private var clickAction: ((View) -> Unit)? = null
    private val featureFlags = AppConfig.getInstance()
    private val canTrigger = AtomicBoolean(true)
    private val isTouchOutside = AtomicBoolean(true)
    private val debouncedClick = DebouncedClickListener({
        clickAction?.invoke(this)
    })

    private val pressController = PressAnimator(PressAnimationType.CARD)

    init {
        // Runs with a null action, so the card is wired for touch or click before any action is
        // set; such a click invokes nothing.
        applyClickListener(clickAction)
    }

    fun applyClickListener(action: ((View) -> Unit)?) {
        clickAction = action
        // The flag is read on every call, so each assignment picks its path at that moment.
        if (featureFlags.isCardTouchAnimationEnabled()) {
            enableTouchHandling()
        } else {
            super.setOnClickListener(debouncedClick)
        }
    }

    fun setOnClickListener(action: ((View) -> Unit)? = null) {
        applyClickListener(action)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        setOnClickListener (fun (view: View) {
            if (l != null) {
                l.onClick(this)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun enableTouchHandling() {
        setOnTouchListener { _, event ->
            handleTouch(this, event)
        }
    }

    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            isTouchOutside.set(false)
            // Keeps a new press from restarting the animation until a release, cancel or move
            // outside resets the flag.
            if (canTrigger.get()) {
                DebugLog.d(TAG, "ACTION_DOWN " + System.currentTimeMillis())
                canTrigger.set(false)
                pressController.onPressDown(this)
            }
            // Only DOWN returns true, which keeps the MOVE, UP and CANCEL events of that gesture
            // coming to this listener.
            return true
        } else if (event.action == MotionEvent.ACTION_UP) {
            DebugLog.d(TAG, "ACTION_UP " + System.currentTimeMillis())
            // The click is deferred to the release-animation callback and needs the finger never
            // to have left the view.
            if (!isTouchOutside.get() && TouchUtils.isTouchInside(v, event)) {
                pressController.onPressUp(this) {
                    canTrigger.set(true)
                    isTouchOutside.set(true)
                    debouncedClick.onClick(this)
                }
            }
        } else if (event.action == MotionEvent.ACTION_CANCEL) {
            DebugLog.d(TAG, "ACTION_CANCEL " + System.currentTimeMillis())
            pressController.stopAnimation()
            // Only canTrigger is reset here; the next DOWN clears isTouchOutside.
            pressController.onPressCancel(this) { canTrigger.set(true) }
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            TouchUtils.isTouchInside(v, event)
            // Setting isTouchOutside cancels the press once per gesture and blocks the click on
            // the later UP.
            if (!isTouchOutside.get() && !TouchUtils.isTouchInside(v, event)) {
                isTouchOutside.set(true)
                canTrigger.set(true)
                pressController.onPressCancel(this)
            }
        }
        return false
    }

    companion object {
        private const val TAG = "OyoCardView"
    }
}
