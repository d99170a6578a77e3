package unnamed;

/** A payment offer as the page lists it. */
public class OfferItem {
    public String image;
    public String title;
    public String description;
    public String tncLabel;
}
