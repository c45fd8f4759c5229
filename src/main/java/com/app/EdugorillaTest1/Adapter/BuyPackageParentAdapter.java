package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import com.app.EdugorillaTest1.Modals.TestModals.BuyPackageParentModal;

/**
 * The packages on sale, grouped, with only the members that its click listeners call (nothing in
 * these files builds it).
 */
public class BuyPackageParentAdapter {
    /** The group last tapped and the package position in it. */
    public BuyPackageParentModal selected;
    public int selected_position = -1;

    public static void a(BuyPackageParentAdapter adapter, BuyPackageParentModal item, View view) {
        adapter.selected = item;
    }

    public static void b(BuyPackageParentAdapter adapter, BuyPackageParentModal item, int position, View view) {
        adapter.selected = item;
        adapter.selected_position = position;
    }
}
