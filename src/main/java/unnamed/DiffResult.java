package unnamed;

import java.util.List;

/** The steps that turn one list into another, in the order they apply. */
public class DiffResult<T> {
    private final List<DiffOperation<T>> operations;

    public DiffResult(List<DiffOperation<T>> operations) {
        this.operations = operations;
    }

    public List<DiffOperation<T>> getOperations() {
        return operations;
    }
}
