/*
 * Lists quizzes in a RecyclerView with one inflated item layout per row. It passes each row's
 * position and quiz to QuizViewHolder.bind, which handles display and clicks.
 */
package com.soldezo.halant.quiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.halant.api.models.Quizz;
import com.soldezo.halant.databinding.ItemQuizBinding;

import java.util.ArrayList;

public class QuizAdapter extends RecyclerView.Adapter<QuizViewHolder> {
    ArrayList<Quizz> mQuizzes;
    Context mContext;
    /**
     * Static, so every adapter shares it. A row whose position equals it is drawn expanded, and -1
     * matches no row.
     */
    public static int currentSelectedRow = -1;




    public QuizAdapter(Context context, ArrayList<Quizz> quizzes) {
        mContext = context;
        mQuizzes = quizzes;
    }

    @NonNull
    @Override
    public QuizViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQuizBinding binding = ItemQuizBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new QuizViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuizViewHolder holder, int position) {
        holder.bind(position,mQuizzes.get(position));
    }

    @Override
    public int getItemCount() {
        return mQuizzes.size();
    }
}
