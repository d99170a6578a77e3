package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.fragment.BaseFragment;

/** A fragment that may take the back press before its activity; true means it was consumed. */
public abstract class BackHandlingFragment extends BaseFragment {
    public boolean onBackPressed() {
        return false;
    }

    /** The host activity (the name that the other version's fragments use). */
    public BaseActivity getMActivity() {
        return (BaseActivity) requireActivity();
    }

    /** Broadcasts are not acted on while the fragment is not resumed. */
    public boolean isBroadcastSuppressed() {
        return !isResumed();
    }
}
