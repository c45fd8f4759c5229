package gc;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Google's GoogleSignInOptions as the app copies its builder: the fields under the
 * shrinker's names (the served class keeps them private under other names).
 */
public final class GoogleSignInOptions {
    public static final Scope E = new Scope("email");
    public static final Scope F = new Scope("openid");
    public static final Scope G = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope H = new Scope("https://www.googleapis.com/auth/games");
    /** The default sign-in: the user's id and basic profile. */
    public static final GoogleSignInOptions C = new GoogleSignInOptions(3, new ArrayList<>(java.util.Collections.singletonList(new Scope("profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> s;
    public final Account t;
    public final boolean v;
    public final boolean w;
    public final String x;
    public final String y;
    public final ArrayList<jc.a_2> z;
    public final String A;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, jc.a_2> extensions, String logSessionId) {
        s = scopes;
        t = account;
        v = serverAuthCodeRequested;
        w = forceCodeForRefreshToken;
        x = serverClientId;
        y = hostedDomain;
        z = new ArrayList<>(extensions.values());
        A = logSessionId;
    }

    /** Keys the extensions by their type. */
    public static Map<Integer, jc.a_2> v(List<jc.a_2> extensions) {
        Map<Integer, jc.a_2> keyed = new HashMap<>();
        if (extensions != null) {
            for (jc.a_2 extension : extensions) {
                keyed.put(extension.a, extension);
            }
        }
        return keyed;
    }
}
