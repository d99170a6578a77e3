package unnamed;

/** An action of the page handed to its widget presenters. */
public class ActionEvent {
}
