/* Stand-in for the meeting SDK's native contact-search event sink (one for the app). */
package com.belrozo.videobox.ptapp;

public class IContactsSearchEventListenerUI {
    private static final IContactsSearchEventListenerUI instance = new IContactsSearchEventListenerUI();

    public static IContactsSearchEventListenerUI getInstance() {
        return instance;
    }
}
