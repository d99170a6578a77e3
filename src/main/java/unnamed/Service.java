package unnamed;

/** A consent service (a vendor's data processing) as the banner lists it. */
public class Service {

    public final String templateId;
    public final String name;
    public final boolean status;
    public final boolean essential;

    public Service(String templateId, String name, boolean status, boolean essential) {
        this.templateId = templateId;
        this.name = name;
        this.status = status;
        this.essential = essential;
    }
}
