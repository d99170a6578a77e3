package unnamed;

import com.lormevan.consumer.fragment.BaseFragment;

/** A fragment that may take the back press before its activity; true means it was consumed. */
public abstract class BackHandlingFragment extends BaseFragment {
    public boolean onBackPressed() {
        return false;
    }
}
