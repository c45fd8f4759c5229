package us.zoom.uicommon.widget.recyclerview;

/**
 * The quick-search list's index: which first characters get a section of their own and what the
 * section is called. The default index is A to Z, each letter naming its section.
 */
public class QuickSearchIndexer {

    public static final Companion Companion = new Companion();

    private static final QuickSearchIndexer DEFAULT = new QuickSearchIndexer();

    public boolean isIndexChar(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /** The section name of an index character, or null for any other. */
    public String getSectionName(char c) {
        return isIndexChar(c) ? String.valueOf(c) : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public QuickSearchIndexer getDefault() {
            return DEFAULT;
        }
    }
}
