package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.google.firebase.components.ComponentRegistrar;

import fa.k_2;

import ja.h_2;
import ja.o_2;
import ja.v1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oa.l_2;

import w9.b_2;

import z9.i_2;

// Shared implementation of several callbacks; the kind selects the behaviour where it differs.
public final class ComponentProvider implements w6.f_2, k_2.b_2, h_2.a_2, l_2, fb.g_2.a_2, qg.f_2.a_2, yf.f_2 {
    /**
     * Shared instances, one per kind used here; kind only changes the result of a(), the other
     * methods ignore it.
     */
    public static final ComponentProvider KIND_0 = new ComponentProvider(0);
    public static final ComponentProvider KIND_2 = new ComponentProvider(2);
    public static final ComponentProvider KIND_3 = new ComponentProvider(3);
    public static final ComponentProvider KIND_4 = new ComponentProvider(4);
    public static final ComponentProvider KIND_5 = new ComponentProvider(5);
    public static final ComponentProvider KIND_6 = new ComponentProvider(6);
    public static final ComponentProvider KIND_7 = new ComponentProvider(7);
    public static final ComponentProvider KIND_8 = new ComponentProvider(8);
    /**
     * Set once in the constructor and never changed, so a shared instance always keeps its
     * behaviour.
     */
    public final int kind;

    // Restores an instance from the bundle; the stored type field is checked first.
    @Override
    public final ja.h_2 a(Bundle bundle) {
        // Kind 2 builds o_2 from the whole bundle, kind 3 builds e1_2, and every other kind builds
        // v1_2.
        int i = this.kind;
        boolean typeMatches = false;
        if (i != 2) {
            if (i != 3) {
                // A missing key reads as -1, so it never equals 3.
                yb.a_2.a(bundle.getInt(v1_2.a(0), -1) == 3);
                // The key-2 value is used only when the key-1 flag is true; otherwise the
                // no-argument form is built.
                if (bundle.getBoolean(v1_2.a(1), false)) {
                    return new v1_2(bundle.getBoolean(v1_2.a(2), false));
                }
                return new v1_2();
            }
            if (bundle.getInt(ja.e1_2.a(0), -1) == 1) {
                typeMatches = true;
            }
            yb.a_2.a(typeMatches);
            // -1.0f is also the missing-key default, so a stored -1.0f gives the no-argument
            // constructor too.
            float value = bundle.getFloat(ja.e1_2.a(1), -1.0f);
            if (value == -1.0f) {
                return new ja.e1_2();
            }
            return new ja.e1_2(value);
        }
        return new o_2(bundle);
    }

    @Override
    public final oa.h_2[] b(Uri uri, Map map) {
        return g();
    }

    // Reports the device form factor from the system features.
    @Override
    public final String e(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        // The first matching feature wins, so a device reporting both tv and watch gives "tv".
        // Embedded is tested only on API 26 and later. No match gives an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    public ComponentProvider(int i) {
        this.kind = i;
    }

    /**
     * Builds a new one-element array on every call.
     */
    public final oa.h_2[] g() {
        return new oa.h_2[]{new qa.b_2(0)};
    }

    @Override
    public final List c(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public final boolean d(int first, int second, int third, int fourth, int fifth) {
        fb.g_2.a_2 defaultInstance = fb.g_2.e;
        return false;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        b_2 defaultValue = k_2.v;
        ArrayList arrayList = new ArrayList();
        // Reads columns 1 to 3 of each row and never column 0. An empty cursor gives an empty
        // list.
        while (cursor.moveToNext()) {
            i_2.a_2 builder = i_2.a();
            builder.b(cursor.getString(1));
            builder.c(ia.a_2.b(cursor.getInt(2)));
            // A null column 3 stays null rather than being decoded. Flag 0 is Base64.DEFAULT.
            String string = cursor.getString(3);
            ((z9.b_2.b_3) builder).b = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builder.a());
        }
        return arrayList;
    }

    @Override
    public final int f(int i) {
        return MyProfile.mapValue(i);
    }
}
