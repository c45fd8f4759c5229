package com.belrozo.annotate;

import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.videobox.confapp.CloudWhiteboardEngine;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Java side of the annotation engine's controller: the tool, the board's scale, and the styles
 * of the text note being edited. Each call goes to the native annotation engine (its stand-in).
 */
public class AnnoUIControllerMgr {
    private final CloudWhiteboardEngine engine = CloudWhiteboardEngine.getInstance();

    public void setAnnoTool(int tool) {
        engine.setAnnoTool(tool);
    }

    public void zoomIn() {
        engine.zoomIn();
    }

    public void zoomOut() {
        engine.zoomOut();
    }

    public void resetScale() {
        engine.resetScale();
    }

    public void setTextBold(boolean bold) {
        engine.setTextBold(bold);
    }

    public void setTextItalic(boolean italic) {
        engine.setTextItalic(italic);
    }

    public void setTextUnderline(boolean underline) {
        engine.setTextUnderline(underline);
    }

    public void setTextStrikeout(boolean strikeout) {
        engine.setTextStrikeout(strikeout);
    }

    /** 0 no list, 1 bulleted, 2 numbered. */
    public void setTextBulledList(int type) {
        engine.setTextBulledList(type);
    }

    public void setTextAlignmentHorizontal(int align) {
        engine.setTextAlignmentHorizontal(align);
    }

    public void setTextAlignmentVertical(int align) {
        engine.setTextAlignmentVertical(align);
    }

    public void setTextColor(int color) {
        engine.setTextColor(color);
    }

    public void setTextBgColor(int color) {
        engine.setTextBgColor(color);
    }

    /** Clears the selected text's styles. */
    public void setTextEraser() {
        engine.setTextEraser();
    }

    /** The styles of the selected text (of the object at index); null when none is selected. */
    public AnnotationProtos.CDCTextSelStyles getObjectAttributeForMenu(int index) {
        byte[] data = engine.getObjectAttributeForMenu(index);
        if (data == null) {
            return null;
        }
        try {
            return AnnotationProtos.CDCTextSelStyles.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
}
