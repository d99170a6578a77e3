package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RatingsHeadingLayNewBinding extends ViewDataBinding {

    public final View container;
    public final RatingBar userRatingBar;
    private Object data;

    public RatingsHeadingLayNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.userRatingBar = root.findViewById(R.id.user_rating_bar);
    }

    public static RatingsHeadingLayNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ratings_heading_lay_new, parent, attachToParent);
    }

    public static RatingsHeadingLayNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RatingsHeadingLayNewBinding bind(View view) {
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
