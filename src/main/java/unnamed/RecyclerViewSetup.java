package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The landing lists' common set-up: fixed size, no change animations. */
public class RecyclerViewSetup {
    public void apply(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
    }
}
