package unnamed;

/** One step of a DiffResult: 1 insert, 2 remove, 3 change, at a position of the list as the earlier steps left it. */
public class DiffOperation {
    private final int operationType;
    private final int position;
    private final Object item;

    public DiffOperation(int operationType, int position, Object item) {
        this.operationType = operationType;
        this.position = position;
        this.item = item;
    }

    public int getOperationType() {
        return operationType;
    }

    public int getPosition() {
        return position;
    }

    public Object getItem() {
        return item;
    }
}
