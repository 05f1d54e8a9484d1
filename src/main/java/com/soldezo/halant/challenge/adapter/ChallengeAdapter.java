/*
 * Turns a list of challenges into rows. Each row shows the challenge's quiz name and the
 * opponent's name and picture. The opponent and the arrow icon depend on whether the hosting
 * activity's mPlayer is the challenge's first player. Tapping a row starts ChallengeReportActivity
 * with that challenge's id.
 */
package com.soldezo.halant.challenge.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Challenge;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.ItemChallengeBinding;
import com.soldezo.halant.report.ChallengeReportActivity;
import com.soldezo.halant.utils.ActivityNavigator;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ChallengeAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list as passed; the row count and the rows come straight from it.
     */
    private ArrayList<Challenge> mChallenges;
    /**
     * Supplies the layout inflater, the resources and the Glide context, and exposes mPlayer for
     * choosing the opponent.
     */
    private BaseActivity activity;

    public ChallengeAdapter(BaseActivity activity, ArrayList<Challenge> challenges) {
        this.activity = activity;
        mChallenges = challenges;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attach set to false because RecyclerView adds the row view to the parent
        // itself.
        ItemChallengeBinding binding = ItemChallengeBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ChallengeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChallengeViewHolder.
        ChallengeAdapter.ChallengeViewHolder vh = (ChallengeAdapter.ChallengeViewHolder) holder;
        vh.bind(position, mChallenges.get(position));
    }

    @Override
    public int getItemCount() {
        return mChallenges.size();
    }

    /**
     * Declared as an inner class so that bind can reach the adapter's activity.
     */
    public class ChallengeViewHolder extends RecyclerView.ViewHolder {

        ItemChallengeBinding binding;

        public ChallengeViewHolder(ItemChallengeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int pos, Challenge challenge) {
            binding.tvChallengeName.setText(challenge.getChallenegeRequest().getQuizz().getName());
            // When mPlayer's id equals player1's id (e.g. 7 and 7), the row shows the up arrow
            // with player2's name and image. Any other id shows the down arrow with player1's name
            // and image.
            if (activity.mPlayer.getId() == challenge.getPlayer1().getId()) {
                binding.imgDirection.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_up));
                binding.tvName.setText(challenge.getPlayer2().getName());
                Glide.with(activity).load(challenge.getPlayer2().getImage()).into(binding.imgProfile);
            } else {
                binding.imgDirection.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_down));
                binding.tvName.setText(challenge.getPlayer1().getName());
                Glide.with(activity).load(challenge.getPlayer1().getImage()).into(binding.imgProfile);
            }
            // Sets a new listener on every bind, so a recycled row opens the challenge it was last
            // bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ChallengeReportActivity.class);
                    // Passes only the challenge id, under the key "challenge".
                    intent.putExtra("challenge", challenge.getId());
                    ActivityNavigator.startActivity(activity, intent);
                }
            });
        }

    }
}
