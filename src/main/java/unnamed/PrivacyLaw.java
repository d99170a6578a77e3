package unnamed;

public enum PrivacyLaw {
    CPRA,
    VCDPA,
    CPA,
    CTDPA,
    UCPA;

    /**
     * Built once when the class loads. Entries follow declaration order, from CPRA to UCPA.
     */
    private static final EnumEntryList ENTRIES = EnumEntriesFactory.of(values());

    public static EnumEntryList<PrivacyLaw> getEntries() {
        return ENTRIES;
    }

}
