/*
 * Declares a subclass of SafeJsonObject that adds no members of its own.
 */
package unnamed;

public class DefaultEventTracker extends SafeJsonObject{


}
