package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;

import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.databinding.ActivityIntroBinding;

/**
 * Welcome screen of a single-exam app: the exam, its figures passed by Splash (extras student,
 * test_taken, test_avail) and the ways in, log-in or sign-up.
 */
public class IntroActivity extends EdugorillaAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIntroBinding binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvExam.setText(getString(R.string.exam_name));
        binding.std.setText(String.valueOf(getIntent().getIntExtra("student", 0)));
        binding.tstTakn.setText(String.valueOf(getIntent().getIntExtra("test_taken", 0)));
        binding.tstAvail.setText(String.valueOf(getIntent().getIntExtra("test_avail", 0)));
        binding.btnLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.btnSignup.setOnClickListener(v -> startActivity(new Intent(this, SignUpActivity.class)));
    }
}
