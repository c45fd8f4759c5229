package com.app.EdugorillaTest1.Adapter;

import com.app.EdugorillaTest1.Modals.LanguageModal;

/**
 * The languages to choose from: only the listener its users implement (nothing in these files
 * builds it).
 */
public class LanguageAdapter {

    public interface OnItemClickListener {
        void onItemClick(LanguageModal modal);
    }
}
