/*
 * Hilt base for the fragment. It wraps the fragment's context and layout inflater so they resolve
 * through the fragment's component, creates the component manager once under a lock, and injects
 * the fragment the first time it attaches. Either onAttach overload builds the context wrapper
 * before injecting.
 */
package com.lormevan.consumer.social_login.guest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.social_login.landing.views.BaseAuthOptionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AuthWithMessageFragmentV2 extends BaseAuthOptionFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public ContextWrapper contextWrapper;

    public boolean injectionDone = false;

    @Override
    public Context getContext() {
        // While the host context is null, this returns null unless injected was already set true
        // from the fix-disabled flag during an earlier initializeContext.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    private void initializeContext() {
        // Built only once; later calls keep the first wrapper, which is why onAttach checks that
        // the activity still matches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, meaning the same fragment
        // instance was attached to another host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) 
                == activity, 
                "onAttach called multiple times with different Context! " 
                + "Hilt Fragments should not be retained.");
        initializeContext();
        // inject is guarded by injectionDone, so running it from both onAttach overloads injects
        // only once.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle instance) {
        LayoutInflater inflater = super.onGetLayoutInflater(instance);
        // The cloned inflater builds views with the wrapped context, so those views resolve
        // through this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the volatile
        // field makes the created instance visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
    * Injects this fragment's dependencies, only on the first call.
    */
    public void inject() {
        if (!injectionDone) {
            // The flag is set before the injector call, so an injection that throws is not retried
            // on a later attach.
            injectionDone = true;
            ((FragmentInjector)generatedComponent()).injectAuthWithMessageFragmentV2((AuthWithMessageFragmentV2)UnsafeCasts.unsafeCast(this));
        }
    }

    
    @Override
    public ViewModelProvider.Factory 
            getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created through this fragment's default
        // factory go through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
