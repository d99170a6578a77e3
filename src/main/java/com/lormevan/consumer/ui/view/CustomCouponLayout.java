/*
 * Coupon entry widget: it inflates a layout holding a checkbox, a code field, an apply button and
 * an applied-coupon summary, and switches them between an edit state and an applied state. Clicks
 * go through onClick to the ListLoadCallback given to setHotelClickListeners, which receives the
 * typed code; the result comes back through applyCoupon or removeAppliedCoupon, with stopLoading
 * to re-enable input. The appliedCoupon, notApplicable and currencySymbol fields are the state
 * that the getters and actions share. setHotel should be called before applyCoupon so amount texts
 * carry the hotel's currency symbol.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Coupon;
import com.lormevan.consumer.api.model.Hotel;

import unnamed.ListLoadCallback;
import unnamed.UserSession;
import unnamed.SeparatorDrawable;
import unnamed.AmountFormatter;
import unnamed.ViewUtils;
import unnamed.ResourceUtils;

public class CustomCouponLayout extends LinearLayout implements View.OnClickListener {

    private View noCouponLayout;
    private TextView applyCouponText;
    private OyoCheckBox applyCouponCheckBox;
    private EditText couponInput;
    private RelativeLayout appliedLayout;
    private LinearLayout editLayout;
    private View editAppliedView;
    private TextView appliedText;
    private TextView discountText;
    private OyoTextView applyButton;
    private TextView couponDescText;
    /**
     * Non-null exactly while a coupon is applied; hasAppliedCoupon, the code, gateway and discount
     * getters, and the applied-text click all key off this field.
     */
    private Coupon appliedCoupon;
    private String currencySymbol;
    private ListLoadCallback couponListener;
    /**
     * Set by setCouponApplicable(false); while it is true, removeCoupon and selectCoupon return
     * without changing anything.
     */
    private boolean notApplicable;

    /**
     * These values are passed to setViewState, whose switch cases 1 and 2 correspond to them.
     */
    private final int stateEdit = 1;
    private final int stateApplied = 2;

    public CustomCouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public CustomCouponLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @TargetApi(21)
    public CustomCouponLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    /**
     * Shared by every constructor; click listeners are bound last because bindClickListeners needs
     * all four views to have been found first.
     */
    private void initViews(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.plugin_coupon, this, true);

        couponInput = (EditText) view.findViewById(R.id.et_coupon);

        // The hint depends on the session flag, so it is fixed when the view is built and does not
        // follow later changes to that flag.
        couponInput.setHint(UserSession.getInstance().shouldShowHotelCoupons()?R.string.enter_discount_coupon_with_below:R.string.enter_discount_coupon);
        couponInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        couponInput.setEnabled(true);

        applyButton = (OyoTextView) view.findViewById(R.id.cpn_apply);

        editLayout = (LinearLayout) view.findViewById(R.id.coupon_edit_layout);
        editAppliedView = view.findViewById(R.id.coupon_edit_applied_view);
        appliedLayout = (RelativeLayout) view.findViewById(R.id.coupon_applied_layout);
        appliedText = (TextView) view.findViewById(R.id.coupon_applied_text);
        // Renders the pencil glyph string as a 16dp red bitmap and places it after the applied
        // text, marking the tap target that reopens editing in onClick.
        Bitmap bm = ViewUtils.renderTextBitmap(getResources().getString(R.string.icon_pencil),
                ViewUtils.dpToPx(16.0F), ResourceUtils.getColor(context, R.color.red));
        appliedText.setCompoundDrawablesWithIntrinsicBounds(null, null, new BitmapDrawable(getResources(), bm), null);
        discountText = (TextView) view.findViewById(R.id.coupon_discount_text);
        couponInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the apply button in step with the field: it appears once one character is
                // typed and hides again when the last one is deleted.
                applyButton.setVisibility(s.toString().length() > 0 ? VISIBLE : GONE);
            }
        });

        // inflate with attachToRoot true returns this layout itself, so these lookups search the
        // same tree as the view.findViewById calls above.
        noCouponLayout = findViewById(R.id.no_coupon_applicable_layout);
        applyCouponText = (TextView) findViewById(R.id.tv_apply_coupon);
        applyCouponCheckBox = (OyoCheckBox) findViewById(R.id.rb_apply_coupon);
        couponDescText = (TextView) findViewById(R.id.coupon_desc);

        ViewUtils.setBackgroundCompat(editLayout, new SeparatorDrawable(ResourceUtils.getColor(context, R.color
                .button_green), false));

        bindClickListeners();
    }

    private void bindClickListeners() {
        applyCouponText.setOnClickListener(this);
        appliedText.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        applyCouponCheckBox.setOnClickListener(this);
    }

    public EditText getEditText() {
        return couponInput;
    }

    /**
     * Returns to the edit state, re-enables input, shows the apply button only if text remains,
     * then blanks both applied texts; the typed code and appliedCoupon are left untouched.
     */
    public void reset() {
        setViewState(stateEdit);
        updateApplyButton();
        clearAppliedTexts();
    }

    /**
     * Locks the field and shows the button's loading state while a code is checked; the apply
     * branch of onClick calls this, and stopLoading undoes both steps.
     */
    public void startLoading() {
        couponInput.setEnabled(false);
        applyButton.setLoading(true);
    }

    public void stopLoading() {
        applyButton.setLoading(false);
        couponInput.setEnabled(true);
    }

    /**
     * Both states show the edit container and make the apply label INVISIBLE, so it keeps its
     * space; they differ only in which of editLayout and appliedLayout is shown. Any other value
     * changes nothing.
     */
    private void setViewState(int state) {
        switch (state) {
            case 1:
                editAppliedView.setVisibility(VISIBLE);
                appliedLayout.setVisibility(GONE);
                editLayout.setVisibility(VISIBLE);
                applyCouponText.setVisibility(View.INVISIBLE);
                break;

            case 2:
                editAppliedView.setVisibility(VISIBLE);
                appliedLayout.setVisibility(VISIBLE);
                editLayout.setVisibility(GONE);
                applyCouponText.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * A null hotel leaves the previously stored symbol in place.
     */
    public void setHotel(Hotel hotel) {
        if (hotel != null) {
            this.currencySymbol = hotel.currencySymbol;
        }
    }

    private void clearAppliedTexts() {
        appliedText.setText("");
        discountText.setText("");
    }

    private void updateApplyButton() {
        couponInput.setEnabled(true);
        if (TextUtils.isEmpty(couponInput.getText())) {
            applyButton.setVisibility(View.GONE);
        } else {
            applyButton.setVisibility(View.VISIBLE);
        }
    }

    public void setEditCouponVisibility(int visibility) {
        editAppliedView.setVisibility(visibility);
    }

    /**
     * When not applicable, the checkbox is unchecked, disabled and faded to 0.3 alpha, and the
     * edit area is made INVISIBLE rather than GONE, so the layout does not jump.
     */
    public void setCouponApplicable(boolean couponApplicable) {
        notApplicable = !couponApplicable;

        if (couponApplicable) {
            noCouponLayout.setVisibility(View.GONE);
            setEditCouponVisibility(View.VISIBLE);
            applyCouponText.setVisibility(View.VISIBLE);
            applyCouponCheckBox.setEnabled(true);
            applyCouponCheckBox.setAlpha(1f);
        } else {
            noCouponLayout.setVisibility(View.VISIBLE);
            setEditCouponVisibility(View.INVISIBLE);
            applyCouponText.setVisibility(View.INVISIBLE);
            applyCouponCheckBox.setChecked(false);
            applyCouponCheckBox.setEnabled(false);
            applyCouponCheckBox.setAlpha((float) 0.3);
        }
    }

    /**
     * Unchecks the box, clears the description and resets to the edit state, then hides the whole
     * edit area, shows the apply label again and closes the keyboard. appliedCoupon stays set;
     * removeAppliedCoupon is what clears it.
     */
    public void removeCoupon() {
        if (!notApplicable) {
            applyCouponCheckBox.setChecked(false);
            couponDescText.setText("");
            couponDescText.setVisibility(View.GONE);
            reset();
            setEditCouponVisibility(View.GONE);
            applyCouponText.setVisibility(View.VISIBLE);
            ViewUtils.hideKeyboardFromWindow(getEditText().getWindowToken(), getContext());
        }
    }

    /**
     * Checks the box and reveals the edit area without touching appliedCoupon or the field's text.
     */
    public void selectCoupon() {
        if (!notApplicable) {
            applyCouponCheckBox.setChecked(true);
            setEditCouponVisibility(View.VISIBLE);
            applyCouponText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks from the four views wired in bindClickListeners; ids not listed fall
        // through untouched.
        switch (v.getId()) {
            case R.id.rb_apply_coupon:
                // The keyboard opens only when the box ends up checked and no coupon is applied
                // yet; the focus request is posted so it runs after the current click finishes.
                if (!hasAppliedCoupon() && applyCouponCheckBox.isChecked()) {
                    couponInput.post(new Runnable() {
                        @Override
                        public void run() {
                            couponInput.requestFocus();
                            ViewUtils.showKeyboardForEditText(getContext(), couponInput);
                        }
                    });
                }
                if (couponListener != null)
                    couponListener.setRefreshing(applyCouponCheckBox.isChecked());
                break;
            case R.id.tv_apply_coupon:
                // Tapping the label is treated as a tap on the checkbox, so it goes through the
                // rb_apply_coupon branch above.
                applyCouponCheckBox.performClick();
                break;
            case R.id.cpn_apply:
                // An empty code is ignored; otherwise input is locked before the typed code is
                // handed to the listener.
                if (couponListener != null && !TextUtils.isEmpty(couponInput.getText().toString())) {
                    startLoading();
                    couponListener.showMessage(couponInput.getText().toString());
                }
                break;
            case R.id.coupon_applied_text:
                // Only with an applied coupon: reopens the edit state with the code still in the
                // field, since applyCoupon wrote it there, and appliedCoupon stays set.
                if (hasAppliedCoupon()) {
                    setViewState(stateEdit);
                    selectCoupon();
                    couponInput.post(new Runnable() {
                        @Override
                        public void run() {
                            couponInput.requestFocus();
                            ViewUtils.showKeyboardForEditText(getContext(), couponInput);
                        }
                    });
                    if (couponListener != null)
                        couponListener.showProgress();
                }
                break;
        }

    }

    public boolean hasAppliedCoupon() {
        return appliedCoupon != null;
    }

    public void setHotelClickListeners(ListLoadCallback loaderListener) {
        this.couponListener = loaderListener;
    }

    public boolean isNotApplicable() {
        return notApplicable;
    }

    public String getAppliedCouponCode() {
        return appliedCoupon != null ? appliedCoupon.code : null;
    }

    /**
     * Expects a non-null coupon, since its fields are read directly; it stores the coupon, checks
     * the box, fills the field, switches to the applied state, then chooses the discount line and
     * the description.
     */
    public void applyCoupon(Coupon coupon) {
        appliedCoupon = coupon;
        applyCouponCheckBox.setChecked(true);

        couponInput.setText(coupon.code);
        couponDescText.setTextColor(ResourceUtils.getColor(getContext(), R.color.text_light));

        // The discount is truncated to an int, for example 149.75 becomes 149; a "Gw_offer" coupon
        // is forced to 0, so no discount line is written for it.
        int amount = (int) coupon.discount;

        if ("Gw_offer".equalsIgnoreCase(coupon.type)) {
            amount = 0;
        }

        setViewState(stateApplied);

        if (!TextUtils.isEmpty(coupon.code)) {
            appliedText.setText(getResources().getString(R.string.coupon_applied_with_code, coupon.code));
        }

        // A zero or negative amount leaves discountText as it was, which after reset is empty.
        if (amount > 0) {
            if ("Discount".equalsIgnoreCase(coupon.type)) {
                discountText.setText(getResources().getString(R.string.coupon_applied_discount,
                        AmountFormatter.formatCurrencySymbol(currencySymbol), amount));
            } else {
                discountText.setText(getResources().getString(R.string.coupon_applied_other,
                        AmountFormatter.formatCurrencySymbol(currencySymbol), amount));
            }
        }

        // "Gw_offer" shows the coupon's own message and "Cashback" a formatted cashback text with
        // the truncated discount. Other types show the additional cashback text only when
        // additionalCashback is positive, and hide the description otherwise.
        if ("Cashback".equalsIgnoreCase(coupon.type) || "Gw_offer".equalsIgnoreCase(coupon.type)) {
            if("Gw_offer".equalsIgnoreCase(coupon.type)){
                couponDescText.setText(coupon.message);
            }
            else {
                couponDescText.setText(String.format(getContext().getString(R.string
                                .cashback_desc_txt),
                        AmountFormatter.formatCurrencySymbol(currencySymbol),
                        (int) coupon.discount));
            }
            couponDescText.setVisibility(View.VISIBLE);
        } else if (coupon.additionalCashback>0) {
            couponDescText.setText(String.format(getContext().getString(R.string
                            .cashback_with_discount_desc_txt),
                    AmountFormatter.formatCurrencySymbol(currencySymbol),
                    coupon.additionalCashback));
            couponDescText.setVisibility(View.VISIBLE);
        } else {
            couponDescText.setVisibility(View.GONE);
        }

        // Runs last, so a prepaid coupon with a message overrides whichever description was chosen
        // above and forces it visible.
        if(coupon.isPrepaid && !TextUtils.isEmpty(coupon.message)){
            couponDescText.setVisibility(View.VISIBLE);
            couponDescText.setText(coupon.message);
        }
    }

    /**
     * Null when no coupon is applied or the coupon has no gateway data.
     */
    public String getAllowedGateway() {
        return appliedCoupon != null && appliedCoupon.paymentGatewayData != null ?
                appliedCoupon.paymentGatewayData.allowedGateway : null;
    }

    public Coupon getAppliedCoupon() {
        return appliedCoupon;
    }

    public boolean isPrepaidCouponApplied() {
        return hasAppliedCoupon() && appliedCoupon.isPrepaid;
    }

    /**
     * Cashback and "Gw_offer" coupons add nothing to the total. For example, a "Discount" coupon
     * of 200.9 returns 200 and a "Cashback" coupon returns 0.
     */
    public int getTotalDiscount() {
        return hasAppliedCoupon()
                && !"Cashback".equalsIgnoreCase(appliedCoupon.type)
                && !"Gw_offer".equalsIgnoreCase(appliedCoupon.type) ?
                (int) appliedCoupon.discount :
                0;
    }

    /**
     * Unlike removeCoupon, this clears appliedCoupon, while the checkbox state and notApplicable
     * stay as they were.
     */
    public void removeAppliedCoupon() {
        appliedCoupon = null;
        reset();
        couponDescText.setText(null);
        couponDescText.setVisibility(View.GONE);
    }
}
