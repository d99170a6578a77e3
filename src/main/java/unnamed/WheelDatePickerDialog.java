/*
 * Shows a wheel-style date picker preset to the given date. The picked year, month and day go to a
 * standard DatePickerDialog listener when the done button is tapped. Touches outside and the back
 * button cancel the dialog without reporting a date.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.DatePickerView;

public class WheelDatePickerDialog extends BaseDialog implements View.OnClickListener {

    private final DatePickerDialog.OnDateSetListener dateSetListener;

    private DatePickerView datePickerView;

    public WheelDatePickerDialog(final Context context, final DatePickerDialog.OnDateSetListener dateSetListener,
                             int year, int month, int day) {
        super(context);
        this.dateSetListener = dateSetListener;
        setup(context, year, month, day);
    }

    private void setup(Context context, int year, int month, int day) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
		View contentView = getLayoutInflater().inflate(R.layout.date_picker_dialog,null);
		setContentView(contentView);
        datePickerView = (DatePickerView) contentView.findViewById(R.id.date_picker_view);
        // The initial date is applied only after datePickerView is found, and setDate, setMinYear
        // and setMaxYear all rely on that lookup.
        setDate(year, month, day);
        View doneBtn = findViewById(R.id.date_picker_done_btn);
        doneBtn.setOnClickListener(this);
    }

    public void setDate(int year, int month, int day) {
        datePickerView.setDate(year, month, day);
    }

    public void setMinYear(int minYear) {
        datePickerView.setMinYear(minYear);
    }

    public void setMaxYear(int maxYear) {
        datePickerView.setMaxYear(maxYear);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.date_picker_done_btn:
                if (dateSetListener != null) {
                    // The DatePicker argument is null, so listeners must not use it; month and day
                    // are passed on exactly as DatePickerView reports them.
                    dateSetListener.onDateSet(null, datePickerView.getYear(),
                            datePickerView.getMonth(), datePickerView.getDay());
                    // Without a listener, the done button leaves the dialog open.
                    dismiss();
                }
                break;
        }
    }
}
