package com.app.EdugorillaTest1.UIChangerMode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Helpers.LocaleHelper;

/**
 * Base of screens that follow the app's chosen language.
 */
public class BaseTheme extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LocaleHelper.onAttach(this);
        super.onCreate(savedInstanceState);
    }
}
