package com.belrozo.annotate.richtext;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.belrozo.annotate.popup.menubar.cdc.CDCNoteConfigSaver;
import com.belrozo.annotate.popup.menubar.cdc.CDCNoteMenuBar;
import com.belrozo.annotate.render.AnnotateTextData;

/**
 * The whiteboard's rich-text note box: while it is edited (focused) its rich-text menu bar shows
 * over it, following the styles of the selected text; when editing ends the text is handed on.
 */
public class CDCNoteView extends AppCompatEditText {
    private OnEditOverListener onEditOverListener;
    private CDCNoteMenuBar menuBar;

    public interface OnEditOverListener {
        void onEditOver(AnnotateTextData textData, boolean isTextEmpty);
    }

    public CDCNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEditOverListener(OnEditOverListener listener) {
        onEditOverListener = listener;
    }

    /** A note made in this box (rather than an existing note opened in it). */
    public boolean isNewCreate() {
        return false;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            menuBar = new CDCNoteMenuBar(getContext(), new CDCNoteConfigSaver());
            menuBar.initObserver();
            menuBar.notifyRichEditSelectChange();
            menuBar.showAsDropDown(this);
        } else if (menuBar != null) {
            menuBar.removeAllObserver();
            menuBar.dismiss();
            menuBar = null;
            String text = String.valueOf(getText());
            if (onEditOverListener != null) {
                onEditOverListener.onEditOver(new AnnotateTextData(text), text.isEmpty());
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (menuBar != null) {
            menuBar.notifyRichEditSelectChange();
        }
    }
}
