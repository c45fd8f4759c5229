package m8;

/** Stands in for Facebook's AccessToken: the token (v) and the user it was given for. */
public final class a_2 {
    public final String v;
    final String email;
    final String name;

    a_2(String token, String email, String name) {
        v = token;
        this.email = email;
        this.name = name;
    }

    /** Made by the stand-in login for the account the sign-in screen answered with. */
    public static a_2 of(String email, String name) {
        return new a_2("standin-fb-" + standin.signin.SignInActivity.idOf(email), email, name);
    }
}
