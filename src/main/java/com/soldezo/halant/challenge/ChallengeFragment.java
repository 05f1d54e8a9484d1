/*
 * Fetches the list of challenges through ChallengeService and shows them in a RecyclerView, with a
 * progress bar and an included error panel around the request. onViewReady starts the first
 * request and wires the panel's button to run the same request again. Before each request,
 * getChallenges shows the progress bar and hides the panel. The callback then either builds the
 * list, reuses the panel as an empty-list message, or shows it as an error.
 */
package com.soldezo.halant.challenge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldezo.halant.R;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.Challenge;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.services.ChallengeService;
import com.soldezo.halant.base.BaseFragment;
import com.soldezo.halant.challenge.adapter.ChallengeAdapter;
import com.soldezo.halant.databinding.FragmentChallengeBinding;

import java.util.ArrayList;

public class ChallengeFragment extends BaseFragment {

    /**
     * Set in onCreateView and read by every other method here, so none of them may run before the
     * view is created.
     */
    FragmentChallengeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passes false for attach because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentChallengeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewReady(View view) {
        // Loads once when the view is ready; the error button below repeats the same request on
        // demand.
        getChallenges();
        binding.includeErrMsg.errBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChallenges();
            }
        });
    }

    private void getChallenges() {
        // Each request resets the screen to loading, so a retry starts with the error panel hidden
        // again.
        binding.prLoading.setVisibility(View.VISIBLE);
        binding.includeErrMsg.getRoot().setVisibility(View.GONE);
        APIClient.getInstance(getActivity())
                .create(ChallengeService.class).get()
                .enqueue(new BaseCallback<ArrayList<Challenge>>() {
            @Override
            public void onSuccess(ArrayList<Challenge> object) {
                // An empty list is not treated as an error: the panel is shown with the
                // no-challenges text, and its retry button and image are hidden.
                if (object.size() != 0) {
                    setUpRecyclerView(object);
                }else{
                    binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);
                    binding.includeErrMsg.errBtn.setVisibility(View.GONE);
                    binding.includeErrMsg.errTxt.setText(getString(R.string.no_challenges));
                    binding.includeErrMsg.imgErr.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(HttpError httpError) {
                binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                binding.prLoading.setVisibility(View.GONE);
            }

            @Override
            public void onNoInternetConnection() {
                // Hides the progress bar here as well as in onFinish, then shows the error panel
                // so the user can retry.
                binding.prLoading.setVisibility(View.GONE);
                binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    /* recyclerview that show challenges, when player click challenge,
    app navigate to challenge report
    * */
    public void setUpRecyclerView(ArrayList<Challenge> challenges) {
        // Runs on each non-empty result and installs a new adapter each time, rather than updating
        // the old one.
        binding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMain.setAdapter(new ChallengeAdapter(getBaseActivity(), challenges));
    }
}
