/*
 * An Observer that passes each LiveData change to a static callback picked by a fixed kind,
 * together with the stored function and the new value. Kind 0 reaches
 * DeepLinkViewModelHelperKt.onLiveDataChanged, which the error-event setup uses. Kinds 1 to 6 go
 * to other owners' callbacks. Both fields are set once in the constructor and never change.
 */
package com.belrozo.videobox.deeplink;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.fragment.MMCustomizeComposeShortcutsFragment;
import com.belrozo.videobox.fragment.MMDraftsFragment;
import com.belrozo.videobox.fragment.tablet.settings.PhoneSettingCallForwardFragment;
import com.belrozo.videobox.view.mm.MMConvertToChannelFragment;
import com.belrozo.videobox.view.mm.MMRemindersFragment;
import com.belrozo.videobox.view.sip.voicemail.encryption.ActivityTopBar;

import kotlin.jvm.functions.Function1;

import us.zoom.zapp.fragment.ZappUIComponent;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Function1 function;

    /**
     * The function comes first and the kind second, which is the reverse of the field order.
     */
    public LiveDataObserver(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // The kind selects which owner's callback receives the change.
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                DeepLinkViewModelHelperKt.onLiveDataChanged(function, value);
                return;
            case 1:
                MMCustomizeComposeShortcutsFragment.onLiveDataChanged(function, value);
                return;
            case 2:
                MMDraftsFragment.onLiveDataChanged(function, value);
                return;
            case 3:
                PhoneSettingCallForwardFragment.onLiveDataChanged(function, value);
                return;
            case 4:
                MMConvertToChannelFragment.onLiveDataChanged(function, value);
                return;
            case 5:
                MMRemindersFragment.onLiveDataChanged(function, value);
                return;
            case 6:
                ActivityTopBar.onLiveDataChanged(function, value);
                return;
            default:
                // Every kind outside 0 to 6, negative values included, lands here.
                ZappUIComponent.onLiveDataChanged(function, value);
                return;
        }
    }
}
