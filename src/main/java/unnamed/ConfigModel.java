package unnamed;

/** Marker for the home widgets' config and data models. */
public interface ConfigModel {
}
