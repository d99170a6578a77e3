/*
 * Final class with no members at all, so it carries no behavior.
 */
package unnamed;

public final class EmptyMarkerThree {
}
