/*
 * Holds a target and an argument and relays them through one of three callbacks: an item click, an
 * invoke callback and a fragment result. Only invoke reads kind, so each instance must be built
 * with a target and arg whose types match the callback it is registered for.
 */
package com.app.EdugorillaTest1.Adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function0;

import com.belrozo.videobox.deeplink.DeepLinkViewModel;
import com.belrozo.videobox.deeplink.DeepLinkViewModelHelperKt;

import ja.f1_2;

public final class DeepLinkResultListener implements L2AdapterForNewDesign.OnL2ItemClicked1, yb.o_2.a_2, FragmentResultListener {

    public final int kind;

    public final Object target;

    public final Object arg;

    public DeepLinkResultListener(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void invoke(Object callback) {
        // kind 1 sends the pair through two calls on the listener; 0 and every other value take
        // the default branch.
        switch (kind) {
            case 1: {
                ka.b_2.a_2 source = (ka.b_2.a_2) this.target;
                ma.e_2 payload = (ma.e_2) this.arg;
                ka.b_2 listener = (ka.b_2) callback;
                // m runs before e, and e receives the same source and payload plus the literal 1.
                listener.m(source, payload);
                listener.e(source, 1, payload);
                return;
            }
            default: {
                ka.b_2.a_2 source = (ka.b_2.a_2)this.target;
                f1_2 payload = (f1_2) this.arg;
                ((ka.b_2) callback).O(source, payload);
                return;
            }
        }
    }

    /**
     * Ignores kind. Target and arg must be a DeepLinkViewModel and a Function0 whenever this instance
     * is registered as a fragment result listener.
     */
    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        DeepLinkViewModelHelperKt.onJoinFromChatResult((DeepLinkViewModel) this.target, (Function0) this.arg, key, bundle);
    }

    /**
     * Ignores kind; target must be an L1Adapter and arg its L1ViewHolder, while position, view and
     * listener pass through unchanged.
     */
    @Override
    public void onItemClicked(int position, View view, L1Adapter.OnL1ItemClicked1 listener) {
        L1Adapter.onL2ItemClicked((L1Adapter)this.target, (L1Adapter.L1ViewHolder)this.arg, position, view, listener);
    }
}
