/*
 * Shows one question of QuizActivity's questions array, picked by the "position" argument that
 * newInstance stores. The answer lives in the activity's chosen array, not in the fragment, so a
 * recreated page marks the same option again through showChosen. Previous and next ask the
 * activity to show the neighbouring question.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.QuizActivity;
import com.app.EdugorillaTest1.databinding.FragmentQuizBinding;
import com.app.EdugorillaTest1.databinding.QuizOptionsListItemBinding;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One question of the quiz that QuizActivity takes: its numbered options, the one chosen marked,
 * and previous and next.
 */
public class QuizFragment extends Fragment {
    private FragmentQuizBinding binding;
    private int position;

    public static QuizFragment newInstance(int position) {
        QuizFragment fragment = new QuizFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizBinding.inflate(inflater, container, false);
        position = requireArguments().getInt("position");
        QuizActivity activity = (QuizActivity) requireActivity();
        JSONObject question = activity.questions.optJSONObject(position);
        binding.questionNumber.setText(getString(R.string.quiz_question_number, position + 1));
        binding.tvTotalQuestionNumber.setText(getString(R.string.quiz_question_total, activity.questions.length()));
        binding.tvQuestion.setText(question.optString("question"));
        JSONArray options = question.optJSONArray("options");
        for (int i = 0; i < options.length(); i++) {
            // Attaching each option row to optionsQuiz makes a row's child index equal its option
            // index, which onQuizClick and showChosen rely on.
            QuizOptionsListItemBinding option = QuizOptionsListItemBinding.inflate(inflater, binding.optionsQuiz, true);
            option.questionNumber.setText(String.valueOf(i + 1));
            option.tvOptions.setText(options.optString(i));
            option.getRoot().setOnClickListener(new QuizClickListener(this, 1));
        }
        // INVISIBLE rather than GONE keeps the button's space. Example with 5 questions: at
        // position 0 previous is hidden, and at position 4 next is hidden.
        binding.llButtonPrevious.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.llButtonSaveNext.setVisibility(position < activity.questions.length() - 1 ? View.VISIBLE : View.INVISIBLE);
        binding.llButtonPrevious.setOnClickListener(new ClickDispatcher(this, 0));
        binding.llButtonSaveNext.setOnClickListener(new ClickDispatcher(this, 0));
        showChosen();
        return binding.getRoot();
    }

    private void showChosen() {
        // A chosen value outside 0 to child count minus 1 leaves every radio unchecked.
        int chosen = ((QuizActivity) requireActivity()).chosen[position];
        for (int i = 0; i < binding.optionsQuiz.getChildCount(); i++) {
            QuizOptionsListItemBinding.bind(binding.optionsQuiz.getChildAt(i)).optionRadio.setChecked(i == chosen);
        }
    }

    /** An option tapped: it becomes the question's answer. */
    public static void onQuizClick(QuizFragment fragment, View view) {
        ((QuizActivity) fragment.requireActivity()).chosen[fragment.position] = fragment.binding.optionsQuiz.indexOfChild(view);
        // The tapped row's index among optionsQuiz's children was stored just above; redrawing
        // from it checks that option and unchecks the rest.
        fragment.showChosen();
    }

    /** Previous or next. */
    public static void onViewClicked(QuizFragment fragment, View view) {
        // Any view other than the previous button counts as next: from position 2, previous asks
        // for question 1 and next for question 3.
        int step = view.getId() == R.id.ll_button_previous ? -1 : 1;
        ((QuizActivity) fragment.requireActivity()).showQuestion(fragment.position + step);
    }
}
