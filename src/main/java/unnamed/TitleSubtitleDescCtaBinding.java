/*
 * Typed entry points to the data binding of the title_subtitle_desc_cta layout. inflate goes
 * through DataBindingUtil by layout id, its one-argument form uses no parent, and bind wraps a
 * view that was already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class TitleSubtitleDescCtaBinding extends ViewDataBinding {

    public TitleSubtitleDescCtaBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static TitleSubtitleDescCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.title_subtitle_desc_cta, parent, attachToParent);
    }

    public static TitleSubtitleDescCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleSubtitleDescCtaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
