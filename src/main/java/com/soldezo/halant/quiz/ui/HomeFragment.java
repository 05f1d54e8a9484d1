/*
 * Fetches the quiz list from the server and shows it in a RecyclerView, with a spinner during the
 * request and a retry panel on failure. The fragment stays subscribed to the event bus from
 * onCreate to onDestroy. Both player and quiz change events repeat the fetch, so the list follows
 * the server after either change. Each successful fetch replaces the stored list and installs a
 * fresh adapter over it.
 */
package com.soldezo.halant.quiz.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Quizz;
import com.soldezo.halant.api.services.QuizService;
import com.soldezo.halant.base.BaseFragment;
import com.soldezo.halant.databinding.FragmentHomeBinding;
import com.soldezo.halant.quiz.adapter.QuizAdapter;
import com.soldezo.halant.utils.BusHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {
    FragmentHomeBinding binding;
    ArrayList<Quizz> mQuizzes;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; while registered, the bus delivers events to the
        // @Subscribe methods below.
        BusHelper.provideBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusHelper.provideBus().unregister(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewReady(View view) {
        getQuizz();
        // Retry repeats the first load's fetch, and getQuizz hides this panel again before
        // requesting.
        binding.includeErrMsg.errBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getQuizz();
            }
        });

    }

    /**
     * Shows the spinner and hides any earlier error before enqueuing, and onFinish hides the
     * spinner. A failed refetch leaves the list from an earlier success on screen, with the retry
     * panel shown.
     */
    private void getQuizz() {
        binding.prLoading.setVisibility(View.VISIBLE);
        binding.includeErrMsg.getRoot().setVisibility(View.GONE);
        APIClient.getInstance(getActivity()).create(QuizService.class)
                .index().enqueue(new BaseCallback<ArrayList<Quizz>>() {
                    // A server error shows the retry panel, as a missing connection does.
                    @Override
                    public void onError(HttpError httpError) {
                        binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(ArrayList<Quizz> object) {
                        mQuizzes = object;
                        setUpRecyclerView();
                    }

                    @Override
                    public void onFinish() {
                        binding.prLoading.setVisibility(View.GONE);

                    }

                    @Override
                    public void onNoInternetConnection() {
                        binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * Each success creates a new adapter and layout manager, so the list is rebuilt from the new
     * data rather than changed in place.
     */
    private void setUpRecyclerView() {

        binding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        QuizAdapter adapter = new QuizAdapter(getActivity(), mQuizzes);
        binding.rvMain.setAdapter(adapter);

    }

    @Subscribe
    public void onPlayerDataChanged(BusHelper.PlayerDataChanged playerDataChanged) {
        getQuizz();
    }
    @Subscribe
    public void onQuizzDataChanged(BusHelper.QuizDataChanged quizzDataChanged) {
        getQuizz();
    }
}
