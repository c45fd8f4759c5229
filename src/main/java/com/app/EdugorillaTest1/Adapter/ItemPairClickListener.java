/*
 * Stores a pair of objects and, on click, sends them with the view to one of six handlers chosen
 * by kind, spread over app adapters, a fragment, the Stripe payment-method list adapter and
 * library list adapters.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.stripe.android.view.AddPaymentMethodListAdapter;

import java.util.ArrayList;

import us.zoom.proguard.cm0;
import us.zoom.proguard.km0;

public final class ItemPairClickListener implements View.OnClickListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public ItemPairClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BoughtAdapter.BoughtViewHolder.handleIndexAction((BoughtAdapter.BoughtViewHolder)this.first, (Integer)this.second, view);
                return;
            case 1:
                UpcomingEventsAdapter.playPastClassOffline((UpcomingEventsAdapter)this.first, (UpcomingEventsModal)this.second, view);
                return;
            // This branch calls an instance method on the fragment rather than a static helper,
            // and second must be an ArrayList, passed on as a raw type.
            case 2:
                ((HomeFragment) this.first).openAboutExamUpdates((ArrayList) this.second, view);
                return;
            case 3:
                // For both library adapters the companion is the row's RecyclerView.ViewHolder
                // rather than a model object.
                AddPaymentMethodListAdapter.a((AddPaymentMethodListAdapter)this.first, (RecyclerView.ViewHolder)this.second, view);
                return;
            case 4:
                com.belrozo.videobox.view.mm.f_2.c((com.belrozo.videobox.view.mm.f_2)this.first, (RecyclerView.ViewHolder)this.second, view);
                return;
            // Kind 5 and any other value land here, casting first and second to the two library
            // types named in the call.
            default:
                km0.c_2.d((km0.b_2)this.first, (cm0)this.second, view);
    }
    }
}
