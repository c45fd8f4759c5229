package j9;

/** Stands in for Facebook's LoginResult: the access token (a). */
public final class x_2 {
    public final m8.a_2 a;

    x_2(m8.a_2 token) {
        a = token;
    }
}
