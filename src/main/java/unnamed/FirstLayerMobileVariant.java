package unnamed;

/**
 * How the first-layer banner is laid out on phones (serialized by name through EnumSerializer).
 */
public enum FirstLayerMobileVariant {
    SHEET, FULL, POPUP_CENTER, POPUP_BOTTOM
}
