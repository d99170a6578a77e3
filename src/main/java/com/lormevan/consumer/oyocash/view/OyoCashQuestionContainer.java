/*
 * One FAQ row. It inflates its own layout of serial number, question, answer and separator, is
 * filled by bind, and can hide its separator when it is the last row.
 */
package com.lormevan.consumer.oyocash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.oyocash.model.FaqModel;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * view of question, answer wala item in faq screen
 *
 */
public class OyoCashQuestionContainer extends RelativeLayout {

    public View separator;
    public OyoTextView serialNumberText;
    public OyoTextView questionText;
    public OyoTextView answerText;
    public Context context;

    public OyoCashQuestionContainer(Context context) {
        // Delegates to the two-argument constructor, so every constructor ends in initView.
        this(context, null);
    }

    public OyoCashQuestionContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OyoCashQuestionContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        context = getContext();

        // Inflates with attachToRoot set to true, so the row's views become children of this
        // layout and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.item_oyocash_faq, this, true);

        serialNumberText = (OyoTextView) findViewById(R.id.tv_ocf_serialnumber);
        questionText = (OyoTextView) findViewById(R.id.tv_ocf_question);
        answerText=(OyoTextView)findViewById(R.id.tv_ocf_answer);
        separator = findViewById(R.id.view_ocf_separator);
    }

    /**
     * Sets only the three texts; separator visibility is changed in hideSeparator alone.
     */
    public void bind(FaqModel item) {

        serialNumberText.setText(item.getSerialNumber());
        questionText.setText(item.getQuestion());
        answerText.setText(item.getAnswer());
    }

    public void hideSeparator() {
        separator.setVisibility(View.GONE);
    }

}
