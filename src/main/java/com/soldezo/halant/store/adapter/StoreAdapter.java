/*
 * Shows a list of Store items in a RecyclerView, one inflated ItemStoreBinding row per entry. The
 * adapter keeps the list reference it was given, so the row count follows that list, and callers
 * that change it must notify the adapter. Each bind loads the image with Glide, fills the coin and
 * price text, and sets a row click that hands the bound Store to the constructor's listener.
 */
package com.soldezo.halant.store.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.halant.api.models.Store;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.ItemStoreBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreViewHolder> {

    public interface ItemClickedListener{
        void onItemClicked(Store store);
    }

    private ArrayList<Store> mStores;
    private ItemClickedListener itemClickedListener;
    private BaseActivity activity;

    public StoreAdapter(BaseActivity activity, ArrayList<Store> stores, ItemClickedListener itemClickedListener) {
        this.activity = activity;
        this.mStores = stores;
        this.itemClickedListener = itemClickedListener;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater and attachToParent false, since RecyclerView adds
        // the row to the parent itself.
        ItemStoreBinding binding = ItemStoreBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new StoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        holder.bind(position, mStores.get(position));
    }

    @Override
    public int getItemCount() {
        return mStores.size();
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder {

        ItemStoreBinding binding;

        public StoreViewHolder(ItemStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click listener is set again on every bind because holders are recycled; the closure
         * captures this store, so a click reports the item currently shown.
         */
        public void bind(int position, Store store) {
            Glide.with(activity).load(store.getImage()).into(binding.imgImage);
            binding.tvCoins.setText(store.getCoins() + " نقود");
            binding.tvPrice.setText(store.getPrice());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickedListener.onItemClicked(store);
                }
            });
        }

    }
}
