/*
 * Shows a pickup notice with a close icon and a countdown that ticks once a second, driven by a
 * Handler on the thread that calls startCountdown. Each tick writes the current count into the
 * timer text and decrements it. It then either schedules the next tick a second later or, at zero,
 * notifies the listener. Dismissing the dialog removes any pending tick, so the listener is not
 * called after the dialog closes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconView;

public class LaundryTimerDialog extends BaseDialog {

    private static final String logTag = LaundryTimerDialog.class.getSimpleName();

    private LaundryPickupView contentView;
    /**
     * Seconds still to show: the ticks display 5, 4, 3, 2, 1, and the listener fires on the tick
     * that shows 1, right after the count drops to 0.
     */
    private int countdown = 5;

    private TimerFinishListener listener;
    private Handler handler;
    private Runnable countdownTask;

    public LaundryTimerDialog(Context context) {
        super(context);
        setupViews();
    }

    private void setupViews() {
        contentView = new LaundryPickupView(getContext());
        setContentView(contentView);
        IconView close = ((IconView)findViewById(R.id.tvCrossImage));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
    }

    public void setRequestText(String requestText) {
        contentView.setRequestText(requestText);
    }

    /**
     * Must be called on a thread with a Looper, because new Handler() binds to the calling
     * thread's looper.
     */
    public void startCountdown(){
        // Shows the remaining seconds once per second and notifies the listener at zero
        handler = new Handler();
        countdownTask = new Runnable() {
            @Override
            public void run() {
                if(getContext() == null || this == null){
                    return;
                }
                ((TextView) LaundryTimerDialog.this.findViewById(R.id.tvLaundryTimer)).setText(String.valueOf(countdown));

                countdown--;
                if (countdown <= 0) {
                    handler.removeCallbacks(countdownTask);
                    if (listener != null) listener.onCountdownFinished();

                } else {
                    handler.postDelayed(countdownTask, 1000);
                }
            }
        };
        // The first tick runs without delay, so the starting number appears at once.
        handler.post(countdownTask);
    }

    public void stopCountdown(){
        try {
            if (handler != null) handler.removeCallbacks(countdownTask);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public void setListener(TimerFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        stopCountdown();
    }

    public interface TimerFinishListener {
        void onCountdownFinished();
    }
}
