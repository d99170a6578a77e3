/*
 * Creates a new OnBoardingState on each invoke. The fragment passes the shared INSTANCE to
 * LazyKt.lazy, so each fragment still gets its own state.
 */
package com.lormevan.consumer.social_login.onboarding;

import unnamed.OnBoardingState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Define an object to store the onboarding state factory
public final class OnBoardingStateFactory extends Lambda<OnBoardingState> implements Function0<OnBoardingState> {
    public static final OnBoardingStateFactory INSTANCE = new OnBoardingStateFactory();

    public OnBoardingStateFactory() {
        super(0);
    }

    @Override
    public final OnBoardingState invoke() {
        return new OnBoardingState();
    }
}
