package com.app.EdugorillaTest1.Views;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the sign-in screens (sign-up, slider, login, activation key).
 */
public class EdugorillaAppCompatActivity extends AppCompatActivity {
}
