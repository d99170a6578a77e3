package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RatingsHeadingLayBinding extends ViewDataBinding {

    public final View boldTextView;
    public final View container;
    public final View ratingTitleView;
    private Object data;

    public RatingsHeadingLayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.boldTextView = root.findViewById(R.id.bold_text_view);
        this.container = root.findViewById(R.id.container);
        this.ratingTitleView = root.findViewById(R.id.rating_title_view);
    }

    public static RatingsHeadingLayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ratings_heading_lay, parent, attachToParent);
    }

    public static RatingsHeadingLayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RatingsHeadingLayBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
