package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.R;

/** When the landing's child back stack changes, the page now on top is resumed to refresh. */
public class LandingBackStackListener implements FragmentManager.OnBackStackChangedListener {
    private final FragmentManager fragmentManager;

    public LandingBackStackListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBackStackChanged() {
        Fragment top = fragmentManager.findFragmentById(R.id.subfragment_search_landing);
        if (top != null && top.isResumed()) {
            top.onResume();
        }
    }
}
