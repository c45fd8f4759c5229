package com.app.EdugorillaTest1.Views;

import a9.m_2;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.c1_2;

import com.suke.widget.SwitchButton;

import ja.h_2;

import java.util.ArrayList;
import java.util.Map;

import na.i_2;

import oa.l_2;

import us.zoom.proguard.dw0;
import us.zoom.proguard.gu0;

import v8.d_2;

import yb.o_2;

// One shared implementation of several callbacks; the kind picks the behaviour.
public final class TaggedMediaCallbackDispatcher
        implements SwitchButton.d_2, m_2.a_2, o_2.a_2, h_2.a_2, i_2.b_2, l_2, gu0 {

    /**
     * Kind 6 has no shared constant.
     */
    public static final TaggedMediaCallbackDispatcher FACTORY_0 = new TaggedMediaCallbackDispatcher(0);
    public static final TaggedMediaCallbackDispatcher FACTORY_1 = new TaggedMediaCallbackDispatcher(1);
    public static final TaggedMediaCallbackDispatcher FACTORY_2 = new TaggedMediaCallbackDispatcher(2);
    public static final TaggedMediaCallbackDispatcher FACTORY_3 = new TaggedMediaCallbackDispatcher(3);
    public static final TaggedMediaCallbackDispatcher FACTORY_4 = new TaggedMediaCallbackDispatcher(4);
    public static final TaggedMediaCallbackDispatcher FACTORY_5 = new TaggedMediaCallbackDispatcher(5);
    public static final TaggedMediaCallbackDispatcher FACTORY_7 = new TaggedMediaCallbackDispatcher(7);
    public static final TaggedMediaCallbackDispatcher FACTORY_8 = new TaggedMediaCallbackDispatcher(8);

    public final int dispatchKind;

    public TaggedMediaCallbackDispatcher(int dispatchKind) {
        this.dispatchKind = dispatchKind;
    }

    @Override
    public h_2 a(Bundle receiver) {
        // Kind 4 builds a ja.w0_2. Every other kind builds a kb.a_2.a_3.
        switch (dispatchKind) {
            case 4:
                ja.w0_2.b_2 builder = new ja.w0_2.b_2();
                builder.a = receiver.getCharSequence(ja.w0_2.b(0));
                builder.b = receiver.getCharSequence(ja.w0_2.b(1));
                builder.c = receiver.getCharSequence(ja.w0_2.b(2));
                builder.d = receiver.getCharSequence(ja.w0_2.b(3));
                builder.e = receiver.getCharSequence(ja.w0_2.b(4));
                builder.f = receiver.getCharSequence(ja.w0_2.b(5));
                builder.g = receiver.getCharSequence(ja.w0_2.b(6));
                builder.h = (Uri) receiver.getParcelable(ja.w0_2.b(7));
                byte[] byteArray = receiver.getByteArray(ja.w0_2.b(10));
                // Read only when the key exists, so an absent value stays null instead of becoming
                // a default number.
                Integer integerValue = receiver.containsKey(ja.w0_2.b(29))
                        ? c1_2.j(29, receiver) : null;
                // Cloned so the built object does not share the array held by the bundle.
                builder.k = byteArray == null ? null : (byte[]) byteArray.clone();
                builder.l = integerValue;
                builder.m = (Uri) receiver.getParcelable(ja.w0_2.b(11));
                builder.x = receiver.getCharSequence(ja.w0_2.b(22));
                builder.y = receiver.getCharSequence(ja.w0_2.b(23));
                builder.z = receiver.getCharSequence(ja.w0_2.b(24));
                builder.C = receiver.getCharSequence(ja.w0_2.b(27));
                builder.D = receiver.getCharSequence(ja.w0_2.b(28));
                builder.E = receiver.getCharSequence(ja.w0_2.b(30));
                builder.F = receiver.getBundle(ja.w0_2.b(1000));
                // Nested bundles 8 and 9 are decoded only when the key exists and the value is
                // non-null. Otherwise i and j stay unset.
                if (receiver.containsKey(ja.w0_2.b(8))) {
                    Bundle bundle = receiver.getBundle(ja.w0_2.b(8));
                    if (bundle != null) {
                        builder.i = (ja.l1_2) ((m8.u_2) ja.l1_2.r).a(bundle);
                    }
                }
                if (receiver.containsKey(ja.w0_2.b(9))) {
                    Bundle bundle2 = receiver.getBundle(ja.w0_2.b(9));
                    if (bundle2 != null) {
                        builder.j = (ja.l1_2) ((m8.u_2) ja.l1_2.r).a(bundle2);
                    }
                }
                // Each optional number is set only when its key exists, so an absent field stays
                // distinct from zero.
                if (receiver.containsKey(ja.w0_2.b(12))) {
                    builder.n = c1_2.j(12, receiver);
                }
                if (receiver.containsKey(ja.w0_2.b(13))) {
                    builder.o = c1_2.j(13, receiver);
                }
                if (receiver.containsKey(ja.w0_2.b(14))) {
                    builder.p = c1_2.j(14, receiver);
                }
                if (receiver.containsKey(ja.w0_2.b(15))) {
                    // Boxed so an absent key stays null rather than reading as false.
                    builder.q = Boolean.valueOf(receiver.getBoolean(ja.w0_2.b(15)));
                }
                if (receiver.containsKey(ja.w0_2.b(16))) {
                    builder.r = c1_2.j(16, receiver);
                }
                if (receiver.containsKey(ja.w0_2.b(17))) {
                    builder.s = c1_2.j(17, receiver);
                }
                if (receiver.containsKey(ja.w0_2.b(18))) {
                    builder.t = c1_2.j(18, receiver);
                }
                if (receiver.containsKey(ja.w0_2.b(19))) {
                    builder.u = c1_2.j(19, receiver);
                }
                if (receiver.containsKey(ja.w0_2.b(20))) {
                    builder.v = c1_2.j(20, receiver);
                }
                if (receiver.containsKey(ja.w0_2.b(21))) {
                    builder.w = c1_2.j(21, receiver);
                }
                if (receiver.containsKey(ja.w0_2.b(25))) {
                    builder.A = c1_2.j(25, receiver);
                }
                if (receiver.containsKey(ja.w0_2.b(26))) {
                    builder.B = c1_2.j(26, receiver);
                }
                return builder.a();
            default:
                // Missing longs read as 0, the int as -1 and the boolean as false. Missing arrays
                // become empty arrays and never null.
                long longValue = receiver.getLong(kb.a_2.a_3.c(0));
                int intValue = receiver.getInt(kb.a_2.a_3.c(1), -1);
                ArrayList<Uri> parcelableArrayList = receiver.getParcelableArrayList(kb.a_2.a_3.c(2));
                int[] intArray = receiver.getIntArray(kb.a_2.a_3.c(3));
                long[] longArray = receiver.getLongArray(kb.a_2.a_3.c(4));
                long secondLongValue = receiver.getLong(kb.a_2.a_3.c(5));
                boolean booleanValue = receiver.getBoolean(kb.a_2.a_3.c(6));
                return new kb.a_2.a_3(longValue, intValue, intArray == null ? new int[0] : intArray,
                        parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]),
                        longArray == null ? new long[0] : longArray, secondLongValue, booleanValue);
        }
    }

    @Override
    public oa.h_2[] b(Uri uri, Map responseHeaders) {
        // Every kind returns the same single va.e_2(0).
        return createExtractors();
    }

    public oa.h_2[] createExtractors() {
        return new oa.h_2[]{new va.e_2(0)};
    }

    @Override
    public void f(boolean shouldEnable) {
        switch (dispatchKind) {
            // Kind 1 only ever sets the flag to true. Passing false never clears it.
            case 1:
                m8.z_2 sdkInfo = m8.z_2.a;
                if (shouldEnable) {
                    m8.z_2.o = true;
                }
                break;
            default:
                if (shouldEnable) {
                    d_2 instance = d_2.a;
                    // Skipped when f9.a_2.b reports d_2. Any Throwable goes to f9.a_2.a instead of
                    // propagating to the caller.
                    if (!f9.a_2.b(d_2.class)) {
                        try {
                            a9.d0_2.L(v8.c_2.r);
                        } catch (Throwable thrown) {
                            f9.a_2.a(thrown, d_2.class);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public Object a() {
        return dw0.j();
    }

    @Override
    public void invoke(Object listener) {
        ((ja.i1_2.d_2) listener).onRenderedFirstFrame();
    }

    @Override
    public void release() {
        int ignored = na.j_2.a;
    }
}
