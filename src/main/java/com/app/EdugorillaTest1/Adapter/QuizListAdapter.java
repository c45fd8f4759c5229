/*
 * Binds each QuizList to a card inflated from quiz_list_item, with its title and a details line
 * built from question count, marks and duration. Start and Results each get a listener that
 * carries this adapter and the quiz. onQuizClick then picks the screen to open from two things:
 * the tapped view's id and the activity that hosts the list. It passes the quiz's id and report id
 * along to that screen.
 */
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
import com.app.EdugorillaTest1.Views.QuizActivity;
import com.app.EdugorillaTest1.Views.QuizResultActivity;

import java.util.List;

/**
 * Quiz cards: name and "questions, marks, minutes"; Start opens the quiz list at that quiz (from
 * the home tab) or the quiz itself (in the list), and an attempted quiz's Results its result.
 */
public class QuizListAdapter extends RecyclerView.Adapter<QuizListAdapter.Holder> {

    private final Context context;
    private final List<QuizList> quizzes;

    public QuizListAdapter(Context context, List<QuizList> quizzes) {
        this.context = context;
        this.quizzes = quizzes;
    }

    public static void onQuizClick(QuizListAdapter adapter, QuizList quiz, View view) {
        // A list hosted by MainQuizEngine opens the quiz itself in QuizActivity. Any other host
        // opens MainQuizEngine first, for example a list inside the home screen.
        Class<?> start = adapter.context instanceof MainQuizEngine ? QuizActivity.class : MainQuizEngine.class;
        // The Results button's id overrides the choice above. Any other tapped view, here Start,
        // goes to the target chosen from the host.
        Intent intent = new Intent(adapter.context, view.getId() == R.id.button_results ? QuizResultActivity.class : start);
        intent.putExtra("quiz_id", quiz.getId());
        // Both ids go on every intent, whichever screen opens.
        intent.putExtra("report_id", quiz.getReport_id());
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
        // The three values fill the quiz_details format string in this order: question count,
        // marks, duration.
        holder.details.setText(context.getString(R.string.quiz_details, quiz.getQ_count(), quiz.getMarks(), quiz.getDuration()));
        // The listener is given this adapter and the quiz bound to this row.
        holder.start.setOnClickListener(new QuizClickListener(this, quiz, 0));
        // Results shows only for a quiz with a report id above zero, so a quiz with report id 0
        // gets no Results button.
        holder.results.setVisibility(quiz.getReport_id() > 0 ? View.VISIBLE : View.GONE);
        holder.results.setOnClickListener(new ObjectPairClickListener(this, quiz, 2));
    }

    @Override
    public int getItemCount() {
        return quizzes.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView details;
        final Button start;
        final Button results;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.l1_title);
            details = itemView.findViewById(R.id.test_details);
            start = itemView.findViewById(R.id.button_start_test);
            results = itemView.findViewById(R.id.button_results);
        }
    }
}
