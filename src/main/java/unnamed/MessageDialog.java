/*
 * Builds a small dialog on SizedDialog from the dialog_message layout. The constructor finds the
 * views and wires both buttons once; setters then change text, image and visibility, and Builder
 * fills the same dialog from resource ids. A click runs that button's Builder click listener when
 * one was given, otherwise dismisses, and then tells the Listener. So with a Builder click
 * listener set, closing the dialog is left to that listener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.consumer.R;

/**
 * A message with an optional image and one or two buttons. The positive button is always shown
 * and dismisses the dialog; the negative one shows once it has a text. A Listener hears
 * onConfirm from the positive button and onCancel from the negative one; Builder sets it up in the
 * style of the platform's alert builder.
 */
public class MessageDialog extends SizedDialog {

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    private final ImageView imageView;
    private final TextView messageText;
    private final TextView positiveButton;
    private final TextView negativeButton;
    /**
     * Set by setListener; hears each click after the button's own handling.
     */
    private Listener listener;
    /**
     * Set only through Builder; when non-null it replaces the default dismiss for its button.
     */
    private DialogInterface.OnClickListener positiveClick;
    private DialogInterface.OnClickListener negativeClick;

    public MessageDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_message);
        imageView = findViewById(R.id.message_image);
        messageText = findViewById(R.id.message_text);
        positiveButton = findViewById(R.id.positive_button);
        negativeButton = findViewById(R.id.negative_button);
        // The Listener hears onConfirm after the click handler or the dismiss has run, whichever
        // applied.
        positiveButton.setOnClickListener(v -> {
            if (positiveClick != null) {
                positiveClick.onClick(this, DialogInterface.BUTTON_POSITIVE);
            } else {
                dismiss();
            }
            if (listener != null) {
                listener.onConfirm();
            }
        });
        // Same order for the negative button, ending in onCancel.
        negativeButton.setOnClickListener(v -> {
            if (negativeClick != null) {
                negativeClick.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            } else {
                dismiss();
            }
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    public MessageDialog setMessage(String message) {
        messageText.setText(message);
        return this;
    }

    public MessageDialog setImageAndMessage(int imageRes, String message) {
        // The image view shows only after this call.
        imageView.setImageResource(imageRes);
        imageView.setVisibility(View.VISIBLE);
        return setMessage(message);
    }

    public MessageDialog setCancelableOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public MessageDialog setPositiveButtonText(String text) {
        positiveButton.setText(text);
        return this;
    }

    public MessageDialog setNegativeButtonText(String text) {
        negativeButton.setText(text);
        // Setting a text is what makes the negative button visible.
        negativeButton.setVisibility(View.VISIBLE);
        return this;
    }

    public MessageDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds a MessageDialog from resource texts; button listeners are told which was clicked. */
    public static class Builder {

        private final Context context;
        /**
         * Made in the constructor, so each setter acts on it at once and show returns this same
         * instance.
         */
        private final MessageDialog dialog;

        public Builder(Context context) {
            this.context = context;
            this.dialog = new MessageDialog(context);
        }

        public Builder setMessage(int messageRes) {
            dialog.setMessage(context.getString(messageRes));
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            dialog.setPositiveButtonText(context.getString(textRes));
            // The nested Builder writes the dialog's private click field directly.
            dialog.positiveClick = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            dialog.setNegativeButtonText(context.getString(textRes));
            dialog.negativeClick = listener;
            return this;
        }

        public MessageDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
