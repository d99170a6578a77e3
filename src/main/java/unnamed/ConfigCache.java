package unnamed;

import java.util.List;

/** Diffs the home's cached widget list against a new one (DiffHelper's steps, typed). */
public class ConfigCache extends DiffHelper {
    @SuppressWarnings("unchecked")
    public <T> DiffResult<T> computeDiff(List<T> oldItems, List<T> newItems) {
        return (DiffResult<T>) calculateDiff(oldItems, newItems);
    }
}
