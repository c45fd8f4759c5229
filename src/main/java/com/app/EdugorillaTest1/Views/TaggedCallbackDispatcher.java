/*
 * Gathers unrelated callbacks into one class whose integer kind decides only which media object a
 * bundle becomes and which extractor a source gets. Shared constants cover kinds 0 to 5 and 7 to
 * 11. The enable callback installs a default uncaught-exception handler once and, when m_2.c is
 * true for CrashShield, turns report files into one batch of requests. The other callbacks read
 * the installer package name, forward to PBXVoicemailListCoverView and MyProfile, and print
 * failures, all independent of kind.
 */
package com.app.EdugorillaTest1.Views;

import a9.b0_2;
import a9.m_2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.belrozo.videobox.view.sip.coverview.PBXVoicemailListCoverView;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.proguard.c42;

// One shared implementation of several callbacks; the kind picks the behaviour.
public final class TaggedCallbackDispatcher implements OnFailureListener, LibraryVersionComponent.VersionExtractor, m_2.a_2, Bundleable.Creator,
        ExtractorsFactory, qg.f_2.a_2, c42.b_2 {
    /**
     * Selects the branch in every method. Kind 6 has no shared constant, so fromBundle(Bundle) reaches that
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
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 0 to 3 and 7 to 11 fall to the default, so FACTORY_0 and FACTORY_9 both build a
        // ColorInfo.
        switch (kind) {
            case 4:
                return Format.CREATOR.fromBundle(bundle);
            case 5:
                return PlaybackException.CREATOR.fromBundle(bundle);
            case 6:
                return Timeline.CREATOR.fromBundle(bundle);
            default:
                return ColorInfo.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The uri and response headers are not consulted, so the extractor depends only on kind,
        // exactly as in the no-argument overload.
        switch (kind) {
            case 7:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 7 yields one FlvExtractor. Every other kind yields one TsExtractor built with
        // (1, 0, 112800).
        switch (kind) {
            case 7:
                return new Extractor[]{new FlvExtractor()};
            default:
                return new Extractor[]{new TsExtractor(1, 0, 112800)};
        }
    }

    @Override
    public String extract(Object receiver) {
        // The receiver must be a Context, or this cast throws ClassCastException.
        Context context = (Context) receiver;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A missing installer gives the empty string. Otherwise spaces and slashes become
        // underscores, so "a b/c" is returned as "a_b_c".
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public void f(boolean shouldEnable) {
        // With false nothing runs, so a handler installed earlier is never removed here.
        if (shouldEnable) {
            e9.a_2.a_3 lock = e9.a_2.b;
            // Holding the shared lock makes the check and the install of e9.a_2.d one step, so two
            // concurrent enables cannot both install a handler.
            synchronized (lock) {
                if (m8.z_2.c()) {
                    lock.a();
                }
                // A repeated enable only logs a warning under tag e9.a_2.c and leaves the
                // installed handler in place.
                if (e9.a_2.d != null) {
                    String tag = e9.a_2.c;
                    Log.w(tag, "Already enabled!");
                } else {
                    // The new handler is built with whatever default handler is current, then
                    // stored in e9.a_2.d and made the process-wide default.
                    e9.a_2 crashHandler = new e9.a_2(Thread.getDefaultUncaughtExceptionHandler(), null);
                    e9.a_2.d = crashHandler;
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                }
            }
            // Report upload runs only when m_2.c returns true for CrashShield. Within that branch,
            // f9.a_2.c is set to true whether or not any file was sent.
            if (m_2.c(m_2.b_2.CrashShield)) {
                a1.c0_2.r = true;
                if (m8.z_2.c() && !a9.d0_2.B()) {
                    // A null directory or a failed listing becomes an empty array, so the loop and
                    // the batch are skipped instead of failing.
                    File file = c9.f_2.f();
                    File[] listFiles = file == null ? null : file.listFiles(b0_2.c);
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    ArrayList<m8.d0_2> requests = new ArrayList<>();
                    int length = listFiles.length;
                    int i = 0;
                    // Each file yields at most one request. Files whose parsed data returns false
                    // from b() add nothing.
                    while (i < length) {
                        File reportFile = listFiles[i];
                        i++;
                        g9.a_2 crashData = g9.a_2.a_3.a(reportFile);
                        if (crashData.b()) {
                            JSONObject jSONObject = new JSONObject();
                            try {
                                // A JSONException drops only this file's request, and the loop
                                // goes on with the next file.
                                jSONObject.put("crash_shield", crashData.toString());
                                m8.d0_2.c_2 requestCompanion = m8.d0_2.j;
                                // The path is m8.z_2.b() followed by "/instruments", so a value of
                                // "123" gives "123/instruments".
                                String format = String.format("%s/instruments", Arrays.copyOf(new Object[]{m8.z_2.b()}, 1));
                                requests.add(requestCompanion.j(null, format, jSONObject, new m8.c0_2(crashData, 1)));
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    // All requests go out together in one batch, and no batch is sent when no file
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
        // Passes the view and both strings unchanged to PBXVoicemailListCoverView.l, for every
        // kind.
        PBXVoicemailListCoverView.l(receiver, str, str2);
    }

    /**
     * Returns whatever MyProfile.isAcceptedValue gives for i, for every kind.
     */
    public boolean h(int i) {
        return MyProfile.isAcceptedValue(i);
    }

    @Override
    public void onFailure(Exception exc) {
        // Failures are only printed, for every kind, and are not rethrown.
        exc.printStackTrace();
    }
}
