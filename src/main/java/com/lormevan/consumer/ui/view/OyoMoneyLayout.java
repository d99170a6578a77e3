/*
 * A compound row built by inflating oyo_credits_layout. It holds a checkbox for using a balance, a
 * note, a used amount and an info icon. Clicks on the row, the checkbox and the icon all arrive at
 * onClick, which turns a row click into a checkbox click and reports either the checkbox state or
 * an info tap to the ListLoadCallback. updateAmount fills in the texts, using the currency symbol
 * saved by setHotel.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;

import unnamed.CurrencyFormatter;
import unnamed.ListLoadCallback;

public class OyoMoneyLayout extends RelativeLayout implements View.OnClickListener {
    private OyoCheckBox checkBox;
    private TextView noteView;
    private TextView amountView;
    private SimpleIconView infoIcon;
    private ListLoadCallback hotelClickListener;
    private String currencySymbol;

    public OyoMoneyLayout(Context context) {
        super(context);
        initViews();
    }

    public OyoMoneyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OyoMoneyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public OyoMoneyLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true adds the children directly to this layout, which is
        // what lets the findViewById calls that follow find them.
        inflater.inflate(R.layout.oyo_credits_layout, this, true);
        checkBox = (OyoCheckBox) findViewById(R.id.cbUseOyoMoney);
        noteView = (TextView) findViewById(R.id.tvOyoMoneyNote);
        amountView = (TextView) findViewById(R.id.tvOyoMoneyAmount);
        checkBox = (OyoCheckBox) findViewById(R.id.cbUseOyoMoney);
        infoIcon = (SimpleIconView) findViewById(R.id.oyo_money_info);
        setOnClickListener(this);
        checkBox.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Matches when this layout carries that id. performClick then runs the checkbox case
            // below, so the callback receives the new checked state.
            case R.id.oyoCreditsLayout:
                checkBox.performClick();
                break;
            case R.id.cbUseOyoMoney:
                if (hotelClickListener != null) {
                    hotelClickListener.setEmptyVisible(checkBox.isChecked());
                }
                break;
            case R.id.oyo_money_info:
                if (hotelClickListener != null) {
                    hotelClickListener.onDismiss();
                }
                break;
            default:
        }
    }

    public void setHotelClickListeners(ListLoadCallback listener) {
        this.hotelClickListener = listener;
    }

    public void setHotel(Hotel hotel) {
        if (hotel != null) {
            // A null hotel keeps the previous symbol. If setHotel is never called, null is what
            // updateAmount passes on.
            currencySymbol = hotel.currencySymbol;
        }
    }

    public void updateAmount(int creditsUsed, int discountPercentage) {
        // A zero or negative amount hides the text with INVISIBLE, which keeps its space so the
        // row does not shift.
        if (creditsUsed > 0) {
            amountView.setVisibility(VISIBLE);
            amountView.setText(getResources().getString(R.string.used_oyo_money,
                    CurrencyFormatter.formatSymbol(currencySymbol), creditsUsed));
        } else {
            amountView.setVisibility(INVISIBLE);
        }
        // The percentage is passed in as text, so a value of 20 becomes "20%" in the note.
        noteView.setText(getContext().getString(R.string.oyo_money_usage_percentage,
                discountPercentage + "%"));
    }
}
