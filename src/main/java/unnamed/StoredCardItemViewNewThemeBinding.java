package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class StoredCardItemViewNewThemeBinding extends ViewDataBinding {

    public StoredCardItemViewNewThemeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static StoredCardItemViewNewThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.stored_card_item_view_new_theme, parent, attachToParent);
    }

    public static StoredCardItemViewNewThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StoredCardItemViewNewThemeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
