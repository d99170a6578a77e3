package unnamed;

/** Starts the outside SDKs that the app carries (attribution). */
public final class SdkInitializer {

    public static void initialize() {
        AttributionSdk.init(ContextProvider.INSTANCE.getContext());
    }
}
