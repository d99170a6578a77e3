package unnamed;

/** Whether the early check-in slot can be taken on the check-in day, with the line that says why. */
public class SlotState {
    public String message;
    public boolean available;
}
