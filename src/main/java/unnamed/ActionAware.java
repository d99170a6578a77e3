package unnamed;

/** A widget presenter that takes the page's actions, higher priority first. */
public interface ActionAware {
    void onAction(ActionEvent action);

    int getPriority();
}
