package com.app.EdugorillaTest1.Views;

import a9.b0_2;
import a9.m_2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.common.collect.u1_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.belrozo.videobox.view.sip.coverview.PBXVoicemailListCoverView;

import ja.h_2;
import ja.q0_2;
import ja.w1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import na.d_2;

import oa.l_2;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.proguard.c42;

import xa.c0_2;

import yb.b_2;
import yb.e0_2;

// One shared implementation of several callbacks; the kind picks the behaviour.
public final class TaggedCallbackDispatcher implements mf.a_2, y6.f_2, m_2.a_2, h_2.a_2, l_2, qg.f_2.a_2, c42.b_2 {
    /**
     * Selects the branch in every method. Kind 6 has no shared constant, so a(Bundle) reaches that
     * branch only through an instance made with the constructor.
     */
    public final int kind;

    public static final TaggedCallbackDispatcher FACTORY_0 = new TaggedCallbackDispatcher(0);
    public static final TaggedCallbackDispatcher FACTORY_1 = new TaggedCallbackDispatcher(1);
    public static final TaggedCallbackDispatcher FACTORY_2 = new TaggedCallbackDispatcher(2);
    public static final TaggedCallbackDispatcher FACTORY_3 = new TaggedCallbackDispatcher(3);
    public static final TaggedCallbackDispatcher FACTORY_4 = new TaggedCallbackDispatcher(4);
    public static final TaggedCallbackDispatcher FACTORY_5 = new TaggedCallbackDispatcher(5);
    public static final TaggedCallbackDispatcher FACTORY_7 = new TaggedCallbackDispatcher(7);
    public static final TaggedCallbackDispatcher FACTORY_8 = new TaggedCallbackDispatcher(8);
    public static final TaggedCallbackDispatcher FACTORY_9 = new TaggedCallbackDispatcher(9);
    public static final TaggedCallbackDispatcher FACTORY_10 = new TaggedCallbackDispatcher(10);
    public static final TaggedCallbackDispatcher FACTORY_11 = new TaggedCallbackDispatcher(11);

