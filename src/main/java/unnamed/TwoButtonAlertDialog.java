/*
 * Shows an alert with a message, an optional info line and two buttons whose labels and actions
 * the caller sets. A button tap does nothing if the context is a BaseActivity that is finishing or
 * destroyed, and any exception thrown during a tap is logged to Crashlytics. The positive button
 * always dismisses before calling onPositive. The negative button dismisses only when no listener
 * is set and otherwise leaves dismissal to onNegative.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

@SuppressWarnings("unused")
public class TwoButtonAlertDialog extends SizedDialog {

    private TextView messageText;

    private TextView messageInfo;

    private TextView positiveButton, negativeButton;

    private AlertListener listener;

    private Context context;

    @SuppressWarnings("WeakerAccess")
    public TwoButtonAlertDialog(final Context context) {
        this(context, 0);
        this.context = context;
    }

    @SuppressWarnings("WeakerAccess")
    public TwoButtonAlertDialog(final Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Requested before setupViews calls setContentView, as window features must be.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setupViews();
    }

    public interface AlertListener {
        void onPositive();
        void onNegative();
    }

    /**
     * Passing -1 for either text keeps the label from the layout; any other value must be a valid
     * string resource id.
     */
    public void setButtons(int positiveText, int negativeText, AlertListener listener) {
        if (positiveText != -1) positiveButton.setText(getContext().getString(positiveText));
        if (negativeText != -1) negativeButton.setText(getContext().getString(negativeText));
        setListener(listener);
    }

    public void setListener(AlertListener listener) {
        this.listener = listener;
    }

    public void setMessageText(String message) {
        messageText.setText(message);
    }

    public void setMessageInfo(String message) {
        messageInfo.setText(message);
        // The info line becomes visible only once text is set through this method.
        messageInfo.setVisibility(View.VISIBLE);
    }

    public void setNegativeText(String text) {
        negativeButton.setText(text);
    }

    public void setPositiveTextColor(int resId) {
        // The value goes straight to TextView.setTextColor, which expects a color int rather than
        // a resource id.
        positiveButton.setTextColor(resId);
    }

    public void setNegativeTextColor(int resId) {
        negativeButton.setTextColor(resId);
    }

    public void setMessageInfoTextColor(int resId) {
        messageInfo.setTextColor(resId);
    }

    public void setMessageTextStyle(int style) {
        // A null typeface with a style such as Typeface.BOLD applies that style to the default
        // typeface.
        messageText.setTypeface(null, style);
    }

    private void setupViews() {
        setContentView(R.layout.oyo_alert_layout);
        positiveButton = (TextView) findViewById(R.id.positive_button);
        negativeButton = (TextView) findViewById(R.id.negative_button);
        messageText = (TextView) findViewById(R.id.message_text);
        messageInfo = (TextView) findViewById(R.id.message_info);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if (!(context instanceof BaseActivity) || !((BaseActivity)context).isFinishingOrDestroyed()) {
                        // A listener's onNegative must dismiss the dialog itself, or the dialog
                        // stays open.
                        if (listener != null) listener.onNegative();
                        else dismiss();
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if (!(context instanceof BaseActivity) || !((BaseActivity)context).isFinishingOrDestroyed()) {
                        // Dismissing first means onPositive can show another dialog without this
                        // one still on top.
                        dismiss();
                        if (listener != null) listener.onPositive();
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        });
    }
}
