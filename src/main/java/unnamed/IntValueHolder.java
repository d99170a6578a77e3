/*
 * A mutable int wrapper with no constructor argument, starting at 0.
 */
package unnamed;

public class IntValueHolder {

    public int value;

}
