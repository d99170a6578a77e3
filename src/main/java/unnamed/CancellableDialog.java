/*
 * Base dialog with a titled sheet, a replaceable content area and two close buttons, centred in a
 * full-width window. initViews inflates the root layout, caches its child views and routes their
 * clicks to this class. Subclasses then fill the dialog through setContent, setTitleText and the
 * style setters. cancelable and canceledOnTouchOutside are mirrored in fields so the click handler
 * can decide whether a tap outside the sheet closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

public class CancellableDialog extends SizedDialog implements
        View.OnClickListener {

    private OyoLinearLayout sheet;
    private ViewGroup contentContainer;
    private View titleLine;
    private View closeButton;
    private View smallCloseButton;
    private TextView titleView;
    private ViewGroup dialogRoot;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside;

    public CancellableDialog(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // base styling for the dialog
        getWindow().setDimAmount(AppUtils.getDialogDimAmount(getContext()));
        // requestWindowFeature has to come before setContentView; Android throws if a feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.transparent);

        // initialise all component views
        dialogRoot = (ViewGroup) LayoutInflater.from(getContext()).inflate(
                R.layout.cancellable_dialog, null);
        setContentView(dialogRoot);
        sheet = (OyoLinearLayout) dialogRoot.findViewById(R.id.sheet);
        contentContainer = (ViewGroup) dialogRoot
                .findViewById(R.id.content_container);
        titleLine = dialogRoot.findViewById(R.id.title_line);
        closeButton = dialogRoot.findViewById(R.id.close_dialog);
        smallCloseButton = dialogRoot.findViewById(R.id.close_dialog_small);
        titleView = (TextView) dialogRoot.findViewById(R.id.title);

        closeButton.setOnClickListener(this);
        // The root spans the window, so taps on its padding around the sheet reach this listener.
        dialogRoot.setOnClickListener(this);
        smallCloseButton.setOnClickListener(this);

        // center the dialog
        applyCenteredLayout(getContext(), 28);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        titleLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces rather than appends: any previous content view is removed.
     */
    public void setContent(View view) {
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    public void setHorizontalPaddingDp(int paddingDp) {
        applyCenteredLayout(getContext(), paddingDp);
    }

    public void setSheetStyle(int color, float radius) {
        sheet.setSheetColor(color);
        sheet.setSheetRadius(radius);
    }

    /**
     * Exactly one of the two close buttons is visible after this call.
     */
    public void setSmallCloseVisible(boolean visible) {
        smallCloseButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Mirrors Dialog, where enabling cancel on outside touch also makes the dialog cancelable.
        canceledOnTouchOutside = cancel;
        if (canceledOnTouchOutside) {
            cancelable = true;
        }
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        super.setCancelable(cancelable);
    }

    @Override
    public void applyCenteredLayout(Context context, int padding) {
        int hPad = AppUtils.dpToPx(padding);
        dialogRoot.setPadding(hPad, dialogRoot.getPaddingTop(), hPad,
                dialogRoot.getPaddingBottom());
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wlp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_dialog:
            case R.id.close_dialog_small:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.container:
                // Both flags must be true, so setCancelable(false) after
                // setCanceledOnTouchOutside(true) stops outside taps from dismissing.
                if (cancelable && canceledOnTouchOutside) {
                    dismiss();
                }
                break;
        }
    }
}
