package unnamed;

import com.lormevan.consumer.fragment.BaseFragment;

/** The search landing that holds the autocomplete as a child, with the listener of cities picked. */
public abstract class LandingFragment extends BaseFragment {
    public SearchListener searchListener;
}
