package unnamed;

/**
 * Shows and hides a widget's progress and its messages.
 */
public interface ProgressListener {
    void c(String p0);
    void d();
    void g();
    void j(String p0);
}
