package com.app.EdugorillaTest1.Helpers;

import android.view.View;

/**
 * Holds the view of the screen in front, where the connectivity banner is shown.
 */
public class ViewManagerSingleton {

    private static ViewManagerSingleton instance;
    private View view;

    public static synchronized ViewManagerSingleton getInstance() {
        if (instance == null) {
            instance = new ViewManagerSingleton();
        }
        return instance;
    }

    public View getView() {
        return view;
    }
}
