package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class SpDealCityBinding extends ViewDataBinding {
    public final RecyclerView cityList;
    public final OyoTextView titleView;

    public SpDealCityBinding(Object obj, View view, int i, RecyclerView recyclerView, OyoTextView oyoTextView) {
        super(obj, view, i);
        this.cityList = recyclerView;
        this.titleView = oyoTextView;
    }

    /**
     * Inflates R.layout.view_sp1_deal_city, passing z through as the attach-to-parent flag.
     */
    @Deprecated
    public static SpDealCityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SpDealCityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_sp1_deal_city, viewGroup, z, obj);
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static SpDealCityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
