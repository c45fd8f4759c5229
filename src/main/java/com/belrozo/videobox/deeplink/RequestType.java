/*
 * An enum that gives each constant a fixed long code and maps codes back to constants. The lookup
 * in Companion scans values() in declaration order and throws NoSuchElementException when no
 * constant matches. fromNumber is a static shorthand for the same lookup.
 */
package com.belrozo.videobox.deeplink;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.NoSuchElementException;

public enum RequestType {
    RequestTypeNone(0),
    RequestTypeDeepLink(1);
    
    public static final Companion Companion = new Companion(null);
    private final long value;

    private RequestType(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the static Companion field is built through it
         * with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * For example, a value of 1 returns RequestTypeDeepLink and 0 returns RequestTypeNone,
         * while a value of 2 matches nothing and throws.
         */
        public final RequestType findByValue(long value) {
            for (RequestType requestType : RequestType.values()) {
                if (requestType.getValue() == value) {
                    return requestType;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    public static final RequestType fromNumber(long number) {
        return Companion.findByValue(number);
    }
}
