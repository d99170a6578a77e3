package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CaptainIssueItem;

/**
 * Choices of a last help page: a radio button for each child item of the radio type, and a
 * comment box when the issue asks for one. The choice is valid once an option is picked, or
 * straight away when there are no options.
 */
public class CaptainIssueOptionsView extends LinearLayout {

    public interface OptionListener {
        void onOptionValidityChanged(boolean valid);
    }

    private RadioGroup optionsGroup;
    private EditText commentBox;

    public CaptainIssueOptionsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CaptainIssueOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void bindOptions(CaptainIssueItem issueItem, final OptionListener listener) {
        removeAllViews();
        optionsGroup = new RadioGroup(getContext());
        if (issueItem.children != null) {
            for (CaptainIssueItem option : issueItem.children) {
                if (CaptainIssueItem.TYPE_OPTION_RADIO.equals(option.type)) {
                    RadioButton button = new RadioButton(getContext());
                    // The option's id is the view id, so the checked id is the chosen option.
                    button.setId(option.id);
                    button.setText(option.label);
                    optionsGroup.addView(button);
                }
            }
        }
        addView(optionsGroup);
        commentBox = null;
        if (issueItem.commentBox) {
            commentBox = new EditText(getContext());
            commentBox.setHint(R.string.captain_comment_hint);
            addView(commentBox);
        }
        optionsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                listener.onOptionValidityChanged(checkedId != -1);
            }
        });
        listener.onOptionValidityChanged(optionsGroup.getChildCount() == 0);
    }

    /** The chosen option's id, or 0 when none is chosen. */
    public int getOptionId() {
        int checked = optionsGroup != null ? optionsGroup.getCheckedRadioButtonId() : -1;
        return checked == -1 ? 0 : checked;
    }

    /** The typed comment, trimmed; empty without a comment box. */
    public String getComment() {
        return commentBox != null ? commentBox.getText().toString().trim() : "";
    }
}
