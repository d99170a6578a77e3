/*
 * Turns a view-model initializer into a function that yields a ViewModelProvider.Factory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Gives ViewModelLazy a factory that builds the view model with the screen's initializer. */
public class ViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
    private final Function0<? extends ViewModel> initializer;

    public ViewModelFactoryProducer(Function0<? extends ViewModel> initializer) {
        this.initializer = initializer;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Each invoke returns a new factory. Each create call on it runs the initializer again.
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // modelClass is not consulted and the cast is unchecked, so the initializer must
                // return the type the caller asks for.
                return (T) initializer.invoke();
            }
        };
    }
}
