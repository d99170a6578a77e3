/*
 * Alert dialog with its own layout, whose texts, sizes and colors come from a Builder. The private
 * constructor copies the builder's settings, wraps the context in a dark or light Holo theme,
 * inflates the layout, fills and sizes the texts, wires both buttons to a ButtonListener and
 * finally applies colors. After build, setListener, setCustomView, setDismissOnClick and the style
 * setters adjust the instance. Any text view whose text is empty is hidden.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;

/**
 * Use {@link Builder} class to create and display.
 */
public class CustomAlertDialog extends AlertDialog {

    private ViewGroup dialogView;
    private ViewGroup contentContainer;
    private View customView;
    private View buttonScreenContainer;
    private LinearLayout alongsideButtons;
    private TextView titleView;
    private TextView contentView;
    private TextView confirmButton;
    private TextView cancelButton;
    private TextView exTitleView;
    private ButtonListener listener;
    private Theme colorScheme = Theme.LIGHT;
    private int confirmColor;
    private int cancelColor;
    private int titleColor;
    private int contentColor;
    /**
     * Indexed like texts: title, content, confirm, cancel; the cancel size is copied from the
     * button size.
     */
    private int[] textSizes = new int[5];
    private String[] texts = {"", "", "", ""}; // title, content, confirm, cancel
    private CustomAlertDialog.Alignment alignment = Alignment.LEFT;
    private Context context;
    private boolean dismissOnClick = true;

    private CustomAlertDialog(Builder builder) {
        // The theme wrapper has to be built inside the super call; darkTheme also picks the
        // default text colors in applyTextColors.
        super(new ContextThemeWrapper(builder.context,
                builder.darkTheme ? android.R.style.Theme_Holo
                        : android.R.style.Theme_Holo_Light));
        context = builder.context;
        colorScheme = builder.darkTheme ? Theme.DARK : Theme.LIGHT;
        texts[0] = builder.title;
        texts[1] = builder.contentText;
        texts[2] = builder.confirmText;
        texts[3] = builder.cancelText;
        confirmColor = builder.confirmColor;
        cancelColor = builder.cancelColor;
        titleColor = builder.titleColor;
        contentColor = builder.contentColor;
        alignment = builder.alignment;
        textSizes[0] = builder.titleSize;
        textSizes[1] = builder.contentSize;
        textSizes[2] = builder.buttonSize;
        // Both buttons share the single button size from the builder.
        textSizes[3] = textSizes[2];
        initViews();
        // Runs after initViews because it writes into the views that method looks up.
        setTexts(texts, titleView, contentView, confirmButton, cancelButton);
        exTitleView.setText(builder.exTitle);
        // A non-zero builder gravity replaces the alignment gravity set in initViews; zero keeps
        // it.
        if (builder.gravity != 0) {
            titleView.setGravity(builder.gravity);
        }
        setUpButtons();
        applyTextColors();
    }

    private void initViews() {
        dialogView = (ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.dialog_custom, null);
        // The window starts undimmed; setBackgroundDim raises the dim.
        getWindow().setDimAmount(0);
        contentContainer = (ViewGroup) dialogView.findViewById(R.id.content_container);
        titleView = (TextView) dialogView.findViewById(R.id.dialog_custom_title);
        contentView = (TextView) dialogView.findViewById(R.id.dialog_custom_content);
        confirmButton = (TextView) dialogView.findViewById(R.id.dialog_custom_confirm);
        cancelButton = (TextView) dialogView.findViewById(R.id.dialog_custom_cancel);
        exTitleView = (TextView) dialogView.findViewById(R.id.dialog_custom_ex_title);
        alongsideButtons = (LinearLayout) dialogView.findViewById
                (R.id.dialog_custom_alongside_buttons);
        buttonScreenContainer = dialogView.findViewById(R.id.button_screen_width_container);
        titleView.setGravity(gravityOf(alignment) | Gravity.CENTER_VERTICAL);
        // The inflated view becomes the whole dialog body, and it has to be set before the dialog
        // is shown.
        super.setView(dialogView);
    }

