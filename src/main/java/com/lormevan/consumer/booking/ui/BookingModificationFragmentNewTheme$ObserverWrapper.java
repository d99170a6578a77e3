/*
 * Lets a one-argument function be registered as a LiveData Observer by passing each value from
 * onChanged straight to the wrapped function. getFunctionDelegate exposes that function, and
 * equals and hashCode both work from it alone.
 */
package com.lormevan.consumer.booking.ui;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument function to a Observer. Two wrappers of equal functions compare equal
 * and share a hash code.
 */
public final class BookingModificationFragmentNewTheme$ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public BookingModificationFragmentNewTheme$ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object does not have to be this class: any object that is both an Observer and
        // a FunctionAdapter matches when its delegate equals this function.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from the function, which matches equals.
        return this.function.hashCode();
    }
}
