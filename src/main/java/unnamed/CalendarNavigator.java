package unnamed;

import android.content.Context;

/** Where the date and room picker goes once dates are applied. */
public interface CalendarNavigator {
    Context getContext();

    void onDatesApplied();
}
