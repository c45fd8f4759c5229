// Stand-in for the engagement SDK's record of its local database: name and schema version.
package data;

public final class DatabaseAdapter {

    public final String name;
    public final int version;

    public DatabaseAdapter(String name, int version) {
        this.name = name;
        this.version = version;
    }
}
