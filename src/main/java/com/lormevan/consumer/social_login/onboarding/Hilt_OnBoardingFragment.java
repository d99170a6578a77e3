package com.lormevan.consumer.social_login.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.OnBoardingFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Define an abstract class for hilt_onboardingfragment
public abstract class Hilt_OnBoardingFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in componentManager() never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    //define a method to get the context
    @Override
    public Context getContext() {
        // Before attach there is no base context, so this returns null unless g34.a turned the fix
        // off when the wrapper was built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        // Built on first call only; later calls return the same wrapper.
        initializeComponentContext();
        return contextWrapper;
    }

    //define a method to attach to a context
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so inject() keeps a flag to inject only
        // once.
        inject();
    }

    //define a method to get the layout inflater
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses the component context, so views inflated through it get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    //define a method to get the component manager
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is only taken while no manager exists.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    //define a method to create the component manager
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    //define a method to initialize the component context
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    //define a method to inject the dependencies once
    public void inject() {
        if (!injected) {
            // Set before injecting, so a second attach callback does nothing.
            injected = true;
            OnBoardingFragmentInjector injector = (OnBoardingFragmentInjector) generatedComponent();
            OnBoardingFragment onBoardingFragment = (OnBoardingFragment) UnsafeCasts.unsafeCast(this);
            injector.injectOnBoardingFragment(onBoardingFragment);
        }
    }

    //define a method to attach to an activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper that already exists must wrap this same activity; otherwise the check fails
        // with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    //define a method to get the generated component
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    //define a method to get the default view model provider factory
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to wl2.b, and whatever it returns is used in its place.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
