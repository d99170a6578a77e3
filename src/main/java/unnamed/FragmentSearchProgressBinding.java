/*
 * Binding for the fragment_search_progress layout that holds references to a flow layout of tags
 * and to title and subtitle text views. These are looked up once when the binding is built, and
 * callers create it by inflating the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.FlowLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

public class FragmentSearchProgressBinding extends ViewDataBinding {

    public final FlowLayout tagsLayout;
    public final OyoTextView titleText;
    public final OyoTextView subtitleText;

    public FragmentSearchProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null for an id not in the root's tree, so these fields can be null.
        this.tagsLayout = root.findViewById(R.id.tags_layout);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
    }

    public static FragmentSearchProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_progress, parent, attachToParent);
    }
}
