package unnamed;

/** A host that hands its calendar pages the parent callback. */
public interface ParentCallbackProvider {
    ParentCallback getParentCallback();
}
