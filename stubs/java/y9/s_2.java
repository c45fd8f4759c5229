/*
 * Stand-in for the data-transport library's log response parser (shrunk name; not used here): it
 * reads nextRequestWaitMillis from the JSON body (0 when absent).
 */
package y9;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;

public final class s_2 {
    private s_2() {
    }

    public static m_2 a(Reader reader) {
        JsonObject body = JsonParser.parseReader(reader).getAsJsonObject();
        return new m_2(body.has("nextRequestWaitMillis") ? body.get("nextRequestWaitMillis").getAsLong() : 0L);
    }
}
