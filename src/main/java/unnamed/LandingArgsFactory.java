package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** Builds the V2 landing's arguments for flows 1 (autocomplete), 2 (locality) and 3 (city list). */
public class LandingArgsFactory {
    public Bundle createAutocompleteArgs(Intent intent) {
        return LandingBundleFactory.create(intent, 1);
    }

    public Bundle createLocalityArgs(Intent intent) {
        return LandingBundleFactory.create(intent, 2);
    }

    public Bundle createCityListArgs(Intent intent) {
        return LandingBundleFactory.create(intent, 3);
    }
}
