package us.zoom.proguard;

/** The way into the meeting in progress: here, its whiteboard's render view. */
public class ConfContextManager {
    private static final ConfContextManager instance = new ConfContextManager();
    private final WhiteboardContext whiteboardContext = new WhiteboardContext();

    public static ConfContextManager getInstance() {
        return instance;
    }

    public WhiteboardContext getWhiteboardContext() {
        return whiteboardContext;
    }

    /** The native render view the meeting's whiteboard draws in; 0 while there is none. */
    public static class WhiteboardContext {
        private long renderHandle;

        public long getRenderHandle() {
            return renderHandle;
        }

        public void setRenderHandle(long renderHandle) {
            this.renderHandle = renderHandle;
        }
    }
}
