/*
 * A quantity stepper for one MenuItem: a centre text sits between decrease and increase buttons
 * that are inflated from a layout. bind stores the item, its list position and a listener, then
 * draws the quantity. Clicks go through onClick to changeQuantity, which changes menuItem.quantity
 * in place and redraws; the listener is then given the bound position. At quantity 0 the buttons
 * are hidden and the centre text becomes a tappable default label that adds the first unit. Above
 * 0 the buttons show and the centre text stops taking clicks. bind must run before any click,
 * since onClick throws when no item is set.
 */
package com.lormevan.consumer.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.MenuItem;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AppCache;
import unnamed.AppUtils;

public class FoodQuantityButton extends LinearLayout implements View.OnClickListener {

    private boolean allowEdit;
    private OyoTextView contentText;
    private OyoTextView increaseButton;
    private OyoTextView decreaseButton;
    private MenuItem menuItem;
    private QuantityChangeListener listener;
    private int position;
    private int contentMargin;
    private int contentPadding;

    public FoodQuantityButton(Context context) {
        super(context);
        init();
    }

    public FoodQuantityButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FoodQuantityButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FoodQuantityButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.plugin_food_quantity_button, this, true);
        contentText = (OyoTextView) view.findViewById(R.id.content_text);
        increaseButton = (OyoTextView) view.findViewById(R.id.btn_increase);
        decreaseButton = (OyoTextView) view.findViewById(R.id.btn_decrease);
        increaseButton.setOnClickListener(this);
        decreaseButton.setOnClickListener(this);
        contentText.setOnClickListener(this);
        // The margin resource is negated so that, in the active state, the centre text gets
        // negative side margins and overlaps the two buttons.
        contentMargin = getResources().getDimensionPixelSize(R.dimen.quantity_btn_content_margin) * -1;
        contentPadding = getResources().getDimensionPixelSize(R.dimen.quantity_btn_content_padding);
    }

    public void setContentText(String text){
        contentText.setText(text);
    }

    @Override
    public void onClick(View v) {
        if (menuItem == null) throw new IllegalStateException("Food item required.");
        // The decrease branch notifies the listener even at quantity 0, where changeQuantity
        // changes nothing. The centre text acts only when the quantity is 0, adding the first
        // unit; otherwise its click is ignored.
        switch (v.getId()) {
        case R.id.btn_decrease:
            changeQuantity(false);
            if (listener != null) {
                listener.onQuantityChanged(position);
            }
            break;
        case R.id.content_text:
            if (menuItem.quantity != 0) {
                break;
            }
            changeQuantity(true);
            if (listener != null) {
                listener.onQuantityChanged(position);
            }
            break;
        case R.id.btn_increase:
            changeQuantity(true);
            if (listener != null) {
                listener.onQuantityChanged(position);
            }
            break;
        }
    }

    /**
     * Update the quantity indicator and text binding.
     *
     * @param editable Can change the quantity.
     * @param quantity Current quantity.
     * @param listener Quantity change listener.
     */
    public void bind(MenuItem menuItem, boolean editable, int quantity,
            QuantityChangeListener listener, int position) {
        this.allowEdit = editable;
        this.menuItem = menuItem;
        // The passed quantity overwrites menuItem.quantity, so the view and the shared item object
        // hold the same count from here on.
        this.menuItem.quantity = quantity;
        this.listener = listener;
        this.position = position;
        showQuantity(this.menuItem.quantity);
    }

    private void showDefaultText() {
        setContentText(getContext().getString(R.string.food_quantity_init_txt));
    }

    /**
     * Increments always; decrements only above 0, so the quantity never goes below zero. Each real
     * change moves the static AppCache.launchCount one step the opposite way (for example, 2 to 3
     * lowers it by one) and redraws. A decrement at 0 leaves both untouched.
     */
    private synchronized void changeQuantity(boolean add) {
        boolean changed = true;
        if (add) {
            menuItem.quantity++;
            AppCache.launchCount--;
        } else if (menuItem.quantity > 0) {
            menuItem.quantity--;
            AppCache.launchCount++;
        } else changed = false;

        if (changed) {
            if (AppCache.launchCount > 0) showQuantity(menuItem.quantity);
            else showQuantity(menuItem.quantity);
        }
    }

    /**
     * Zero switches to the default state with the initial label; any other value shows the buttons
     * and the quantity formatted by AppUtils.padTwoDigits.
     */
    private void showQuantity(int quantity) {
        if (quantity == 0) {
            setControlsVisibility(GONE);
            showDefaultText();
        } else {
            setControlsVisibility(VISIBLE);
            setContentText(AppUtils.padTwoDigits(quantity));
        }
    }

    /**
     * Shows or hides the buttons and restyles the centre text to match. VISIBLE gives the active
     * background, negative margins and no click handling, since the buttons take over; any other
     * value restores the default background, zero margins and clickability. Padding is reapplied
     * in both cases because setBackgroundResource can replace padding with the drawable's own.
     */
    private void setControlsVisibility(int visibility) {
        decreaseButton.setVisibility(visibility);
        increaseButton.setVisibility(visibility);
        MarginLayoutParams params = (MarginLayoutParams) contentText.getLayoutParams();
        if (visibility == VISIBLE) {
            contentText.setBackgroundResource(R.drawable.quantity_btn_content_active_bg);
            params.setMargins(contentMargin, 0, contentMargin, 0);
            contentText.setClickable(false);
        } else {
            contentText.setBackgroundResource(R.drawable.quantity_btn_content_default_bg);
            params.setMargins(0,0,0,0);
            contentText.setClickable(true);
        }

        contentText.setPadding(contentPadding, 0, contentPadding, 0);
    }

    /**
     * Replaces only the listener; the next bind call overwrites it again.
     */
    public void setFoodQuantityClickListener(QuantityChangeListener  listener) {
        this.listener = listener;
    }

    /**
     * Receives the position passed to bind after each click on the decrease or increase button, or
     * on the centre text while the quantity is 0.
     */
    public interface QuantityChangeListener {

        void onQuantityChanged(int index);
    }
}
