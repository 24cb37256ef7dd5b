/*
 * Immutable record of one contact organization: seven text fields and the metadata they share, all
 * assigned once in the constructor.
 */
package unnamed;

/**
 * A contact's organization.
 */
public final class Organization {
    public final String name;
    public final String jobTitle;
    public final String departmentName;
    public final String phoneticName;
    public final String jobDescription;
    public final String symbol;
    public final String officeLocation;
    public final PropertyMetadata metadata;

    /**
     * Arguments are stored as given, in declaration order, with no checks, so any of them may be
     * null.
     */
    public Organization(String name, String jobTitle, String departmentName, String phoneticName,
            String jobDescription, String symbol, String officeLocation, PropertyMetadata metadata) {
        this.name = name;
        this.jobTitle = jobTitle;
        this.departmentName = departmentName;
        this.phoneticName = phoneticName;
        this.jobDescription = jobDescription;
        this.symbol = symbol;
        this.officeLocation = officeLocation;
        this.metadata = metadata;
    }
}
