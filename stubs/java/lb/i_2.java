/*
 * Stand-in for the media player library's subtitle decoder factory (shrunk name; the library is
 * not used here). The default factory (a) has no decoders here, so it supports no format.
 */
package lb;

import ja.q0_2;

public interface i_2 {
    i_2 a = new i_2() {
        @Override
        public boolean b(q0_2 format) {
            return false;
        }

        @Override
        public Object a(q0_2 format) {
            throw new IllegalArgumentException("No decoder for " + format.sampleMimeType);
        }
    };

    boolean b(q0_2 format);

    Object a(q0_2 format);
}
