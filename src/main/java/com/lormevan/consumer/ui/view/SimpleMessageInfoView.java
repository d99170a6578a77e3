/*
 * Shows a yellow horizontal banner with an icon, a message and a close button. Tapping close runs
 * the optional close listener and then hides the banner with GONE, which also frees its layout
 * space. The listener therefore runs while the banner is still visible.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;

import unnamed.ResourceUtils;

public class SimpleMessageInfoView extends LinearLayout implements View.OnClickListener {

    private OnClickListener closeBtnListener;
    SimpleIconView iconView;
    View closeButton;
    TextView messageText;

    public SimpleMessageInfoView (Context context) {
        super(context);
        initView();
    }

    public SimpleMessageInfoView (Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SimpleMessageInfoView (Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SimpleMessageInfoView (Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView(){
        setOrientation(HORIZONTAL);
        setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.yellow));
        // Inflated with attachToRoot true, so the returned root is this layout and the lookups
        // search its new children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.simple_message_info_view,
                this, true);
        messageText = (TextView) root.findViewById(R.id.simple_message_text);
        iconView = (SimpleIconView) root.findViewById(R.id.simple_message_icon);
        closeButton = root.findViewById(R.id.simple_message_close_btn);

        closeButton.setOnClickListener(this);
    }

    public void setMessage(String messgage){
        messageText.setText(messgage);
    }

    public void setIcon(String icon){
        // Forwards to SimpleIconView.setIcon(String), which requests a layout only while that
        // view's size still depends on its glyph.
        iconView.setIcon(icon);
    }

    public void setCloseButtonVisible(boolean visible){
        // GONE also gives the button's space to the message.
        closeButton.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override public void onClick (View v) {
        // Only the close button has this listener, so no other id reaches here.
        switch (v.getId()){
            case R.id.simple_message_close_btn:
                if(closeBtnListener!=null){
                    closeBtnListener.onClick(v);
                }
                setVisibility(GONE);
                break;
        }
    }

    /**
     * May be null; the banner still hides when close is tapped.
     */
    public void setCloseBtnListener(OnClickListener listener){
        closeBtnListener = listener;
    }
}
