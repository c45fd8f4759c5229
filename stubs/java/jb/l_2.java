/*
 * Stand-in for the media player library's subtitle track handling (shrunk name; the library is not
 * used here): b_2 is the extractor of a track no decoder supports, which keeps its format.
 */
package jb;

import ja.q0_2;

public class l_2 {
    public static final class b_2 implements oa.h_2 {
        public final q0_2 format;

        public b_2(q0_2 format) {
            this.format = format;
        }
    }
}