    public TaggedCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public h_2 a(Bundle bundle) {
        switch (kind) {
            case 4: {
                q0_2.b_2 builder = new q0_2.b_2();
                if (bundle != null) {
                    ClassLoader classLoader = b_2.class.getClassLoader();
                    int ignored = e0_2.a;
                    // Set before any getParcelable call, so parcelable values are decoded with
                    // this class loader.
                    bundle.setClassLoader(classLoader);
                }
                String string = bundle.getString(q0_2.d(0));
                // Every scalar field falls back to the matching field of q0_2.X when its key is
                // absent.
                q0_2 defaults = q0_2.X;
                builder.a = q0_2.b(string, defaults.r);
                builder.b = q0_2.b(bundle.getString(q0_2.d(1)), defaults.s);
                builder.c = q0_2.b(bundle.getString(q0_2.d(2)), defaults.t);
                builder.d = bundle.getInt(q0_2.d(3), defaults.u);
                builder.e = bundle.getInt(q0_2.d(4), defaults.v);
                builder.f = bundle.getInt(q0_2.d(5), defaults.w);
                builder.g = bundle.getInt(q0_2.d(6), defaults.x);
                builder.h = q0_2.b(bundle.getString(q0_2.d(7)), defaults.z);
                builder.i = q0_2.b((ab.a_2) bundle.getParcelable(q0_2.d(8)), defaults.A);
                builder.j = q0_2.b(bundle.getString(q0_2.d(9)), defaults.B);
                builder.k = q0_2.b(bundle.getString(q0_2.d(10)), defaults.C);
                builder.l = bundle.getInt(q0_2.d(11), defaults.D);
                ArrayList<byte[]> list = new ArrayList<>();
                int index = 0;
                // Byte arrays are stored under consecutive keys until one is missing.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(q0_2.e(index));
                    if (byteArray == null) {
                        break;
                    }
                    list.add(byteArray);
                    index = index + 1;
                }
                // If key e(0) is missing the list is empty, not null. For example, keys e(0) and
                // e(1) present and e(2) absent give two arrays.
                builder.m = list;
                builder.n = (d_2) bundle.getParcelable(q0_2.d(13));
                builder.o = bundle.getLong(q0_2.d(14), defaults.G);
                builder.p = bundle.getInt(q0_2.d(15), defaults.H);
                builder.q = bundle.getInt(q0_2.d(16), defaults.I);
                builder.r = bundle.getFloat(q0_2.d(17), defaults.J);
                builder.s = bundle.getInt(q0_2.d(18), defaults.K);
                builder.t = bundle.getFloat(q0_2.d(19), defaults.L);
                // Unlike its neighbours, this field has no default and stays null when the key is
                // absent.
                builder.u = bundle.getByteArray(q0_2.d(20));
                builder.v = bundle.getInt(q0_2.d(21), defaults.N);
                builder.w = b_2.c(zb.b_2.w, bundle.getBundle(q0_2.d(22)));
                builder.x = bundle.getInt(q0_2.d(23), defaults.P);
                builder.y = bundle.getInt(q0_2.d(24), defaults.Q);
                builder.z = bundle.getInt(q0_2.d(25), defaults.R);
                builder.A = bundle.getInt(q0_2.d(26), defaults.S);
                builder.B = bundle.getInt(q0_2.d(27), defaults.T);
                builder.C = bundle.getInt(q0_2.d(28), defaults.U);
                builder.D = bundle.getInt(q0_2.d(29), defaults.V);
                return builder.a();
            }
            case 5: {
                return new ja.f1_2(bundle);
            }
            case 6: {
                com.google.common.collect.h0_2 firstList = w1_2.a(w1_2.d_2.L,
                        androidx.compose.ui.platform.h2_2.w(bundle, w1_2.s(0)));
                com.google.common.collect.h0_2 secondList = w1_2.a(w1_2.b_2.y,
                        androidx.compose.ui.platform.h2_2.w(bundle, w1_2.s(1)));
                int[] intArray = bundle.getIntArray(w1_2.s(2));
                if (intArray == null) {
                    // Default to the identity order over the first list.
                    int size = ((u1_2) firstList).u;
                    intArray = new int[size];
                    for (int i = 0; i < size; i++) {
                        intArray[i] = i;
                    }
                }
                return new w1_2.c_2(firstList, secondList, intArray);
            }
            default: {
                // Missing ints read as -1 and a missing byte array as null.
                int firstValue = bundle.getInt(zb.b_2.c(0), -1);
                int secondValue = bundle.getInt(zb.b_2.c(1), -1);
                int thirdValue = bundle.getInt(zb.b_2.c(2), -1);
                byte[] byteArray = bundle.getByteArray(zb.b_2.c(3));
                return new zb.b_2(firstValue, secondValue, thirdValue, byteArray);
            }
        }
    }

    @Override
    public oa.h_2[] b(Uri uri, Map responseHeaders) {
        // Both branches call createExtractors, which itself branches on kind.
        switch (kind) {
            case 7:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    public oa.h_2[] createExtractors() {
        // Kind 7 yields one ra.b_2. Every other kind yields one c0_2 built with (1, 0, 112800).
        switch (kind) {
            case 7:
                return new oa.h_2[]{new ra.b_2()};
            default:
                return new oa.h_2[]{new c0_2(1, 0, 112800)};
        }
    }

    @Override
    public String e(Object receiver) {
        // receiver must be a Context. The result is an empty string when the package manager
        // reports no installer.
        Context context = (Context) receiver;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public void f(boolean shouldEnable) {
        // Does nothing when shouldEnable is false.
        if (shouldEnable) {
            e9.a_2.a_3 lock = e9.a_2.b;
            // The check and the assignment of e9.a_2.d share this lock, so concurrent calls
            // install one handler. Later calls only log a warning instead of wrapping the handler
            // again.
            synchronized (lock) {
                if (m8.z_2.c()) {
                    lock.a();
                }
                if (e9.a_2.d != null) {
                    String tag = e9.a_2.c;
                    Log.w(tag, "Already enabled!");
                } else {
                    // The current default handler is read before it is replaced, so the new
                    // handler receives it.
                    e9.a_2 crashHandler = new e9.a_2(Thread.getDefaultUncaughtExceptionHandler(), null);
                    e9.a_2.d = crashHandler;
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                }
            }
            if (m_2.c(m_2.b_2.CrashShield)) {
                a1.c0_2.r = true;
                if (m8.z_2.c() && !a9.d0_2.B()) {
                    File file = c9.f_2.f();
                    // A null directory or a failed listing becomes an empty array, and the loop
                    // then runs zero times.
                    File[] listFiles = file == null ? null : file.listFiles(b0_2.c);
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    ArrayList<m8.d0_2> requests = new ArrayList<>();
                    int length = listFiles.length;
                    int i = 0;
                    while (i < length) {
                        File reportFile = listFiles[i];
                        i++;
                        c9.a_2 crashData = c9.a_2.a_3.a(reportFile);
                        // Only files whose parsed data passes b() become requests. A JSONException
                        // drops just that file.
                        if (crashData.b()) {
                            JSONObject jSONObject = new JSONObject();
                            try {
                                jSONObject.put("crash_shield", crashData.toString());
                                m8.d0_2.c_2 requestCompanion = m8.d0_2.j;
                                // The path is the value of m8.z_2.b() followed by "/instruments".
                                String format = String.format("%s/instruments", Arrays.copyOf(new Object[]{m8.z_2.b()}, 1));
                                requests.add(requestCompanion.j(null, format, jSONObject, new m8.c0_2(crashData, 1)));
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    // All qualifying reports go out as one batch. Nothing is sent when no file
                    // qualified.
                    if (!requests.isEmpty()) {
                        m8.h0_2 batch = new m8.h0_2(requests);
                        m8.d0_2.j.d(batch);
                    }
                }
                f9.a_2.c = true;
            }
            m_2.c(m_2.b_2.ThreadCheck);
        }
    }

    @Override
    public void a(View receiver, String str, String str2) {
        PBXVoicemailListCoverView.l(receiver, str, str2);
    }

    @Override
    public boolean h(int i) {
        return MyProfile.isAcceptedValue(i);
    }

    @Override
    public void onFailure(Exception exc) {
        // Failures are only printed and never rethrown.
        exc.printStackTrace();
    }
}
