/*
 * A mutable int wrapper that can be passed around and updated by reference.
 */
package unnamed;

public class IntHolder {

    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
