/*
 * Stand-in for the meeting SDK's native encrypted-data key service: the account's identities (its
 * devices, each holding the keys to the account's encrypted data), which the service lists,
 * approves, and revokes. It keeps them in memory for as long as the application runs, seeded with
 * this phone, an approved laptop and a tablet added since the last approval, and answers each
 * request later on the main looper, as the native service does.
 */
package us.zoom.proguard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import us.zoom.libtools.ZmBaseApplication;

public final class EncryptIdentityStore {
    public static final int RESULT_OK = 0;
    /** This device holds the keys the request runs with: it can't revoke itself. */
    public static final int RESULT_CANNOT_REVOKE_SELF = 1;
    public static final int RESULT_NO_SUCH_IDENTITY = 2;

    public interface ListCallback {
        void onIdentities(List<Identity> identities, String fingerprint);
    }

    public interface RevokeCallback {
        void onRevoked(int result, long sessionId);
    }

    public static final class Identity {
        public final String name;
        public final String kind;
        public final boolean current;
        private boolean pending;

        Identity(String name, String kind, boolean current, boolean pending) {
            this.name = name;
            this.kind = kind;
            this.current = current;
            this.pending = pending;
        }

        /** Added since the last approval. */
        public boolean isPending() {
            return pending;
        }
    }

    private static EncryptIdentityStore instance;

    private final Context app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Identity> identities = new ArrayList<>();
    private long lastSession;

    private EncryptIdentityStore(Context app) {
        this.app = app;
        identities.add(new Identity("This phone", "Android phone", true, false));
        identities.add(new Identity("Work laptop", "Windows computer", false, false));
        identities.add(new Identity("Tablet", "Android tablet", false, true));
    }

    /** The store of the running application (a new application starts with the seeded identities). */
    public static synchronized EncryptIdentityStore getInstance() {
        Context app = ZmBaseApplication.getAppContext();
        if (instance == null || instance.app != app) {
            instance = new EncryptIdentityStore(app);
        }
        return instance;
    }

    public void requestIdentities(ListCallback callback) {
        List<Identity> snapshot = new ArrayList<>(identities);
        String fingerprint = fingerprint(snapshot);
        main.post(() -> callback.onIdentities(snapshot, fingerprint));
    }

    public void approvePending(Runnable done) {
        for (Identity identity : identities) {
            identity.pending = false;
        }
        main.post(done);
    }

    /** Revokes the named identities, all or none; the answer numbers the revocation. */
    public void revoke(List<String> names, RevokeCallback callback) {
        List<Identity> revoked = new ArrayList<>();
        int result = RESULT_OK;
        for (String name : names) {
            Identity found = null;
            for (Identity identity : identities) {
                if (identity.name.equals(name)) {
                    found = identity;
                }
            }
            if (found == null) {
                result = RESULT_NO_SUCH_IDENTITY;
            } else if (found.current) {
                result = RESULT_CANNOT_REVOKE_SELF;
            }
            revoked.add(found);
        }
        long session = -1L;
        if (result == RESULT_OK) {
            identities.removeAll(revoked);
            session = ++lastSession;
        }
        int answer = result;
        long sessionId = session;
        main.post(() -> callback.onRevoked(answer, sessionId));
    }

    /** Four groups of four hex digits of the SHA-256 of the identities' names and kinds, in name order. */
    private static String fingerprint(List<Identity> list) {
        TreeSet<String> keys = new TreeSet<>();
        for (Identity identity : list) {
            keys.add(identity.name + "/" + identity.kind);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.join(",", keys).getBytes(StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                if (i > 0 && i % 2 == 0) {
                    text.append(' ');
                }
                text.append(String.format("%02X", digest[i]));
            }
            return text.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
