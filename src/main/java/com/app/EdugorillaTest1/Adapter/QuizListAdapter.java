package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.QuizList;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainQuizEngine;

import java.util.List;

/**
 * Quiz cards: name and "questions, marks, minutes"; starting one opens the quiz screen with its id.
 */
public class QuizListAdapter extends RecyclerView.Adapter<QuizListAdapter.Holder> {

    private final Context context;
    private final List<QuizList> quizzes;

    public QuizListAdapter(Context context, List<QuizList> quizzes) {
        this.context = context;
        this.quizzes = quizzes;
    }

    public static void onQuizClick(QuizListAdapter adapter, QuizList quiz, View view) {
        Intent intent = new Intent(adapter.context, MainQuizEngine.class);
        intent.putExtra("quiz_id", quiz.getId());
        adapter.context.startActivity(intent);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.quiz_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        QuizList quiz = quizzes.get(position);
        holder.title.setText(quiz.getName());
        holder.details.setText(context.getString(R.string.quiz_details, quiz.getQ_count(), quiz.getMarks(), quiz.getDuration()));
        holder.start.setOnClickListener(new QuizClickListener(this, quiz, 0));
    }

    @Override
    public int getItemCount() {
        return quizzes.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView details;
        final Button start;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.l1_title);
            details = itemView.findViewById(R.id.test_details);
            start = itemView.findViewById(R.id.button_start_test);
        }
    }
}
