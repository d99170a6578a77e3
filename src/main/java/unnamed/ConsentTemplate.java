package unnamed;

/**
 * What a service's consent template and its sub-consent templates share.
 */
public interface ConsentTemplate {
    String getTemplateId();

    String getVersion();

    String getDescription();

    String getCategorySlug();

    Boolean getIsDeactivated();

    boolean isHidden();
}
