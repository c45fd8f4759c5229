/*
 * Holds unrelated static helpers that share no state: showing a toast, offset arithmetic, creating
 * an auth callback and registering an algorithm on a provider.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class FirebaseToastHelper {
    public static void showToast(Context context, int what, Context context2, int duration) {
        // The string resource is resolved through the first context, while the toast is built on
        // the second one.
        Toast.makeText(context2, context.getString(what), duration).show();
    }

    public static int applyOffset(int sum, int c2, int offset, hr.q_2 source, int mod, int base) {
        // Sums sum, c2 and offset before calling source.m, then adds base; for example 1, 2 and 3
        // with base 5 give source.m(6, mod) + 5.
        return source.m(sum + c2 + offset, mod) + base;
    }

    public static FirebaseAuth.d_2 createAuthCallback(FirebaseAuth firebaseAuth, wf.h_2 handler) {
        FirebaseAuth.d_2 callback = firebaseAuth.new d_2();
        // A null handler throws NullPointerException here, after the callback has been created, so
        // nothing is returned.
        Objects.requireNonNull(handler);
        return callback;
    }

    public static StringBuilder registerAlgorithm(String str, String str2, ConfigurableProvider configurableProvider, String str3, String str4) {
        // Registers str3 with str and str2 joined together, then returns a new builder that
        // already holds str4.
        configurableProvider.addAlgorithm(str3, str + str2);
        return new StringBuilder().append(str4);
    }
}
