package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Works out the steps from an old list to a new one: a change for each position that differs,
 * then inserts of the new list's extra items, or removals of the old list's extra ones.
 */
public class DiffHelper {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public DiffResult calculateDiff(List<?> oldItems, List<?> newItems) {
        List<DiffOperation> operations = new ArrayList<>();
        int common = Math.min(oldItems.size(), newItems.size());
        for (int i = 0; i < common; i++) {
            if (!Objects.equals(oldItems.get(i), newItems.get(i))) {
                operations.add(new DiffOperation(3, i, newItems.get(i)));
            }
        }
        for (int i = common; i < newItems.size(); i++) {
            operations.add(new DiffOperation(1, i, newItems.get(i)));
        }
        for (int i = oldItems.size() - 1; i >= common; i--) {
            operations.add(new DiffOperation(2, i, oldItems.get(i)));
        }
        return new DiffResult(operations);
    }
}
