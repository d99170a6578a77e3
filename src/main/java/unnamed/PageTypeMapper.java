package unnamed;

/** The premium landing page type of a /hotels/SEGMENT link: "company-serviced" is "company_serviced_page". */
public class PageTypeMapper {
    public static final PageTypeMapper INSTANCE = new PageTypeMapper();

    public String toPageType(String segment) {
        return segment.toLowerCase().replace('-', '_') + "_page";
    }
}
