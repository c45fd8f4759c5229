package com.belrozo.cmmlib;

import java.util.UUID;

public final class AppUtil {

    private AppUtil() {
    }

    /** A new id no other request has. */
    public static String getGUID() {
        return UUID.randomUUID().toString();
    }
}
