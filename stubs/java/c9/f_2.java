/*
 * Stand-in for Facebook's instrument utility (shrunk name; the SDK is not used here): q keeps a
 * report's text under its file name, and writes it into the reports' directory f when the
 * application is there.
 */
package c9;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    public static final Map<String, String> written = new HashMap<>();

    private f_2() {
    }

    public static void q(String fileName, String content) {
        written.put(fileName, content);
        File directory = f();
        if (directory == null || fileName == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(directory, fileName))) {
            writer.write(content);
        } catch (IOException e) {
            // The report stays in memory only.
        }
    }

    /** The directory of the reports, or null without an application. */
    public static File f() {
        Context context = m8.z_2.getApplicationContext();
        if (context == null) {
            return null;
        }
        File directory = new File(context.getCacheDir(), "instrument");
        return directory.isDirectory() || directory.mkdirs() ? directory : null;
    }
}
