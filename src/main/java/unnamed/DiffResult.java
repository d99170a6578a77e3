package unnamed;

import java.util.List;

/** The steps that turn one list into another, in the order they apply. */
public class DiffResult {
    private final List<DiffOperation> operations;

    public DiffResult(List<DiffOperation> operations) {
        this.operations = operations;
    }

    public List<DiffOperation> getOperations() {
        return operations;
    }
}
