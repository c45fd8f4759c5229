/*
 * Binds a click on a package row or on an image delete button to its handler. It keeps the owner
 * object, the row's item and its position for when the click happens. Each constructor fixes
 * caseIndex, so the typed constructor the caller picks decides the route.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Modals.TestModals.BuyPackageParentModal;
import com.belrozo.videobox.view.adapter.MultipartFilesAdapter;

import us.zoom.proguard.ImageItemBinder;

public final class BuyPackageItemClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object item;
    public final int position;

    public BuyPackageItemClickListener(BuyPackageParentAdapter target, BuyPackageParentModal item, int position) {
        // Index 0 takes the BuyPackageParentAdapter route after the switch. Index 1, set by the
        // other constructor, falls into the default branch.
        this.caseIndex = 0;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    public BuyPackageItemClickListener(ImageItemBinder target, int position, MultipartFilesAdapter item) {
        this.caseIndex = 1;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Default is listed first but runs only for index 1. Index 0 exits the switch through its
        // empty case.
        switch (this.caseIndex) {
            default: {
                ImageItemBinder.onDeleteClick((ImageItemBinder)this.target, this.position, (MultipartFilesAdapter)this.item, view);
                return;
            }
            case 0:
        }
        BuyPackageParentAdapter.b((BuyPackageParentAdapter)this.target, (BuyPackageParentModal)this.item, this.position, view);
    }
}
