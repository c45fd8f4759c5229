/*
 * Stores policy values in the app's preferences, one integer per policy id, and reads them back as
 * query results that report whether a value was present. Boolean policies are stored as the
 * integers 1 and 0 under the same keys as integer policies. Integer.MIN_VALUE marks a key that was
 * never written.
 */
package com.belrozo.videobox.util;

import us.zoom.libtools.storage.PreferenceUtil;

/**
 * The meeting SDK's settings by policy id, kept in the app's preferences (key "zm_policy_" and the
 * id); a policy never set fails to query.
 */
public class ZMPolicyDataHelper {
    private static final ZMPolicyDataHelper instance = new ZMPolicyDataHelper();
    /**
     * For example, policy 7 is stored under "zm_policy_7".
     */
    private static final String KEY = "zm_policy_";

    public static ZMPolicyDataHelper getInstance() {
        return instance;
    }

    public static class IntQueryResult {
        private final boolean success;
        private final int result;

        IntQueryResult(boolean success, int result) {
            this.success = success;
            this.result = result;
        }

        public boolean isSuccess() {
            return success;
        }

        public int getResult() {
            return result;
        }
    }

    public static class BooleanQueryResult {
        private final boolean success;
        private final boolean result;

        BooleanQueryResult(boolean success, boolean result) {
            this.success = success;
            this.result = result;
        }

        public boolean isSuccess() {
            return success;
        }

        public boolean getResult() {
            return result;
        }
    }

    public IntQueryResult queryIntPolicy(int id) {
        // Integer.MIN_VALUE is the default for a missing key, so a stored MIN_VALUE also reads as
        // unset.
        int value = PreferenceUtil.readIntValue(KEY + id, Integer.MIN_VALUE);
        // An unset policy gives success false with result 0; a stored 42 gives true and 42.
        return new IntQueryResult(value != Integer.MIN_VALUE, value == Integer.MIN_VALUE ? 0 : value);
    }

    public BooleanQueryResult queryBooleanPolicy(int id) {
        int value = PreferenceUtil.readIntValue(KEY + id, Integer.MIN_VALUE);
        // Only a stored 1 reads as true, so a value of 2 written through setIntPolicy gives
        // success true with result false.
        return new BooleanQueryResult(value != Integer.MIN_VALUE, value == 1);
    }

    public void setIntPolicy(int id, int value) {
        PreferenceUtil.saveIntValue(KEY + id, value);
    }

    public void setBooleanPolicy(int id, boolean value) {
        // Booleans share the integer key space, so setBooleanPolicy(5, true) makes
        // queryIntPolicy(5) return 1.
        PreferenceUtil.saveIntValue(KEY + id, value ? 1 : 0);
    }
}
