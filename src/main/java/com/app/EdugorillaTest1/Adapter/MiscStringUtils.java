/*
 * Collects small static helpers for arithmetic, reading a parcel string into a set, building text
 * from an IOException or an int, and naming a measurement phase.
 */
package com.app.EdugorillaTest1.Adapter;

import android.os.Parcel;

import java.io.IOException;
import java.util.LinkedHashSet;

public final class MiscStringUtils {
    public static int multiplyAndSum(int a, int b, int c, int d) {
        return (a * b) + c + d;
    }

    /**
     * Reads one string from the parcel's current position; a duplicate leaves the set unchanged,
     * but the returned count still grows by inc.
     */
    public static int readStringIntoSet(Parcel parcel, LinkedHashSet dest, int count, int inc) {
        dest.add(parcel.readString());
        return count + inc;
    }

    public static String appendExceptionMessage(IOException e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static String concatWithException(String prefix, IOException e) {
        // Concatenation uses the exception's toString, which includes its class name, unlike
        // appendExceptionMessage, which appends only getMessage.
        return prefix + e;
    }

    public static StringBuilder buildIntString(int value, String suffix) {
        return new StringBuilder().append(value).append(suffix);
    }

    public static String measurementPhaseName(int phase) {
        // Any other phase, including 0, gives the string "null".
        return phase == 1 ? "InMeasureBlock" : phase == 2 ? "InLayoutBlock" : phase == 3 ? "NotUsed" : "null";
    }
}
