package com.lormevan.consumer.booking.ui;

import unnamed.ValueObserver;
import unnamed.KClassRef;
import unnamed.FunctionBase;
import unnamed.KotlinIntrinsics;
import unnamed.OneArgFunction;

/**
 * Adapts a one-argument function to a ValueObserver. Two wrappers of equal functions compare equal
 * and share a hash code.
 */
public final class BookingModificationFragmentNewTheme$ObserverWrapper implements ValueObserver, FunctionBase {
    public final OneArgFunction function;

    public BookingModificationFragmentNewTheme$ObserverWrapper(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final KClassRef<?> getFunction() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality requires the other object to be both an observer and a function holder.
        if ((other instanceof ValueObserver) && (other instanceof FunctionBase)) {
            return KotlinIntrinsics.areEqual(getFunction(), ((FunctionBase) other).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
