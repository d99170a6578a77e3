package unnamed;

/** Loads the consent settings that the consent API's services work under. */
public interface SettingsOrchestrator {
}
