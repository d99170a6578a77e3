/*
 * Typed data-binding handle for layout design_signup_onboarding that takes OnBoardingBinding as
 * its base and adds only the inflate and bind entry points.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignSignupOnboardingBinding extends OnBoardingBinding {

    public DesignSignupOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // All setup the constructor does is done by OnBoardingBinding's two-argument constructor.
        super(bindingComponent, root);
    }

    public static DesignSignupOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_signup_onboarding, parent, attachToParent);
    }

    public static DesignSignupOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignSignupOnboardingBinding bind(View view) {
        // The result is cast to this subclass on return; a view inflated from another layout
        // throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
