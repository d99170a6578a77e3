/*
 * Data-binding class for the bullet_text_item layout. The three-argument inflate builds the tree,
 * optionally under a parent, and the one-argument form inflates it detached. bind wraps a tree
 * inflated elsewhere, and the constructor declares no observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BulletTextItemBinding extends ViewDataBinding {

    public BulletTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static BulletTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bullet_text_item, parent, attachToParent);
    }

    public static BulletTextItemBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    public static BulletTextItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
