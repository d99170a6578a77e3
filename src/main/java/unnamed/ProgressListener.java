package unnamed;

/**
 * Shows and hides a widget's progress and its messages.
 */
public interface ProgressListener {
    void c(String message);
    void d();
    void g();
    void j(String message);
}
