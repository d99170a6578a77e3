package unnamed;

/**
 * How far a pressed view shrinks: cards a little, icons more.
 */
public enum PressAnimationType {
    CARD(0.96f),
    ICON_VIEW(0.9f);

    public final float pressedScale;

    PressAnimationType(float pressedScale) {
        this.pressedScale = pressedScale;
    }
}
