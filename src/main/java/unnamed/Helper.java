package unnamed;

/** A helper that HelperBuilder makes for one kind of payment data. */
public interface Helper {
}
