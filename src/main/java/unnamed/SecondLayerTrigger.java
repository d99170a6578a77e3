package unnamed;

/**
 * What on the first layer opens the second layer (serialized by name through EnumSerializer).
 */
public enum SecondLayerTrigger {
    LINK, BUTTON
}
