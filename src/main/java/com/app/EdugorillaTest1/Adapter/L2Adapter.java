package com.app.EdugorillaTest1.Adapter;

/**
 * The level-2 filter chips of a test list: only the listener its users implement (nothing in these
 * files builds it).
 */
public class L2Adapter {

    public interface OnL2ItemClicked {
        void onItemClicked(String text, int position);
    }
}
