/*
 * Stand-in for the media player library's decoder counters (shrunk name; the library is not used
 * here): how many buffers a decoder was given and rendered.
 */
package ma;

public final class e_2 {
    public int queuedInputBufferCount;
    public int renderedOutputBufferCount;
}
