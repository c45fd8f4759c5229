/*
 * Stand-in for the Firebase encoders library's JSON encoder context (shrunk name; not used here):
 * it writes an object as JSON (through Gson) to its writer, and h ends the document.
 */
package dg;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class f_2 {
    public final Writer b;
    private final boolean ignore_nulls;

    public f_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.b = writer;
        this.ignore_nulls = ignoreNulls;
    }

    public f_2 f(Object value, boolean inline) throws IOException, bg.c_2 {
        if (value == null && ignore_nulls) {
            return this;
        }
        b.write(new Gson().toJson(value));
        return this;
    }

    public void h() throws IOException {
        b.flush();
    }
}
