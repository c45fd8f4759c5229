/*
 * Stand-in for the media player library's extractor (shrunk name; the library is not used here):
 * reads one container format.
 */
package oa;

public interface h_2 {
}
