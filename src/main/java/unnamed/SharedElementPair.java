package unnamed;

/** A view and the transition name it keeps when the next screen opens. */
public class SharedElementPair<F, S> {
    public final F first;
    public final S second;

    public SharedElementPair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
