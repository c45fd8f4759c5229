/*
 * Stand-in for Facebook's instrument data (shrunk name; the SDK is not used here): a crash report
 * read from its JSON text, with its file name (a), reason (b) and call stack (c). a_3.a loads one
 * from its file; b() tells whether it is a whole report; a() deletes its file.
 */
package g9;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    private final JSONObject json;

    public a_2(String text) throws org.json.JSONException {
        json = new JSONObject(text);
        a = json.optString("file_name", null);
        b = json.optString("reason", null);
        c = json.optString("callstack", null);
    }

    public static final class a_3 {
        private a_3() {
        }

        public static a_2 a(File file) {
            try {
                return new a_2(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | org.json.JSONException e) {
                return new a_2(new JSONObject());
            }
        }
    }

    private a_2(JSONObject json) {
        this.json = json;
        a = null;
        b = null;
        c = null;
    }

    public boolean b() {
        return b != null && c != null;
    }

    public void a() {
        File directory = c9.f_2.f();
        if (directory != null && a != null) {
            new File(directory, a).delete();
        }
        c9.f_2.written.remove(a);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
