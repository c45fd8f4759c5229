/*
 * Stand-in for the data-transport library's CCT backend (shrunk name; not used here): its encoder,
 * its read timeout, and the request and response it sends and reads.
 */
package x9;

import java.net.URL;

public class b_2 {
    public final bg.a_2 a;
    public final int g;

    public b_2(bg.a_2 encoder, int readTimeout) {
        this.a = encoder;
        this.g = readTimeout;
    }

    /** A request: where to, the body, and the API key or null. */
    public static final class a_2 {
        public final URL a;
        public final y9.o_2 b;
        public final String c;

        public a_2(URL url, y9.o_2 body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    /** A response: its status, the redirect location or null, and the wait before the next request. */
    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int status, URL redirect, long nextRequestWaitMillis) {
            this.a = status;
            this.b = redirect;
            this.c = nextRequestWaitMillis;
        }
    }
}
