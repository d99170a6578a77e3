package unnamed;

/**
 * Enum of five privacy law constants with a cached Kotlin EnumEntries list.
 */
public enum PrivacyLaw {
    CPRA,
    VCDPA,
    CPA,
    CTDPA,
    UCPA;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<PrivacyLaw> getEntries() {
        return ENTRIES;
    }

}
