/*
 * Common view over both prediction kinds: payload, display text, type code and coordinates.
 */
package google.place.model;

public interface PredictionInterface {
    public Object get();
    public String getDescription();
    public int getType();
    public double getLongitude();
    public double getLatitude();
}
