/*
 * Binds the activity_developer_options_firebase_details layout. Both inflate overloads and bind go
 * through DataBindingUtil, and the constructor gives ViewDataBinding no observable fields to
 * track.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityDeveloperOptionsFirebaseDetailsBinding extends ViewDataBinding {

    public ActivityDeveloperOptionsFirebaseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityDeveloperOptionsFirebaseDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params unless attachToParent is true, in which case the
        // inflated root becomes its child.
        return DataBindingUtil.inflate(inflater, R.layout.activity_developer_options_firebase_details, parent, attachToParent);
    }

    public static ActivityDeveloperOptionsFirebaseDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeveloperOptionsFirebaseDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
