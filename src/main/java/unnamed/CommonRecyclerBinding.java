/*
 * Hand-written view holder for common_recycler. inflate creates the layout, and the constructor
 * looks up the title and list once so callers reach them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

/** The views of layout common_recycler: a title over a list. */
public final class CommonRecyclerBinding {

    private final View root;
    public final TextView commonTitle;
    public final RecyclerView commonRecyclerview;

    private CommonRecyclerBinding(View root) {
        this.root = root;
        commonTitle = root.findViewById(R.id.commonTitle);
        // findViewById returns null when the layout lacks an id, leaving that field null.
        commonRecyclerview = root.findViewById(R.id.commonRecyclerview);
    }

    public View getRoot() {
        return root;
    }

    public static CommonRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, since true would return the parent.
        // Attaching afterwards therefore needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CommonRecyclerBinding(root);
    }
}
