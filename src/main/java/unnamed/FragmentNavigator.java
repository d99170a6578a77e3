package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Finds the fragment on top of a fragment manager's stack.
 */
public final class FragmentNavigator {

    public static final FragmentNavigator INSTANCE = new FragmentNavigator();

    private FragmentNavigator() {
    }

    public Fragment getTopFragment(FragmentActivity activity) {
        return activity == null ? null : top(activity.getSupportFragmentManager());
    }

    /**
     * The top fragment among the fragment's own children, or null when it has none.
     */
    public Fragment getFragmentOnTop(Fragment fragment) {
        return fragment == null || !fragment.isAdded() ? null : top(fragment.getChildFragmentManager());
    }

    private static Fragment top(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** Shows the fragment of this package with the given class name in the container, once, on the back stack. */
    public void openFragment(FragmentActivity activity, int containerId, String name) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.findFragmentByTag(name) != null) {
            return;
        }
        Fragment fragment = manager.getFragmentFactory().instantiate(activity.getClassLoader(), "unnamed." + name);
        manager.beginTransaction().replace(containerId, fragment, name).addToBackStack(name).commit();
    }
}
