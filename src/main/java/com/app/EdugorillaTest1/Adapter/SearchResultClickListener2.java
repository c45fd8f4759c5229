/*
 * Sends a click, with its stored list position, either to L5AdapterForFree or to the SearchAdapter
 * handler.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

public final class SearchResultClickListener2 implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final int position;

    public SearchResultClickListener2(Object target, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 falls through to L5AdapterForFree.a. Every other value, such as 1, uses
        // SearchAdapter.a, so the stored target must match that choice.
        switch (this.caseIndex) {
            default: {
                SearchAdapter.a((SearchAdapter)this.target, this.position, view);
                return;
            }
            case 0:
        }
        L5AdapterForFree.a((L5AdapterForFree)this.target, this.position, view);
    }
}
