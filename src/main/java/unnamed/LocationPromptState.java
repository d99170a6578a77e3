package unnamed;

/** Whether the location prompt of the "Nearby" tile was shown already: it is shown once. */
public class LocationPromptState {
    private boolean promptShown;

    public boolean shouldShowPrompt() {
        return !promptShown;
    }

    public void setPromptShown(boolean promptShown) {
        this.promptShown = promptShown;
    }
}
