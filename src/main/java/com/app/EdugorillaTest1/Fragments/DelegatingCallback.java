/*
 * Forwards callbacks from many interfaces to a target object, with kind picking the branch in
 * onActivityResult and onRefresh. The involved path is b(File). It parses a model file into float
 * tensors keyed by name and renames them through the model's alias map. It then builds a v8.b_2
 * model and, for each task in the target list, either downloads that task's rule file or hands the
 * existing file straight to a callback bound to the task and model. Any parse, rename or build
 * failure leaves the model null, so no task is processed.
 */
package com.app.EdugorillaTest1.Fragments;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;
import com.belrozo.annotate.popup.menubar.CommonTextMenuBar;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;
import com.belrozo.videobox.fragment.MMChatInputFragment;
import com.belrozo.videobox.fragment.MMDraftsFragment;

import f9.a_2;

import ja.i1_2;
import ja.n_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

import u8.i_2;

import us.zoom.proguard.ic0;

import v8.d_2;
import v8.e_2;

import yb.o_2;

public final class DelegatingCallback implements SwipeRefreshLayout.OnRefreshListener, i_2.a_2, o_2.a_2,
        jb.a0_2.a_2, ActivityResultCallback, MenuListPopup.OnPopupFuncSelectedListener, ic0 {
    public final int kind;
    public final Object target;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void b(File file) {
        // Here target is a list of d_2.b_2 tasks that all share the model built from the file.
        List slaves = (List) this.target;
        Intrinsics.checkNotNullParameter(slaves, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        v8.b_2 modelCompanion = v8.b_2.m;

        // Model file: 4-byte little-endian header length, a JSON header of tensor shapes, then the float data.
        HashMap weights = null;
        // Parsing runs only when a_2.b returns false for v8.g_2. Exceptions are swallowed so that
        // weights stays null, while other Throwables are also passed to a_2.a.
        if (!a_2.b(v8.g_2.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // available() is taken as the file length, and exactly that many bytes are read
                // into memory.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // Files under 4 bytes, or whose stated header does not fit, give no weights.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    // Tensor data starts right after the header, for example at byte 24 when the
                    // header length is 20.
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, Charsets.UTF_8));
                        JSONArray names = header.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int index = 0; index < count; index++) {
                            keys[index] = names.getString(index);
                        }
                        // Data blocks are read in sorted key order, not header order, so the file
                        // must lay tensors out in that order.
                        ArraysKt.sort(keys);
                        HashMap parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            int size = 1;
                            for (int dimension = 0; dimension < dimensions; dimension++) {
                                shape[dimension] = shapeArray.getInt(dimension);
                                size *= shape[dimension];
                            }
                            // Each float is 4 bytes, so shape [2,3] gives size 6 and 24 bytes, and
                            // offset 24 moves on to end 48.
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            if (end > available) {
                                // truncated data: the file is not used
                                complete = false;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            v8.a_2 tensor = new v8.a_2(shape);
                            // Copies size little-endian floats into the tensor's c array.
                            dataBuffer.asFloatBuffer().get(tensor.c, 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
                // unreadable model file: no weights
            } catch (Throwable e) {
                a_2.a(e, v8.g_2.class);
            }
        }

        // Rename the weights by the model's key mapping.
        HashMap renamed = null;
        // Keys with no alias keep their name. An alias mapped to null throws away the whole
        // renamed map, so no model is built.
        if (weights != null) {
            renamed = new HashMap<>();
            Map<String, String> aliases;
            // When a_2.b is true for v8.b_2, or reading the map throws, aliases stays null and
            // every key is kept as is.
            if (!a_2.b(v8.b_2.class)) {
                try {
                    aliases = v8.b_2.n;
                } catch (Throwable e) {
                    a_2.a(e, v8.b_2.class);
                    aliases = null;
                }
            } else {
                aliases = null;
            }
            for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                String key = (String) entry.getKey();
                if (aliases != null && aliases.containsKey(entry.getKey())) {
                    key = aliases.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }

        v8.b_2 model = null;
        if (renamed != null) {
            try {
                // A constructor exception, for example from missing or ill-shaped weights, leaves
                // model null.
                model = new v8.b_2(renamed, null);
            } catch (Exception e) {
                // invalid weights: no model
            }
        }
        if (model != null) {
            for (d_2.b_2 task : (List<d_2.b_2>) slaves) {
                // The rule file name is built from the task's a and d fields with a "_rule"
                // suffix.
                String ruleFileName = androidx.compose.ui.platform.q_2.b(
                        new StringBuilder().append(task.a).append('_'), task.d, "_rule");
                String ruleUri = task.c;
                e_2 onRuleReady = new e_2(task, model);
                File ruleFile = new File(v8.g_2.a(), ruleFileName);
                // The rule is fetched in the background only when a URI exists and no local copy
                // does. Otherwise the callback gets the local file directly, even if it does not
                // exist.
                if (ruleUri != null && !ruleFile.exists()) {
                    new i_2(ruleUri, ruleFile, onRuleReady).execute(new String[0]);
                    continue;
                }
                onRuleReady.b(ruleFile);
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        // Each listener passed in is told about the same n_2 device info held as target.
        n_2 deviceInfo = (n_2) this.target;
        ((i1_2.d_2) listener).onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onActivityResult(Object result) {
        // Kinds 4, 5 and 6 go to the Google Pay, 3DS2 and payment-sheet handlers; any other kind
        // expects a PaymentMethodsActivity target.
        switch (this.kind) {
            case 4:
                GooglePayPaymentMethodLauncher.a((GooglePayPaymentMethodLauncher.ResultCallback) this.target,
                        (GooglePayPaymentMethodLauncher.Result) result);
                return;
            case 5:
                Stripe3ds2TransactionActivity.h((Stripe3ds2TransactionActivity) this.target,
                        (PaymentFlowResult.Unvalidated) result);
                return;
            case 6:
                DefaultPaymentSheetLauncher.a((PaymentSheetResultCallback) this.target, (PaymentSheetResult) result);
                return;
            default:
                ((PaymentMethodsActivity) this.target)
                        .onAddPaymentMethodResult$payments_core_release((AddPaymentMethodActivityStarter.Result) result);
                return;
        }
    }

    @Override
    public void onClick() {
        ((MMChatInputFragment) this.target).f2();
    }

    @Override
    public void onPopupFuncSelect(int popupId, int funcId) {
        ((CommonTextMenuBar) this.target).applyHighlightColorSelection(popupId, funcId);
    }

    @Override
    public void onRefresh() {
        // Kind 0 reloads the video courses; any other kind refreshes the drafts list.
        switch (this.kind) {
            case 0:
                MultipleVideoCourseFragment.reloadVideoCourses((MultipleVideoCourseFragment) this.target);
                return;
            default:
                MMDraftsFragment.refreshDrafts((MMDraftsFragment) this.target);
                return;
        }
    }
}
