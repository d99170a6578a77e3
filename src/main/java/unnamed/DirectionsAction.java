/*
 * Holds a card's directions action, assembled step by step: Builder collects a context, a runnable
 * and a title, build copies them into final fields, and execute runs the runnable.
 */
package unnamed;

import android.content.Context;

/** A "get directions" action of a card: runs its action when executed. */
public class DirectionsAction {
    public final Context context;
    public final Runnable action;
    public final String title;

    DirectionsAction(Builder builder) {
        context = builder.context;
        action = builder.action;
        title = builder.title;
    }

    public void execute() {
        // If setAction was never called, action is null and execute does nothing.
        if (action != null) {
            action.run();
        }
    }

    public static class Builder {
        Context context;
        Runnable action;
        String title;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAction(Runnable action) {
            this.action = action;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DirectionsAction build() {
            return new DirectionsAction(this);
        }
    }
}
