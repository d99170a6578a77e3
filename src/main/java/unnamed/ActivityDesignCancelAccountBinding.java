package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityDesignCancelAccountBinding extends ViewDataBinding {

    public ActivityDesignCancelAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityDesignCancelAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_design_cancel_account, parent, attachToParent);
    }

    public static ActivityDesignCancelAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDesignCancelAccountBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
