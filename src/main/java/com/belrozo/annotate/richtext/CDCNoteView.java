/*
 * Ties an edit box's focus to a rich-text menu bar and to the screen's finish-edit request.
 * Gaining focus builds a new menu bar with its own CDCNoteConfigSaver, starts its observers, syncs
 * it to the selection and shows it under the box; each selection change syncs it again. Losing
 * focus, whether the user leaves or the screen's request arrives while the view is attached, takes
 * the bar down and passes the text, and whether it is empty, to the edit-over listener.
 */
package com.belrozo.annotate.richtext;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.annotate.popup.menubar.cdc.CDCNoteConfigSaver;
import com.belrozo.annotate.popup.menubar.cdc.CDCNoteMenuBar;
import com.belrozo.annotate.render.AnnotateTextData;

import us.zoom.proguard.AnnoLiveData;
import us.zoom.proguard.AnnoViewModelProviders;
import us.zoom.proguard.DensityUtils;

/**
 * The whiteboard's rich-text note box: while it is edited (focused) its rich-text menu bar shows
 * over it, following the styles of the selected text; when editing ends the text is handed on.
 */
public class CDCNoteView extends AppCompatEditText {
    private OnEditOverListener onEditOverListener;
    private CDCNoteMenuBar menuBar;
    private AnnoLiveData finishEditRequest;
    /**
     * Only a Pair whose first element is Boolean.TRUE ends editing; clearing focus then runs the
     * losing-focus branch of onFocusChanged.
     */
    private final Observer<Object> finishEditObserver = request -> {
        if (request instanceof Pair && Boolean.TRUE.equals(((Pair<?, ?>) request).first)) {
            clearFocus();
        }
    };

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

    /** The screen's request to finish editing the note (Pair(finish, save)) ends it. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        FragmentActivity activity = DensityUtils.getActivity(this);
        if (activity != null) {
            // If no activity is found, the box observes nothing and editing can end only by losing
            // focus.
            finishEditRequest = AnnoViewModelProviders.getViewModel(activity).getAnnoNewFinishTextNoteEdit();
            finishEditRequest.observe(activity, finishEditObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (finishEditRequest != null) {
            // Removed on detach so the request stops reaching a view that is no longer shown.
            finishEditRequest.removeObserver(finishEditObserver);
            finishEditRequest = null;
        }
        super.onDetachedFromWindow();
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
            // Cleared before the listener runs, so a later loss of focus finds no bar and does not
            // report the text again.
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
