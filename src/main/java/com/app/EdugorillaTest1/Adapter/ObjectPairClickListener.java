/*
 * Carries an owner object and an item and, on click, passes both plus the view to one of five
 * handlers chosen by kind, covering bought items, course and quiz lists, a logout dialog and a
 * library list.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.LogoutDialog;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.Modals.QuizList;

import us.zoom.proguard.cm0;
import us.zoom.proguard.km0;

public final class ObjectPairClickListener implements View.OnClickListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public ObjectPairClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // second is a boxed Integer index; the BoughtViewHolder case 0 of each pair
                // listener differs only in which handle method it calls.
                BoughtAdapter.BoughtViewHolder.handleIndexClick((BoughtAdapter.BoughtViewHolder)this.first, (Integer)this.second, view);
                return;
            case 1:
                MultipleVideoCoursesAdapter.onCourseClick((MultipleVideoCoursesAdapter)this.first, (MultipleVideoCoursesModal)this.second, view);
                return;
            case 2:
                QuizListAdapter.onQuizClick((QuizListAdapter)this.first, (QuizList)this.second, view);
                return;
            case 3:
                // Both the LogoutDialog and a CustomAlertDialog are passed, together with the
                // view.
                LogoutDialog.onLogoutClick((LogoutDialog)this.first, (CustomAlertDialog)this.second, view);
                return;
            // Kind 4 and any other value reach the km0.c_2 handler.
            default:
                km0.c_2.g((km0.b_2)this.first, (cm0)this.second, view);
    }
    }
}
