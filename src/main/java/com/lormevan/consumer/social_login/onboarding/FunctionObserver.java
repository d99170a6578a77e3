package com.lormevan.consumer.social_login.onboarding;

import unnamed.f94;
import unnamed.ig6;
import unnamed.m84;
import unnamed.m94;
import unnamed.zv8;

// Define an observer that forwards changes to a function
public final class FunctionObserver implements zv8, m94 {
    public final m84 function;

    // Define a constructor to initialize the function observer
    public FunctionObserver(m84 function1) {
        ig6.j(function1, "function");
        this.function = function1;
    }

    // Override the equals method to compare the function observer with the given object
    @Override
    public final boolean equals(Object obj) {
        // Only objects that implement both interfaces can be equal.
        if (!(obj instanceof zv8) || !(obj instanceof m94)) {
            return false;
        }
        // Equality goes by the wrapped function, so two observers around the same function compare
        // equal.
        return ig6.e(a(), ((m94) obj).a());
    }

    // Override the hash code method to return the function observer's hash code
    @Override
    public final int hashCode() {
        // Uses the function's hash, matching equals.
        return a().hashCode();
    }

    // Override the a method to return the function observer's function
    @Override
    public final f94<?> a() {
        return function;
    }

    // Override the on changed method to execute the function observer's function when the object changes
    @Override
    public final void onChanged(Object obj) {
        // Forwards each new value unchanged; the function's return value is ignored.
        function.invoke(obj);
    }
}
