/*
 * Routes a dialog button click to one of five static handlers, chosen by a kind fixed at
 * construction. The dialog and button index pass through unchanged, and the shared constants cover
 * kinds 0 through 4.
 */
package com.app.EdugorillaTest1.Views;

import android.content.DialogInterface;

import com.belrozo.videobox.util.b_2;
import com.belrozo.videobox.view.mm.MMContentFileViewerFragment;
import com.belrozo.videobox.view.mm.MMSessionFilesFragment;

import us.zoom.proguard.dk0;

public final class DialogButtonDispatcher implements DialogInterface.OnClickListener {

    public static final DialogButtonDispatcher FACTORY_0 = new DialogButtonDispatcher(0);
    public static final DialogButtonDispatcher FACTORY_1 = new DialogButtonDispatcher(1);
    public static final DialogButtonDispatcher FACTORY_2 = new DialogButtonDispatcher(2);
    public static final DialogButtonDispatcher FACTORY_3 = new DialogButtonDispatcher(3);
    public static final DialogButtonDispatcher FACTORY_4 = new DialogButtonDispatcher(4);

    /**
     * Any value other than 0 to 3, including 4 and negatives, reaches the default branch.
     */
    public final int dispatchKind;

    public DialogButtonDispatcher(int dispatchKind) {
        this.dispatchKind = dispatchKind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // For example, FACTORY_4 and new DialogButtonDispatcher(9) both end up calling dk0.e with
        // the same arguments.
        switch (dispatchKind) {
            case 0:
                MainTestEngine.handleEngineDialogButton(dialog, which);
                break;
            case 1:
                b_2.b(dialog, which);
                break;
            case 2:
                MMContentFileViewerFragment.m_2.f(dialog, which);
                break;
            case 3:
                MMSessionFilesFragment.b_2.e(dialog, which);
                break;
            default:
                dk0.e(dialog, which);
                break;
        }
    }
}
