/*
 * Creates the data binding for layout view_contest_wdiget_soft_checkin, by inflating the layout or
 * binding an existing view of it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewContestWdigetSoftCheckinBinding extends ViewDataBinding {

    /**
     * The 0 declares no observable fields, so no variable is tracked.
     */
    public ViewContestWdigetSoftCheckinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Binds only the first root and ignores any others; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public ViewContestWdigetSoftCheckinBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static ViewContestWdigetSoftCheckinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_contest_wdiget_soft_checkin, parent, attachToParent);
    }

    public static ViewContestWdigetSoftCheckinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Reuses a binding already on the view instead of creating another.
     */
    public static ViewContestWdigetSoftCheckinBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
