package unnamed;

/** One step of a DiffResult: 1 insert, 2 remove, 3 change, at a position of the list as the earlier steps left it. */
public class DiffOperation<T> {
    private final int operationType;
    private final int position;
    private final T item;

    public DiffOperation(int operationType, int position, T item) {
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

    public int getType() {
        return operationType;
    }

    public int getIndex() {
        return position;
    }

    public T getItem() {
        return item;
    }
}
