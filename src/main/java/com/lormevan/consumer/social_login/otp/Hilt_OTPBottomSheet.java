/*
 * Injects dependencies into OTPBottomSheet when the fragment attaches, and gives the fragment a
 * context and layout inflater that wrap its component. The component manager is built lazily under
 * a lock, and its component is cast to OTPBottomSheet_GeneratedInjector to perform injection. Both
 * onAttach overloads build the context wrapper first and then call inject. The injected flag makes
 * injection happen only once.
 */
package com.lormevan.consumer.social_login.otp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.OTPBottomSheet_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OTPBottomSheet extends BaseBottomSheetDialogFragmentCompat implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public boolean disableContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   private void initializeComponentContext() {
      // The wrapper is built only once, so later attaches keep the first one. This is why
      // onAttach(Activity) checks that the activity has not changed.
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager getComponentManager() {
      // Double-checked locking. The volatile field lets the unlocked read see a fully built
      // manager, and the second check inside the lock stops two threads from each creating one.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void inject() {
      // The flag is set before injecting because both onAttach overloads can run for one attach,
      // and only the first call may inject.
      if(!this.injected) {
         this.injected = true;
         ((OTPBottomSheet_GeneratedInjector)this.generatedComponent()).injectOTPBottomSheet((OTPBottomSheet)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // While detached, this returns null like the base fragment unless the fix is disabled. In
      // that case a wrapper built during an earlier attach is returned.
      if(super.getContext() == null && !this.disableContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone uses a component wrapper, so views inflated through this fragment see the
      // fragment's component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // sameActivity is false only when a wrapper already exists and belongs to another activity.
      // checkState then throws rather than keep a wrapper tied to the old activity.
      if(contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
