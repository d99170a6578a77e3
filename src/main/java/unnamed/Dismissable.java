package unnamed;

/** A search field that can be put away (keyboard hidden, focus dropped) or asked to take focus. */
public interface Dismissable {
    void dismiss();

    void onEditFocusRequested();
}
