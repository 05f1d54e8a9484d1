/*
 * Displays the store as a two-column grid, together with the current coin total. onViewReady
 * registers on the bus, shows coins from the activity's mPlayer, loads the list and wires the
 * retry and ad buttons. onDestroy unregisters from the bus. A guest who taps an item is sent to
 * PopupLoginActivity; any other player gets the loading overlay. Coin text updates when PopupAd
 * posts PlayerDataChanged after a rewarded video.
 */
package com.soldezo.halant.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soldezo.halant.R;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Store;
import com.soldezo.halant.api.services.StoreService;
import com.soldezo.halant.base.BaseFragment;
import com.soldezo.halant.databinding.FragmentStoreBinding;
import com.soldezo.halant.login.PopupLoginActivity;
import com.soldezo.halant.store.adapter.StoreAdapter;
import com.soldezo.halant.utils.ActivityNavigator;
import com.soldezo.halant.utils.BusHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class StoreFragment extends BaseFragment {

    FragmentStoreBinding binding;
    ArrayList<Store> mStores;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoreBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewReady(View view) {
        // Registration lets onPlayerDataChanged receive updates while the fragment lives. It is
        // paired with the unregister in onDestroy.
        BusHelper.provideBus().register(this);
        // The coin value is turned into a String, so that setText does not treat an int as a
        // resource id. mPlayer must already be set on the activity at this point.
        binding.tvCoins.setText(getBaseActivity().mPlayer.getCoin()+"");
        getStore();
        binding.includeErrMsg.errBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the same request as the first load.
                getStore();
            }
        });
        binding.mvAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupAd popupAd = new PopupAd(getBaseActivity());
                // Each tap builds a new PopupAd and dialog, which fetches its own count.
                popupAd.show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusHelper.provideBus().unregister(this);
    }

    private void getStore() {
        // The spinner is shown and any earlier error block hidden, so a retry starts from a clean
        // state. onFinish hides the spinner again.
        binding.prLoading.setVisibility(View.VISIBLE);
        binding.includeErrMsg.getRoot().setVisibility(View.GONE);
        APIClient
                .getInstance(getActivity())
                .create(StoreService.class)
                .get()
                .enqueue(new BaseCallback<ArrayList<Store>>() {
                    @Override
                    public void onSuccess(ArrayList<Store> object) {
                        // Each success replaces the list and builds a new adapter around it.
                        mStores = object;
                        setUpRecyclerView();
                    }

                    @Override
                    public void onError(HttpError httpError) {

                    }

                    @Override
                    public void onNoInternetConnection() {
                        // Only a connectivity failure reveals the block holding the retry button.
                        binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        binding.prLoading.setVisibility(View.GONE);
                    }
                });
    }

    private void setUpRecyclerView() {
        binding.rvMain.setLayoutManager(new GridLayoutManager(getActivity(),2));
        binding.rvMain.setAdapter(new StoreAdapter(getBaseActivity(), mStores, new StoreAdapter.ItemClickedListener() {
            @Override
            public void onItemClicked(Store store) {
                // Guests are never sent down the purchase path. They get the login prompt with the
                // login_msg text instead.
                if (!getBaseActivity().mPlayer.isGuest()) {
                    binding.flLoading.setVisibility(View.VISIBLE);
                }
                else {
                    Intent intent = new Intent(getBaseActivity(),PopupLoginActivity.class);
                    intent.putExtra("message",getString(R.string.login_msg));
                    ActivityNavigator.startActivity(getBaseActivity(),intent);
                }
            }
        }));
    }

    @Subscribe
    public void onPlayerDataChanged(BusHelper.PlayerDataChanged event) {
        // The activity's mPlayer is kept in step with the event, so later guest checks and coin
        // reads use the new data.
        getBaseActivity().mPlayer = event.getPlayer();
        binding.tvCoins.setText(event.getPlayer().getCoin()+"");
    }
}