    private void setUpButtons() {
        // The listener is read at click time, so setListener after build still takes effect.
        // Dismissal follows the callback unless setDismissOnClick(false) was called, which lets
        // the listener keep the dialog open.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }

                if (dismissOnClick) {
                    dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
                if (dismissOnClick) {
                    dismiss();
                }
            }
        });
    }

    private void setTexts(String[] texts, View... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            // An empty string hides the view. With the builder defaults, the content and cancel
            // views therefore start hidden until setContent or setCancelText gives them text.
            textViews[i].setVisibility(texts[i].equals("") ? View.GONE : View.VISIBLE);
            this.texts[i] = texts[i];
            // i / 2 is 1 only for i = 2 and 3, so only the two button labels are upper-cased.
            if (i / 2 > 0) {
                ((TextView) textViews[i]).setText(this.texts[i].toUpperCase());
                ((TextView) textViews[i]).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, textSizes[i]);
            } else {
                ((TextView) textViews[i]).setText(this.texts[i]);
                ((TextView) textViews[i]).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizes[i]);
            }
        }
    }

    private void applyTextColors() {
        // A color of 0 means "not set", so each view falls back to a theme default: resource
        // colors for LIGHT and TextColor hex values for DARK. Because of this, a color value of
        // exactly 0 cannot be chosen.
        titleView.setTextColor(titleColor != 0 ? titleColor :
                (colorScheme == Theme.LIGHT ? ResourceUtils.getColor(context, R.color.black_with_opacity_87)
                        : Color.parseColor(TextColor.TITLE.hexColor)));
        contentView.setTextColor(
                contentColor != 0 ? contentColor : (colorScheme == Theme.LIGHT ?
                        ResourceUtils.getColor(context, R.color.black_with_opacity_54) :
                        Color.parseColor(TextColor.CONTENT.hexColor)));
        confirmButton.setTextColor(confirmColor != 0 ? confirmColor : (colorScheme == Theme.LIGHT ?
                ResourceUtils.getColor(context, R.color.red) : Color.parseColor(TextColor.BUTTON.hexColor)));
        cancelButton.setTextColor(cancelColor != 0 ? cancelColor : (colorScheme == Theme.LIGHT ?
                ResourceUtils.getColor(context, R.color.black_with_opacity_54) :
                Color.parseColor(TextColor.BUTTON.hexColor)));
    }

    public enum TextColor {
        TITLE("#CCCCCC"),
        CONTENT("#999999"),
        ITEM("#999999"),
        BUTTON("#CCCCCC");

        public final String hexColor;

        TextColor(String hex) {
            this.hexColor = hex;
        }
    }

    public enum Alignment {
        LEFT, CENTER, RIGHT
    }

    public enum Theme {
        LIGHT, DARK
    }

    public CustomAlertDialog setListener(ButtonListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Removes everything in the content container first, so only the given view remains there.
     */
    public CustomAlertDialog setCustomView(View customView) {
        contentContainer.removeAllViews();
        this.customView = customView;
        contentContainer.addView(this.customView);
        return this;
    }

    public void setTitleLetterSpacing(float spacing) {
        // Letter spacing is applied only on versions above LOLLIPOP; on other versions the call
        // changes nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            titleView.setLetterSpacing(spacing);
        }
    }

    /**
     * CENTER and RIGHT map to the matching Gravity constants; LEFT and anything else fall back to
     * Gravity.LEFT.
     */
    public static int gravityOf(Alignment alignment) {
        int gravity;
        switch (alignment) {
            case CENTER:
                gravity = Gravity.CENTER;
                break;
            case RIGHT:
                gravity = Gravity.RIGHT;
                break;
            default:
                gravity = Gravity.LEFT;
        }
        return gravity;
    }

    /**
     * How much the screen behind the dialog darkens, from 0 (none, the default) to 1.
     */
    public void setBackgroundDim(float amount) {
        getWindow().setDimAmount(amount);
    }

    public void setButtonScreenColor(int color) {
        // Takes a color resource id, unlike the Builder color setters, whose color values are used
        // as they are.
        buttonScreenContainer.setBackgroundColor(ResourceUtils.getColor(context, color));
    }

    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    public interface ButtonListener {
        public void onConfirm();

        public void onCancel();
    }

    /**
     * Title and confirm text are required. Everything else has a default: empty cancel, content
     * and extra-title text, 20 sp for the title, 14 sp for content and buttons, the light theme
     * and left alignment.
     */
    public static class Builder {
        private final Context context;
        private final String title;
        private final String confirmText;
        private String cancelText = "";
        private String contentText = "";
        private String exTitle = "";
        private int confirmColor = 0;
        private int cancelColor = 0;
        private int titleColor = 0;
        private int contentColor = 0;
        private int titleSize = 20;
        private int contentSize = 14;
        private int buttonSize = 14;
        private boolean darkTheme = false;
        private Alignment alignment = Alignment.LEFT;
        private int gravity = 0;

        public Builder(Context context, String title, String confirmText) {
            this.context = context;
            this.title = title;
            this.confirmText = confirmText;
        }

        /**
         * The resource ids are resolved to strings at once through the given context.
         */
        public Builder(Context context, int titleRes, int confirmTextRes) {
            this.context = context;
            this.title = this.context.getString(titleRes);
            this.confirmText = this.context.getString(confirmTextRes);
        }

        public Builder setContent(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * Takes a string resource id; the cancel button stays hidden until this is called with a
         * non-empty string.
         */
        public Builder setCancelText(int cancelText) {
            this.cancelText = context.getString(cancelText);
            return this;
        }

        public Builder setExTitle(String exTitle) {
            this.exTitle = exTitle;
            return this;
        }

        public Builder setConfirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public Builder setTitleSize(int size) {
            this.titleSize = size;
            return this;
        }

        public Builder setMessageColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        /**
         * A {@link Gravity} value for the title, replacing the one that the alignment gives.
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public CustomAlertDialog build() {
            return new CustomAlertDialog(this);
        }
    }
}
