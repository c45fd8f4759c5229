/*
 * Stand-in for a Facebook SDK file filter (shrunk name a9.b0_2; the SDK is not used here): c
 * accepts the instrument reports, which are JSON files.
 */
package a9;

import java.io.FilenameFilter;

public final class b0_2 {
    public static final FilenameFilter c = (directory, name) -> name.endsWith(".json");

    private b0_2() {
    }
}
