/*
 * Sends a dialog click to a static handler of the host activity: kind 0 goes to EditProfile, and
 * every other kind goes to MainTestEngine.
 */
package com.app.EdugorillaTest1.Views;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogClickRouter implements DialogInterface.OnClickListener {

    public final int dispatchKind;
    /**
     * The host must match the kind: kind 0 needs an EditProfile and any other kind a
     * MainTestEngine, or the cast in onClick throws ClassCastException.
     */
    public final Object owner;

    public DialogClickRouter(AppCompatActivity host, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        owner = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (dispatchKind) {
            case 0:
                EditProfile.handleProfileDialogClick((EditProfile) owner, dialog, which);
                break;
            default:
                MainTestEngine.handleEngineDialogClick((MainTestEngine) owner, dialog, which);
                break;
        }
    }
}
