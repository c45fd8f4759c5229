package us.zoom.proguard;

/** The meeting the encrypted-data pages are about. */
public final class EncryptDataUtil {

    private EncryptDataUtil() {
    }

    /** None: the pages here are about the account's own identities, outside any meeting. */
    public static String getMeetingId() {
        return null;
    }
}
