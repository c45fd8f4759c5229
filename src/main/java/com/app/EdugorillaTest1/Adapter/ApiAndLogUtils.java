/*
 * Groups small static helpers that share no state, each working only on its arguments. One builds
 * a service implementation from the shared API client. Others append to a StringBuilder and then
 * log the text or register it on a provider. The last maps an interpolator code to a name.
 */
package com.app.EdugorillaTest1.Adapter;

import android.util.Log;

import com.app.EdugorillaTest1.Retrofit.ApiClient;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ApiAndLogUtils {
    /**
     * Adds first and second, hands the sum and mod to source, then adds offset to the result; for
     * example 3, 4 and offset 10 give source.i(7, mod) + 10.
     */
    public static int applyIndexed(int first, int second, hr.x_2 source, int mod, int offset) {
        return source.i(first + second, mod) + offset;
    }

    /**
     * The flag selects which client getClient returns, and that client then builds the
     * implementation of the given service interface.
     */
    public static <T> T getApiService(boolean usePremium, Class<T> service) {
        return ApiClient.getInstance().getClient(usePremium).create(service);
    }

    public static String appendBoolAndChar(StringBuilder builder, boolean flag, char c) {
        builder.append(flag);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder appendAndRegister(StringBuilder builder, String str, String str2, ConfigurableProvider configurableProvider, String algorithmName) {
        builder.append(str);
        builder.append(str2);
        // The provider receives the joined builder text as the value for algorithmName, and the
        // caller gets back a fresh empty builder rather than the one it passed in.
        configurableProvider.addAlgorithm(algorithmName, builder.toString());
        return new StringBuilder();
    }

    public static void appendAndLogWarning(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        Log.w(str4, builder.toString());
    }

    public static String interpolatorName(int type) {
        // Codes other than 1 and 2 return the four-letter string "null", not a null reference.
        return type == 1 ? "EXPONENTIAL" : type == 2 ? "LINEAR" : "null";
    }
}
