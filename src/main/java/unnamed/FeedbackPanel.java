/*
 * Drives a feedback panel inside an existing root view, without being a view itself. It fills a
 * three-column grid with nine fixed items, and the adapter shares their selection through one set.
 * The user can write a comment in a dialog, with a discard-and-undo path. The submit button is
 * shown only while something is selected or written. Submitting marks the button as loading and
 * passes the set and the comment text to the OnSubmitListener; show and hide slide the root view
 * in and out.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.FeedbackItemData;
import com.lormevan.consumer.ui.view.LinearGridView;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.IconRoundProgressButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FeedbackPanel
        implements View.OnClickListener {

    private OnSubmitListener submitListener;

    private View rootView;
    private BaseDialog commentDialog;
    private OyoEditText commentEditText;
    private OyoTextView commentBox;
    private List<FeedbackItemData> feedbackItems = new ArrayList<>();
    /**
     * Passed to FeedbackAdapter and read here by canSubmit, canReset and the submit click.
     */
    private Set<FeedbackItemData> selectedFeedback = new HashSet<>();
    private IconRoundProgressButton submitButton;
    private Context context;
    /**
     * Comment text captured when the dialog opens and updated on save, so undo after a discard can
     * restore what was there before.
     */
    private String commentText;
    private Activity activity;
    private RelativeLayout discardedLayout;

    /**
     * The context must be a BaseActivity or the cast throws; views are looked up and the grid is
     * built at once, so rootView must already hold the panel layout.
     */
    public FeedbackPanel(Context context, View rootView) {
        this.context = context;
        this.activity = (BaseActivity) context;

        this.rootView = rootView;

        this.initViews();
    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    private void initViews() {
        commentBox = (OyoTextView) rootView.findViewById(R.id.comment_box);
        discardedLayout = (RelativeLayout) rootView.findViewById(R.id.discarded_layout);
        submitButton = (IconRoundProgressButton) rootView.findViewById(R.id.submit_feedback);

        setClickListeners();
        loadFeedbackItems();
        setupFeedbackIcons();
    }

    private void setClickListeners() {
        commentBox.setOnClickListener(this);
        rootView.findViewById(R.id.undo_button).setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * The adapter gets this panel as its click listener together with the shared selection set.
     */
    private void setupFeedbackIcons() {
        LinearGridView feedbackIconsContainer = (LinearGridView) rootView.findViewById(R.id.feedback_icons_container);
        feedbackIconsContainer.setColumnCount(3);
        feedbackIconsContainer.setHeightWidthMultiplierRequired(false);
        feedbackIconsContainer.setAdapter(new FeedbackAdapter(context, feedbackItems, this, selectedFeedback));
    }

    /**
     * A new dialog is built on each open; the edit text starts with the current comment and the
     * cursor at its end, the window spans the full width, and the keyboard is requested visible.
     */
    private void showCommentDialog() {
        View layout = LayoutInflater.from(context).inflate(R.layout.comment_dialog_layout, null);
        commentDialog = new BaseDialog(context, 0);
        commentDialog.setContentView(layout);
        commentEditText = (OyoEditText) layout.findViewById(R.id.comment_edit_text);
        layout.findViewById(R.id.discard_button).setOnClickListener(this);
        layout.findViewById(R.id.comment_button).setOnClickListener(this);
        commentText = commentBox.getText().toString();
        if (!TextUtils.isEmpty(commentText)) {
            commentEditText.setText(commentText);
            commentEditText.setSelection(commentText.length());
        }
        WindowManager.LayoutParams lp = commentDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        commentDialog.getWindow().setAttributes(lp);
        commentDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        commentDialog.show();
    }

    /**
     * The undo banner hides itself after 3000 ms unless undo has already hidden it.
     */
    private void showDiscardedUndo() {
        discardedLayout.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (discardedLayout.getVisibility() == View.VISIBLE) {
                    hideWithAnimation(discardedLayout);
                }
            }
        }, 3000);

    }

    /**
     * Visibility is set to GONE right after the 200 ms slide-out starts, not when it ends.
     */
    private void hideWithAnimation(View target) {
        Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom);
        slideOut.setDuration(200);
        target.startAnimation(slideOut);
        target.setVisibility(View.GONE);
    }

    /**
     * Item ids run 0 to 8 in this order; each item gets an icon, a category and a complaint label
     * from string resources.
     */
    private void loadFeedbackItems() {
        addFeedbackItem(R.string.icon_ac, R.string.ac, R.string.not_effective, 0);
        addFeedbackItem(R.string.icon_tv, R.string.tv, R.string.not_working, 1);
        addFeedbackItem(R.string.icon_wifi, R.string.wifi, R.string.not_working, 2);
        addFeedbackItem(R.string.icon_linen, R.string.room_linen, R.string.not_clean, 3);
        addFeedbackItem(R.string.icon_shower, R.string.washroom, R.string.not_clean, 4);
        addFeedbackItem(R.string.icon_direction, R.string.directions, R.string.not_accurate, 5);
        addFeedbackItem(R.string.icon_hotel_staff, R.string.staff, R.string.not_polite, 6);
        addFeedbackItem(R.string.icon_restaurant, R.string.breakfast, R.string.not_good, 7);
        addFeedbackItem(R.string.icon_headset_mic, R.string.call_center, R.string.not_supportive, 8);
    }

    /**
     * Changes the button only when its state should flip: it is shown when init() is true and
     * there is a selection or a comment, and hidden when init() is false and there is neither.
     */
    public void updateSubmitState() {
        // Show it when it's hidden and viable
        if (canSubmit()) {
            submitButton.setHidden(false, true);

            // Hide it when it's shown and not viable
        } else if (canReset()) {
            submitButton.setHidden(true, true);
        }
    }

    private boolean canSubmit() {
        return submitButton.init()
                && ((!selectedFeedback.isEmpty())
                || (!TextUtils.isEmpty(commentBox.getText())));
    }

    private boolean canReset() {
        return !submitButton.init()
                && selectedFeedback.isEmpty()
                && TextUtils.isEmpty(commentBox.getText());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_box:
                this.showCommentDialog();
                break;
            // Discard clears the box but keeps commentText, so the undo banner, shown only when
            // there was text, can put it back.
            case R.id.discard_button:
                commentDialog.dismiss();
                if (!TextUtils.isEmpty(commentText)) {
                    this.showDiscardedUndo();
                }
                commentBox.setText("");
                updateSubmitState();
                break;
            // Saving copies the dialog text to both the box and commentText before the submit
            // button is re-evaluated.
            case R.id.comment_button:
                commentDialog.dismiss();
                String updatedComment = commentEditText.getText().toString();
                commentBox.setText(updatedComment);
                commentText = updatedComment;
                updateSubmitState();
                break;
            case R.id.submit_feedback:
                // Taps are ignored while init() is true or a submission is already loading, so
                // repeated taps send one submission.
                if (submitButton.init() || submitButton.isLoading())
                    break;
                submitButton.setLoading(true);
                if (submitListener != null)
                    submitListener.onSubmit(selectedFeedback, commentBox.getText().toString());
                break;
            case R.id.undo_button:
                // Undo restores the text from before the discard and hides the banner at once.
                commentBox.setText(commentText);
                hideWithAnimation(discardedLayout);
                updateSubmitState();
                break;
        }
    }

    private String getString(int id) {
        return context.getResources().getString(id);
    }

    /**
     * The submit state is refreshed before the panel becomes visible, so the button matches the
     * current selection and comment.
     */
    public void show() {
        Animation slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
        rootView.startAnimation(slideIn);
        updateSubmitState();
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom);
        rootView.startAnimation(slideOut);
        rootView.setVisibility(View.GONE);
    }

    public boolean isVisible(){
        return rootView.getVisibility() == View.VISIBLE;
    }

    private void addFeedbackItem(int iconResId, int typeResId, int reasonResId, int id) {
        feedbackItems.add(new FeedbackItemData(
                getString(iconResId),
                getString(typeResId),
                getString(reasonResId),
                id));
    }

    public interface OnSubmitListener {
        void onSubmit(Set<FeedbackItemData> selectedItems, String commentText);
    }

}
