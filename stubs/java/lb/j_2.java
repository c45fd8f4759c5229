/*
 * Stand-in for the media player library's subtitle extractor (shrunk name; the library is not used
 * here): a decoder and the format it reads.
 */
package lb;

import ja.q0_2;

public final class j_2 implements oa.h_2 {
    public final Object decoder;
    public final q0_2 format;

    public j_2(Object decoder, q0_2 format) {
        this.decoder = decoder;
        this.format = format;
    }
}
