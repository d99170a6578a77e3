package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

public class ImageIconTextViewBinding extends ViewDataBinding {

    public final SimpleIconView iconView;
    public final AppCompatImageView imageBadge;
    public final AppCompatImageView imageView;
    public final OyoTextView textView;
    public final SimpleIconView urlIconView;

    public ImageIconTextViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.iconView = root.findViewById(R.id.icon_view);
        this.imageBadge = root.findViewById(R.id.image_badge);
        this.imageView = root.findViewById(R.id.image_view);
        this.textView = root.findViewById(R.id.text_view);
        this.urlIconView = root.findViewById(R.id.url_icon_view);
    }

    public ImageIconTextViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static ImageIconTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.image_icon_text_view, parent, attachToParent);
    }

    public static ImageIconTextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageIconTextViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
