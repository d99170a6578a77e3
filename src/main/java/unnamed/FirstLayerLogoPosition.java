package unnamed;

/**
 * Where the first-layer banner shows the logo (serialized by name through EnumSerializer).
 */
public enum FirstLayerLogoPosition {
    LEFT, CENTER, RIGHT
}
