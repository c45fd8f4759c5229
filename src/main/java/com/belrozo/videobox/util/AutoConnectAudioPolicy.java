/*
 * Reads and writes the audio auto-connect setting held in the policy store, and migrates an old
 * preference value into it on read. The getter and setter keep an int policy and a boolean policy
 * in step, while a separate int policy holds the policy option, which reads as 0 when its query
 * fails.
 */
package com.belrozo.videobox.util;

import us.zoom.libtools.storage.PreferenceUtil;

public class AutoConnectAudioPolicy {
    public static final int OPTION_NONE = 0;
    public static final int OPTION_ONE = 1;
    public static final int OPTION_TWO = 2;
    public static final int OPTION_THREE = 3;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int POLICY_OPTION_ONE = 1;
    public static final int POLICY_OPTION_TWO = 2;

    public static int getAutoConnectAudio() {
        // -1 marks that no old preference value exists.
        int i = PreferenceUtil.readIntValue("conf_auto_connect_audio", -1);
        int i2 = 0;
        ZMPolicyDataHelper.IntQueryResult intResult = ZMPolicyDataHelper.getInstance().queryIntPolicy(412);
        if (intResult.isSuccess()) {
            i2 = intResult.getResult();
        }
        boolean autoConnectEnabled = false;
        ZMPolicyDataHelper.BooleanQueryResult booleanResult = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(61);
        if (booleanResult.isSuccess()) {
            autoConnectEnabled = booleanResult.getResult();
        }
        // Migrate a value left in the old preference into the policy store.
        if (i != -1) {
            // Removing the preference first means later calls read -1 and fall back to the stored
            // policy value.
            PreferenceUtil.removeValue("conf_auto_connect_audio");
            ZMPolicyDataHelper.getInstance().setIntPolicy(412, i);
        } else {
            i = i2;
        }
        // A stored 0 while boolean policy 61 is true is rewritten as 1 and returned; any nonzero
        // value, or 0 with the flag false, is returned unchanged.
        if (i != 0 || !autoConnectEnabled) {
            return i;
        }
        ZMPolicyDataHelper.getInstance().setIntPolicy(412, 1);
        return 1;
    }

    public static void setAutoConnectAudio(int i) {
        // The boolean flag is set only for value 1, so setting 0 clears it and a later get returns
        // 0 rather than upgrading it to 1.
        ZMPolicyDataHelper.getInstance().setBooleanPolicy(61, i == 1);
        ZMPolicyDataHelper.getInstance().setIntPolicy(412, i);
    }

    public static int getPolicyOption() {
        ZMPolicyDataHelper.IntQueryResult intResult = ZMPolicyDataHelper.getInstance().queryIntPolicy(281);
        if (intResult.isSuccess()) {
            return intResult.getResult();
        }
        return 0;
    }

    public static void setPolicyOption(int i) {
        ZMPolicyDataHelper.getInstance().setIntPolicy(281, i);
    }
}
