/*
 * A booking call-to-action button built on MorphButton that changes its label, cancel control,
 * tooltip and click handling as the morph state moves through idle, determinate progress,
 * indeterminate progress and complete. The layout's child views are bound in onFinishInflate, and
 * the morph listener is registered at that point. applyMode switches between the payment,
 * corporate, sold-out and default booking presentations. BookingApiListener is told when
 * indeterminate processing starts and when the button returns to idle.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.lib.MorphButton;
import com.lormevan.consumer.ui.view.SimpleIconView;

import unnamed.PopupTooltip;

public class BookingButton extends MorphButton {

    private TextView stateText;
    private View cancelButton;
    private PopupTooltip tooltip;
    private BookingApiListener bookingApiListener;
    /**
     * Label shown on completion; initStateTextId is the idle label and is used only once
     * hasInitStateText is true.
     */
    private int defaultStateTextId = R.string.booking_confirmed;
    private int initStateTextId;
    private boolean hasInitStateText;
    /**
     * Read once in bindViews to decide whether the tooltip and the cancel click handler are
     * created, and read again on every idle and determinate callback; changing it after inflation
     * does not create a missing tooltip.
     */
    private boolean shouldShowDeterminateProgress = true;
    /**
     * Kept separately so onIdle can reattach it after showCompleting has removed the click
     * listener.
     */
    private OnClickListener bookingClickListener;
    private SimpleIconView checkIconView;
    /**
     * Stores the last mode applied; applyMode treats every value other than 2, 3 and 4 as mode 1.
     */
    private int mode;

    /**
     * Each callback resets the pieces that an earlier state may have changed, so a state can be
     * entered from any other state.
     */
    private final MorphButton.MorphStateListener morphStateListener = new MorphButton.MorphStateListener() {
        @Override
        public void onIdle() {
            // Stops any running progress animation and its listeners before the progress is reset
            // to 0 below.
            if (progressAnimator != null) {
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
            }
            if (bookingApiListener != null) {
                bookingApiListener.onProcessingFinished();
            }
            setIndeterminateProgressMode(false);
            if (shouldShowDeterminateProgress) {
                tooltip.dismiss();
            }
            // Restores the booking click handler, which showCompleting clears.
            setOnClickListener(bookingClickListener);
            cancelButton.setVisibility(GONE);
            checkIconView.setVisibility(GONE);
            refreshStateText();
            setProgress(0);
        }

        @Override
        public void onDeterminateProgress() {
            setIndeterminateProgressMode(false);
            stateText.setText(null);
            if (shouldShowDeterminateProgress) {
                cancelButton.setVisibility(VISIBLE);
                tooltip.show(BookingButton.this);
            }
        }

        @Override
        public void onIndeterminateProgress() {
            stateText.setText(null);
            tooltip.dismiss();
            cancelButton.setVisibility(GONE);
            setIndeterminateProgressMode(true);
            // Uses a fixed midpoint value while the indeterminate spinner runs.
            setProgress(50);
            if (bookingApiListener != null) {
                bookingApiListener.onProcessingStarted();
            }
        }

        @Override
        public void onComplete() {
            setIndeterminateProgressMode(false);
            cancelButton.setVisibility(GONE);
            stateText.setText(defaultStateTextId);
        }
    };

    public BookingButton(Context context) {
        this(context, null);
    }

    public BookingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run after inflation because findViewById needs the children to exist; setupListeners is
     * called last so the cancel button it wires is already bound.
     */
    private void bindViews() {
        stateText = (TextView) findViewById(R.id.state_text);
        cancelButton = findViewById(R.id.cancel_booking);
        checkIconView = (SimpleIconView) findViewById(R.id.icon_view_check);

        if (shouldShowDeterminateProgress) {
            tooltip = new PopupTooltip(getContext(),
                            getResources().getString(R.string.tap_to_cancel_booking_text));
        }
        setupListeners();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    private void setupListeners() {
        if (shouldShowDeterminateProgress) {
            cancelButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returning the progress to 0 is how a tap on the cancel control backs out of
                    // the determinate stage.
                    setProgress(0);
                }
            });
        }
        setMorphStateListener(morphStateListener);
    }

    /**
     * Detaches all three external hooks, so callbacks stop arriving until new ones are set.
     */
    public void reset() {
        setMorphStateListener(null);
        setBookingApiListeners(null);
        setBookingClickListener(null);
    }

    public void setStateText(int stateText) {
        this.stateText.setText(stateText);
    }

    public void setStateText(String stateText) {
        this.stateText.setText(stateText);
    }

    /**
     * Calls the idle callback directly, which stops the animation, hides the cancel and check
     * views, restores the label and sets progress to 0.
     */
    public void resetMorph() {
        morphStateListener.onIdle();
    }

    /**
     * Nothing changes while the button is disabled, which keeps a label such as sold out in place;
     * when enabled, the label is cleared unless an initial label id was set.
     */
    public void refreshStateText() {
        if (isEnabled()) {
            if (!hasInitStateText) {
                stateText.setText(null);
            } else {
                stateText.setText(initStateTextId);
            }
        }
    }

    public void setButtonEnabled(boolean enabled) {
        setEnabled(enabled);
        stateText.setEnabled(enabled);
    }

    public void setBookingApiListeners(BookingApiListener listener) {
        this.bookingApiListener = listener;
    }

    public TextView getStateText() {
        return stateText;
    }

    /**
     * Clears the click listener so taps are ignored while the progress sits at 99; onIdle puts the
     * listener back.
     */
    public void showCompleting() {
        setOnClickListener(null);
        setProgress(99);
    }

    public void setBookingClickListener(OnClickListener bookingClickListener) {
        this.bookingClickListener = bookingClickListener;
        setOnClickListener(this.bookingClickListener);
    }

    public void setShouldShowDeterminateProgress(boolean shouldShowDeterminateProgress) {
        this.shouldShowDeterminateProgress = shouldShowDeterminateProgress;
    }

    public void setInitStateTextId(int initStateTextId) {
        this.hasInitStateText = true;
        this.initStateTextId = initStateTextId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Every branch does nothing if the stored mode already matches, so repeated calls keep the
     * current label. For example, applyMode(2) sets the animation duration to 0, turns off the
     * tooltip and cancel flow, enables the button and shows the pay now label. Calling
     * applyMode(2) again changes nothing.
     */
    public void applyMode(final int value) {
        switch (value) {
            case 2:
                if (this.mode != 2){
                    this.mode = 2;
                    // reset button state
                    setDeterminateAnimationDuration(0);
                    setShouldShowDeterminateProgress(false);
                    if (!isEnabled()) {
                        setButtonEnabled(true);
                    }
                    setInitStateTextId(R.string.pay_now);
                    refreshStateText();
                }
                break;
            case 3:
                if (this.mode != 3) {
                    setInitStateTextId(R.string.pay_with_corporate_credit);
                    setDeterminateAnimationDuration(defaultAnimationDuration);
                    setShouldShowDeterminateProgress(true);
                    setStateText(R.string.pay_with_corporate_credit);
                    if (!isEnabled()) {
                        setButtonEnabled(true);
                    }
                    this.mode = value;
                }
                break;
            case 4:
                // Sold out disables the button before setting its label, so a later
                // refreshStateText leaves this label alone.
                if (this.mode != 4) {
                    setButtonEnabled(false);
                    setStateText(R.string.sold_out);
                    this.mode = value;
                }
                break;
            default:
                if (this.mode != 1) {
                    this.mode = 1;
                    // reset button state
                    setDeterminateAnimationDuration(defaultAnimationDuration);
                    setShouldShowDeterminateProgress(true);
                    if (!isEnabled()) {
                        setButtonEnabled(true);
                    }
                    setInitStateTextId(R.string.book_room);
                    refreshStateText();
                }
                break;
        }
    }

    public interface BookingApiListener {
        void onProcessingStarted();

        void onProcessingFinished();
    }
}
