package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class EditUserIdPaswordViewBinding extends ViewDataBinding {

    public EditUserIdPaswordViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static EditUserIdPaswordViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.edit_user_id_pasword_view, parent, attachToParent);
    }

    public static EditUserIdPaswordViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditUserIdPaswordViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
