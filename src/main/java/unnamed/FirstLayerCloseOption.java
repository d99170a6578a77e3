package unnamed;

/**
 * How the first-layer banner offers to close without a choice (serialized by name through EnumSerializer).
 */
public enum FirstLayerCloseOption {
    ICON, LINK
}
