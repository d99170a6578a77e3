package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;

/**
 * The payment page's verification step: shows the order and amount being verified. When the screen
 * leaves it (a gateway app opens) it waits to be shown again on the page's resume.
 */
public class VerificationFragment extends BackHandlingFragment implements PaymentVerificationStatusListener {
    public static final Companion Companion = new Companion();
    private boolean pendingResume;

    public static final class Companion {
        public VerificationFragment newInstance(VerificationData data) {
            VerificationFragment fragment = new VerificationFragment();
            Bundle args = new Bundle();
            args.putSerializable("data", data);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_verification, container, false);
        VerificationData data = (VerificationData) requireArguments().getSerializable("data");
        if (data != null) {
            ((TextView) view.findViewById(R.id.verification_order)).setText(data.orderId);
            ((TextView) view.findViewById(R.id.verification_amount)).setText(String.valueOf(data.amount));
        }
        return view;
    }

    public boolean isPendingResume() {
        return pendingResume;
    }

    @Override
    public void onStop() {
        super.onStop();
        pendingResume = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pendingResume = false;
        }
    }

    /** Verification runs to its end: back does not leave it. */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "Payment Verification";
    }
}
