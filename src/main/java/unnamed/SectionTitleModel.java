package unnamed;

/** A section title of the consent banner. */
public final class SectionTitleModel {

    private final String title;

    public SectionTitleModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
