package com.belrozo.annotate;

import com.belrozo.annotate.render.AnnotateTextData;
import com.belrozo.videobox.confapp.CloudWhiteboardEngine;

/** The annotation engine's window: the board's objects as the engine holds them. */
public class AnnoWindow {

    /** The edited note's text goes to the board. */
    public void updateNoteAndText(AnnotateTextData textData) {
        CloudWhiteboardEngine.getInstance().updateNote(textData.getText());
    }

    public void cancelSelect() {
        CloudWhiteboardEngine.getInstance().cancelSelect();
    }
}
