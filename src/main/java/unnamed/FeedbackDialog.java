/*
 * Shows a feedback prompt in two steps. The first tap on the positive button swaps the header for
 * a comment field and relabels the buttons. The second tap hands the typed text to the registered
 * listener. The negative button dismisses the dialog at either step, and the mode field tells the
 * two positive taps apart.
 */
package unnamed;

import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;

public class FeedbackDialog extends SizedDialog implements View.OnClickListener {
    /**
     * Value of mode once the comment field is showing; mode starts at 0, so any other value means
     * the prompt step.
     */
    public static int STATE_EDITING = 1;

    private int mode = 0;
    OyoTextView positiveButton;
    OyoTextView negativeButton;
    View feedbackHeader;
    OyoEditText commentEditText;

    FeedbackListener listener;
    private BaseActivity activity;

    public interface FeedbackListener{
        void onSubmit(String feedbackComment);
    }

    public FeedbackDialog(BaseActivity context,int themeResId) {
        super(context, themeResId);
        activity = context;

        init();
    }

    private void init(){
        setContentView(R.layout.home_feedback_dialog);

        findViews();
        setListeners();
        applyCenteredLayout(activity, 28);
    }

    private void setListeners() {
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    private void findViews() {
        positiveButton = (OyoTextView) findViewById(R.id.positive_button);
        negativeButton = (OyoTextView) findViewById(R.id.negative_button);
        commentEditText = (OyoEditText) findViewById(R.id.comment_edit_text);
        feedbackHeader= findViewById(R.id.feedback_header);
    }

    public void setListener(FeedbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.positive_button:
                // Submitting does not dismiss the dialog, so the listener decides what happens
                // next; with no listener this tap does nothing.
                if(mode == STATE_EDITING){
                    if(listener != null && commentEditText != null){
                        listener.onSubmit(commentEditText.getText().toString());
                    }
                }else {
                    enterEditMode();
                }
                break;
            case R.id.negative_button:
                dismiss();
                break;
        }
    }

    private void enterEditMode(){
        mode = STATE_EDITING;
        feedbackHeader.setVisibility(View.GONE);
        commentEditText.setVisibility(View.VISIBLE);
        positiveButton.setText(R.string.send_caps);
        negativeButton.setText(R.string.discard_caps);

        // Focus is requested before asking for the keyboard, so the keyboard attaches to the
        // comment field.
        commentEditText.requestFocus();
        ViewUtils.showKeyboardForEditText(getContext(),commentEditText);
    }
}
