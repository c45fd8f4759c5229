/*
 * Holds a target object and a kind number, and each listener method casts the target to the type
 * it needs and forwards the call, with kind choosing the branch where one method serves several
 * targets. The largest method, sendRequest, posts a gzip-compressed JSON body over HTTP. It turns
 * the outcome into a result holding a status code, an optional redirect URL and a wait time in
 * milliseconds. Failures before a response arrives become status 500 or 400 instead of exceptions.
 */
package com.app.EdugorillaTest1.Fragments;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.PlansAdapter;
import com.app.EdugorillaTest1.Modals.TestModals.PlansModal;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;
import com.stripe.android.paymentsheet.addresselement.AddressLauncher;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResultCallback;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;
import com.belrozo.videobox.fragment.MMChatInputFragment;

import dg.d_2;
import dg.e_2;
import dg.f_2;

import ga.b_2;

import ja.q0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import lb.i_2;
import lb.j_2;

import t8.a_2;

import us.zoom.proguard.g3_2;
import us.zoom.proguard.ic0;
import us.zoom.proguard.vb0;

import y9.m_2;
import y9.o_2;

/**
 * Which of the implemented interfaces is live depends on what target was passed in; a call through
 * any other interface fails its cast.
 */
public final class CctHttpRequestHandler implements PlansAdapter.OnPlanItemClickListner,
        SwipeRefreshLayout.OnRefreshListener, b_2.a_2, oa.l_2, ActivityResultCallback, vb0, ic0 {
    /**
     * Read only by onActivityResult and onRefresh; every other method ignores it.
     */
    public final int kind;
    /**
     * Cast anew in each method, so it must match the type that method expects or a
     * ClassCastException is thrown.
     */
    public final Object target;

    public CctHttpRequestHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores uri and map and returns the same extractor array as e().
     */
    @Override
    public oa.h_2[] b(Uri uri, Map map) {
        return e();
    }

    /**
     * Expects target to be an x9.b_2 and request an x9.b_2.a_2, and returns an x9.b_2.b_3 built
     * from status, redirect URL and wait time.
     */
    public Object sendRequest(Object request) throws IOException {
        x9.b_2 backend = (x9.b_2) this.target;
        x9.b_2.a_2 httpRequest = (x9.b_2.a_2) request;
        Objects.requireNonNull(backend);
        a_2.g("CctTransportBackend", "Making request to: %s", httpRequest.a);
        HttpURLConnection httpURLConnection = (HttpURLConnection) httpRequest.a.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's g field.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so a 301, 302 or 307 reaches the check below and goes
        // back to the caller with its Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.0.0"}));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = httpRequest.c;
        // The API key header is sent only when the request carries one.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Resources close in reverse order, so the gzip stream finishes its trailer before the
        // connection's output stream closes and the response is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            bg.a_2 encoder = backend.a;
            o_2 requestBody = httpRequest.b;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            e_2 encoderConfig = ((d_2) encoder).a;
            f_2 jsonContext = new f_2(bufferedWriter, encoderConfig.a, encoderConfig.b, encoderConfig.c,
                    encoderConfig.d);
            jsonContext.f(requestBody, false);
            jsonContext.h();
            // Flushing before the streams close pushes buffered text into the gzip stream; the
            // BufferedWriter itself is never closed.
            jsonContext.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            a_2.j("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new x9.b_2.b_3(500, null, 0L);
        } catch (bg.c_2 | IOException e2) {
            a_2.j("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new x9.b_2.b_3(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        a_2.q("CctTransportBackend", "Status Code: " + responseCode);
        a_2.q("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
        a_2.q("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
        // If the Location header is missing, new URL(null) throws MalformedURLException out of
        // this method.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new x9.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 code, for example 404, comes back with no URL and a wait of 0.
        if (responseCode != 200) {
            return new x9.b_2.b_3(responseCode, null, 0L);
        }
        // The body is unzipped only when Content-Encoding is exactly "gzip"; otherwise the raw
        // stream is parsed.
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            // The response is parsed by y9.s_2.a, and the wait time is the a field of the m_2
            // result.
            long nextRequestWaitMillis = ((m_2) y9.s_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
            return new x9.b_2.b_3(responseCode, null, nextRequestWaitMillis);
        }
    }

    /**
     * Returns one extractor for the q0_2 target: a j_2 around i_2.a's decoder when i_2.a.b accepts
     * the format, else a jb.l_2.b_2.
     */
    public oa.h_2[] e() {
        q0_2 format = (q0_2) this.target;
        oa.h_2[] extractors = new oa.h_2[1];
        i_2 decoderFactory = i_2.a;
        extractors[0] = decoderFactory.b(format) ? new j_2(decoderFactory.a(format), format) : new jb.l_2.b_2(format);
        return extractors;
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 5 hands the unvalidated payment flow result to the view model; any other kind
        // treats target as an address-result callback.
        switch (this.kind) {
            case 5:
                ((PaymentLauncherViewModel) this.target).onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) result);
                return;
            default:
                AddressLauncher.b((AddressLauncherResultCallback) this.target, (AddressLauncherResult) result);
                return;
        }
    }

    @Override
    public Object d() {
        return ((fa.c_2) this.target).g();
    }

    @Override
    public void onClick() {
        MMChatInputFragment.n((MMChatInputFragment) this.target);
    }

    @Override
    public void onItemClick(PlansModal plansModal) {
        PlansFragment.onPlanSelected((PlansFragment) this.target, plansModal);
    }

    @Override
    public void onItemClick(g3_2 item, View view, int position) {
        MenuListPopup.a((MenuListPopup) this.target, item, view, position);
    }

    /**
     * Kind 1 reloads the video lectures; any other kind passes target to i_2.C.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 1:
                VideoCourseFragment.reloadVideoLectures((VideoCourseFragment) this.target);
                return;
            default:
                com.belrozo.videobox.view.mm.i_2.C((com.belrozo.videobox.view.mm.i_2) this.target);
                return;
        }
    }
}
