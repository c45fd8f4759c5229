/*
 * Stand-in for the media player library's extractors factory (shrunk name; the library is not used
 * here): the extractors to try on a stream.
 */
package oa;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] b(Uri uri, Map responseHeaders);
}
