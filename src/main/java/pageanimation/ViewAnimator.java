package pageanimation;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyframes of one view. On a page with a frame the view's scale runs from the frame's start
 * to its end with the scroll offset; on a page without one it keeps the end of the last frame
 * before that page, or the start of the first frame when none comes before.
 */
public final class ViewAnimator {
    private final View view;
    private final List<Keyframe> frames = new ArrayList<>();

    public ViewAnimator(View view) {
        this.view = view;
    }

    public ViewAnimator add(Keyframe frame) {
        frames.add(frame);
        return this;
    }

    public void play(int page, float offset) {
        if (frames.isEmpty()) {
            return;
        }
        Keyframe before = null;
        for (Keyframe frame : frames) {
            if (frame.page == page) {
                setScale(frame.startX + (frame.endX - frame.startX) * offset,
                        frame.startY + (frame.endY - frame.startY) * offset);
                return;
            }
            if (frame.page < page && (before == null || frame.page > before.page)) {
                before = frame;
            }
        }
        if (before != null) {
            setScale(before.endX, before.endY);
        } else {
            Keyframe first = frames.get(0);
            for (Keyframe frame : frames) {
                if (frame.page < first.page) {
                    first = frame;
                }
            }
            setScale(first.startX, first.startY);
        }
    }

    private void setScale(float x, float y) {
        view.setScaleX(x);
        view.setScaleY(y);
    }
}
