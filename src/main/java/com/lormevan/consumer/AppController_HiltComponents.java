/*
 * Hand-written Hilt component classes that fit together in a chain. AppController returns a
 * SingletonC from generatedComponent. An ActivityC supplies the FragmentComponentBuilder that
 * Hilt's fragment support asks for. That builder yields a FragmentC, which implements each
 * fragment's injector interface. None of the classes hold state.
 */
package com.lormevan.consumer;

import androidx.fragment.app.Fragment;

import com.lormevan.consumer.social_login.guest.AuthWithMessageFragmentV2;
import com.lormevan.consumer.social_login.onboarding.OnBoardingFragment;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import unnamed.FragmentInjector;
import unnamed.OTPBottomSheet_GeneratedInjector;
import unnamed.OnBoardingFragmentInjector;

/**
 * The app's Hilt components, which Hilt's annotation processor would generate: the application's
 * (its flags), an auth activity's (the fragment component builder) and its fragments' (their
 * injectors; the fragments have no injected fields).
 */
public final class AppController_HiltComponents {
    /**
     * Private constructor: the class only groups its nested components and cannot be created from
     * outside.
     */
    private AppController_HiltComponents() {
    }

    public static final class SingletonC implements GeneratedComponent,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set means no binding supplies a value, so Hilt's FragmentGetContextFix flag
            // stays at its default.
            return Collections.emptySet();
        }
    }

    public static final class ActivityC implements GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    // The fragment is ignored: every FragmentC is the same empty injector, so
                    // nothing here needs the instance.
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // A new FragmentC on each build; it holds no state, so any instance does.
                    return new FragmentC();
                }
            };
        }
    }

    /**
     * Implementing each injector interface lets a cast of the component to that interface succeed.
     */
    public static final class FragmentC implements GeneratedComponent, FragmentComponent, FragmentInjector,
            OTPBottomSheet_GeneratedInjector, OnBoardingFragmentInjector {
        /**
         * Empty because these fragments have nothing to inject; the method exists only to satisfy
         * the interface.
         */
        @Override
        public void injectAuthWithMessageFragmentV2(AuthWithMessageFragmentV2 fragment) {
        }

        @Override
        public void injectOTPBottomSheet(OTPBottomSheet fragment) {
        }

        @Override
        public void injectOnBoardingFragment(OnBoardingFragment fragment) {
        }
    }
}
