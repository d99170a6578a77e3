/*
 * Builds a data binding over layout view_contest_wdiget_soft_checkin, from a fresh inflation or
 * from a view already inflated with it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewContestWidgetSoftCheckinBinding extends ViewDataBinding {

    /**
     * Zero observable fields: the base class watches nothing.
     */
    public ViewContestWidgetSoftCheckinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Delegates with roots[0] alone, so extra roots are ignored and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public ViewContestWidgetSoftCheckinBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static ViewContestWidgetSoftCheckinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_contest_wdiget_soft_checkin, parent, attachToParent);
    }

    /**
     * Null parent, no attach: the root is returned detached, its layout_ attributes unapplied.
     */
    public static ViewContestWidgetSoftCheckinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewContestWidgetSoftCheckinBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
