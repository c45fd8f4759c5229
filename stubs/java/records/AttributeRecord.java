// Stand-in for the engagement SDK's attribute record: a name, its value and when it was set.
package records;

public final class AttributeRecord {

    public final String name;
    public final String value;
    public final long time;

    public AttributeRecord(String name, String value, long time) {
        this.name = name;
        this.value = value;
        this.time = time;
    }
}
