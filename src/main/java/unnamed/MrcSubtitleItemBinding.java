/*
 * Wraps an inflated mrc_subtitle_item view and keeps its icon and text views, each looked up once
 * by id when the binding is built. Here inflate builds the binding itself, with no binding
 * component, rather than going through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** Binding of layout mrc_subtitle_item: one subtitle line of a rate plan, icon and text. */
public class MrcSubtitleItemBinding extends ViewDataBinding {

    public final SimpleIconView subtitleIcon;
    public final TextView subtitleText;

    public MrcSubtitleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.subtitleIcon = root.findViewById(R.id.subtitle_icon);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
    }

    public static MrcSubtitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only supplies layout params; attaching, when
        // asked for, is done by hand below.
        View root = inflater.inflate(R.layout.mrc_subtitle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MrcSubtitleItemBinding(null, root);
    }
}
