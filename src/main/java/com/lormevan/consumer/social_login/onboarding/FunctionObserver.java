package com.lormevan.consumer.social_login.onboarding;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

// Define an observer that forwards changes to a function
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    // Define a constructor to initialize the function observer
    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    // Override the equals method to compare the function observer with the given object
    @Override
    public final boolean equals(Object obj) {
        // Only objects that implement both interfaces can be equal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Equality goes by the wrapped function, so two observers around the same function compare
        // equal.
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    // Override the hash code method to return the function observer's hash code
    @Override
    public final int hashCode() {
        // Uses the function's hash, matching equals.
        return getFunctionDelegate().hashCode();
    }

    // Override getFunctionDelegate to return the function observer's function
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    // Override the on changed method to execute the function observer's function when the object changes
    @Override
    public final void onChanged(Object obj) {
        // Forwards each new value unchanged; the function's return value is ignored.
        function.invoke(obj);
    }
}
