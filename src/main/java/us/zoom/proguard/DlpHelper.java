/*
 * checkPolicy scans the messenger's policies for the one whose keyword the text contains and whose
 * action is highest, and wraps it in a CheckResult. A caller then builds a PolicyEvent from the
 * matched policy's id and the session, reports it through the messenger, and shows the block or
 * warn dialog. showBlockDialog can do the reporting itself before it shows the alert.
 */
package us.zoom.proguard;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Checks text the user sends against the organisation's data-loss-prevention policies, which the
 * messaging engine holds: a policy's keyword in the text makes it match; its action is 1 log,
 * 2 warn, 3 block.
 */
public final class DlpHelper {

    private DlpHelper() {
    }

    /**
     * A plain value holding the matched engine policy's id, name and action.
     */
    public static class Policy {
        public final String policyID;
        public final String policyName;
        public final int actionType;

        Policy(String policyID, String policyName, int actionType) {
            this.policyID = policyID;
            this.policyName = policyName;
            this.actionType = actionType;
        }
    }

    /** result: a policy matched; policy, the text and the keyword that matched. */
    public static class CheckResult {
        public final boolean result;
        public final Policy policy;
        public final String content;
        public final String keyword;

        CheckResult(boolean result, Policy policy, String content, String keyword) {
            this.result = result;
            this.policy = policy;
            this.content = content;
            this.keyword = keyword;
        }
    }

    /** A matched policy's event, for reporting. */
    public static class PolicyEvent {
        public final String policyID;
        public final String sessionId;

        PolicyEvent(String policyID, String sessionId) {
            this.policyID = policyID;
            this.sessionId = sessionId;
        }
    }

    /**
     * Gives null when there is no messenger. Policies with an empty keyword are skipped, matching
     * is a case-sensitive substring search, and the highest action wins, with ties going to the
     * earlier policy. For the text "project budget", keyword "budget" with action 2 and keyword
     * "project" with action 3 select the latter.
     */
    public static CheckResult checkPolicy(String text, MessengerHolder holder) {
        ZoomMessenger messenger = holder.getZoomMessenger();
        if (messenger == null) {
            return null;
        }
        ZoomMessenger.DlpPolicy matched = null;
        for (ZoomMessenger.DlpPolicy policy : messenger.getDlpPolicies()) {
            if (!policy.keyword.isEmpty() && text.contains(policy.keyword)
                    && (matched == null || policy.action > matched.action)) {
                matched = policy;
            }
        }
        if (matched != null) {
            return new CheckResult(true, new Policy(matched.id, matched.name, matched.action), text, matched.keyword);
        }
        // No match still gives a result, with result false and a null policy and keyword.
        return new CheckResult(false, null, text, null);
    }

    public static PolicyEvent buildPolicyEvent(Context context, String policyID, String content, String keyword, String sessionId,
                                               boolean isGroup, MessengerHolder holder) {
        // A null policy id gives no event, and reportPolicyEvent then ignores that null.
        return policyID == null ? null : new PolicyEvent(policyID, sessionId);
    }

    public static void reportPolicyEvent(PolicyEvent event, MessengerHolder holder) {
        ZoomMessenger messenger = holder.getZoomMessenger();
        // Nothing is sent when the event or the messenger is missing.
        if (event != null && messenger != null) {
            messenger.reportDlpEvent(event.policyID, event.sessionId);
        }
    }

    /** Tells the user the policy blocks the message; the block is reported. */
    public static void showBlockDialog(ZMActivity activity, PolicyEvent event, String policyName, boolean report, MessengerHolder holder) {
        // Reporting happens only when report is true, and it happens before the dialog appears.
        if (report) {
            reportPolicyEvent(event, holder);
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.zm_dlp_blocked_title)
                .setMessage(activity.getString(R.string.zm_dlp_policy_message, policyName))
                .setPositiveButton(R.string.zm_btn_ok, null)
                .show();
    }

    /** Warns that the message goes against the policy: continue or cancel. */
    public static void showWarnDialog(ZMActivity activity, String policyName, DialogInterface.OnClickListener onContinue,
                                      DialogInterface.OnClickListener onCancel, boolean cancelable) {
        // onContinue and onCancel run from the buttons; cancelable decides whether back or a tap
        // outside may close the dialog without calling either.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.zm_dlp_warn_title)
                .setMessage(activity.getString(R.string.zm_dlp_policy_message, policyName))
                .setPositiveButton(R.string.zm_btn_continue, onContinue)
                .setNegativeButton(R.string.zm_btn_cancel, onCancel)
                .setCancelable(cancelable)
                .show();
    }
}
