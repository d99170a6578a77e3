package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewFinalSlasherAmountCtaViewBinding extends ViewDataBinding {

    public ViewFinalSlasherAmountCtaViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewFinalSlasherAmountCtaViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_final_slasher_amount_cta_view, parent, attachToParent);
    }

    public static ViewFinalSlasherAmountCtaViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewFinalSlasherAmountCtaViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
