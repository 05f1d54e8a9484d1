/*
 * Draws one quiz row and wires its clicks. bind sets the played check mark, the image, the name
 * and the question count. It chooses between the name strip and the expanded panel by comparing
 * the position with QuizAdapter.currentSelectedRow. Tapping an unplayed row expands it in place,
 * and tapping a played one opens its report. The panel's play button opens the quiz, and both
 * paths pass the quiz id under "quiz_id".
 */
package com.soldezo.halant.quiz.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Quizz;
import com.soldezo.halant.databinding.ItemQuizBinding;
import com.soldezo.halant.quiz.QuizActivity;
import com.soldezo.halant.report.ReportActivity;
import com.soldezo.halant.utils.ActivityNavigator;
import com.bumptech.glide.Glide;

public class QuizViewHolder extends RecyclerView.ViewHolder {
    ItemQuizBinding binding;
    public static final String TAG = "QuizViewHolder";

    public QuizViewHolder(ItemQuizBinding binding) {
        super(binding.getRoot());
        this.binding = binding;


    }

    /**
     * Holders are recycled, so each call resets both panels and replaces all three listeners. An
     * expansion made by a tap lives only in the views, and the next bind undoes it unless the row
     * equals currentSelectedRow.
     */
    public void bind(final int index, final Quizz quizz) {
        if (quizz.getPlayed() == 0) {
            binding.imgCheck.setVisibility(View.GONE);

        } else {
            binding.imgCheck.setVisibility(View.VISIBLE);
        }
        Glide.with(itemView).load(quizz.getImage()).into(binding.imgMain);
        binding.tvName.setText(quizz.getName());
        // For a count of 12 this shows 12, a space, then the quiz_question string.
        binding.tvCount.setText(quizz.getCount() + " " + itemView.getContext().getString(R.string.quiz_question));
        if (index == QuizAdapter.currentSelectedRow) {
            binding.llName.setVisibility(View.GONE);
            binding.clAfterClick.setVisibility(View.VISIBLE);
        } else {
            binding.llName.setVisibility(View.VISIBLE);
            binding.clAfterClick.setVisibility(View.GONE);
        }
        Log.i(TAG, "bind: 1");
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quizz.getPlayed() == 0) {
                    binding.llName.setVisibility(View.GONE);
                    binding.clAfterClick.setVisibility(View.VISIBLE);
                }
                // Played values other than 0 and 1 show the check mark, but a tap on the row then
                // does nothing.
                if (quizz.getPlayed() == 1) {
                    Intent intent = new Intent(itemView.getContext(), ReportActivity.class);
                    intent.putExtra("quiz_id", quizz.getId());
                    // The cast needs the row's context to be an Activity; that context comes from
                    // the one the adapter inflates with.
                    ActivityNavigator.startActivity((Activity) itemView.getContext(), intent);
                }

                Log.i(TAG, "bind: 2");
            }
        });
        binding.btnChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The challenge button offers no challenge here and only shows an error toast.
                Toast.makeText(itemView.getContext(), itemView.getContext().getString(R.string.quiz_challenge_error), Toast.LENGTH_LONG).show();

            }
        });
        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(itemView.getContext(), QuizActivity.class);
                intent.putExtra("quiz_id", quizz.getId());
                ActivityNavigator.startActivity((Activity) itemView.getContext(), intent);

            }
        });
    }
}
