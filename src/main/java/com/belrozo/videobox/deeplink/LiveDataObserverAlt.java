/*
 * An Observer that passes each LiveData change to a static callback picked by a fixed kind,
 * handing over the stored function and the new value. Kind 0 reaches
 * DeepLinkViewModelHelperKt.onLiveDataChangedAlt, which the action-event setup uses. The other
 * kinds go to their owners' "Alt" callbacks, except kind 5. Both fields are final and set in the
 * constructor.
 */
package com.belrozo.videobox.deeplink;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.fragment.MMCustomizeComposeShortcutsFragment;
import com.belrozo.videobox.fragment.MMDraftsFragment;
import com.belrozo.videobox.fragment.tablet.settings.PhoneSettingCallForwardFragment;
import com.belrozo.videobox.view.sip.voicemail.encryption.ActivityTopBar;
import com.belrozo.videobox.view.sip.voicemail.encryption.UpdateAlertTopBar;
import com.belrozo.videobox.viewmodel.MMRemindersViewModel;

import kotlin.jvm.functions.Function1;

import us.zoom.zapp.fragment.ZappUIComponent;

public final class LiveDataObserverAlt implements Observer {
    public final int kind;
    public final Function1 function;

    public LiveDataObserverAlt(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // The kind selects which owner's callback receives the change.
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                DeepLinkViewModelHelperKt.onLiveDataChangedAlt(function, value);
                return;
            case 1:
                MMCustomizeComposeShortcutsFragment.onLiveDataChangedAlt(function, value);
                return;
            case 2:
                MMDraftsFragment.onLiveDataChangedAlt(function, value);
                return;
            case 3:
                PhoneSettingCallForwardFragment.onLiveDataChangedAlt(function, value);
                return;
            case 4:
                ActivityTopBar.onLiveDataChangedAlt(function, value);
                return;
            case 5:
                // Unlike the other kinds, kind 5 calls notifyReportObserver rather than an
                // onLiveDataChangedAlt method.
                UpdateAlertTopBar.notifyReportObserver(function, value);
                return;
            case 6:
                MMRemindersViewModel.onLiveDataChangedAlt(function, value);
                return;
            default:
                // Every kind outside 0 to 6, negative values included, lands here.
                ZappUIComponent.onLiveDataChangedAlt(function, value);
                return;
        }
    }
}
