/*
 * Plain holder for a named place, its distance and text coordinates.
 */
package unnamed;

public class LocationRecord {

    public String name;
    public String address;
    public double distance;
    public String latitudeText;
    public String longitudeText;

}
