/*
 * Shows a fixed list of report colors as swatches and puts a check mark on one of them. The
 * adapter keeps the chosen position in indexSelected. Each holder's bind compares its own position
 * with that value. A click hands the color to the caller's listener, moves indexSelected to the
 * clicked position and rebinds every row, so the old mark disappears and the new one appears.
 */
package com.soldezo.halant.report.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.halant.api.models.ReportColor;
import com.soldezo.halant.databinding.ItemColorBinding;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    private Context mContext;
    private ArrayList<ReportColor> mColors;
    private OnItemClickListener onItemClickListener;

    /**
     * Position of the checked swatch; because it starts at 0, the first color shows as chosen
     * before any click.
     */
    private int indexSelected = 0;

    //Constructor
    public ColorAdapter(Context context, ArrayList<ReportColor> colors, OnItemClickListener listener) {
        mContext = context;
        mColors = colors;
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemColorBinding binding = ItemColorBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ColorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        // The position is passed along with the color because the check mark is decided by
        // position, not by anything stored on ReportColor.
        holder.bind(position, mColors.get(position));
    }

    @Override
    public int getItemCount() {
        return mColors.size();
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {

        //Initializing the binding.
        ItemColorBinding binding;

        public ColorViewHolder(ItemColorBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        //Function to bind the color and its selection mark
        public void bind(int index, ReportColor reportColor) {

            if (indexSelected == index) {
                binding.imgCheck.setVisibility(View.VISIBLE);
            } else {
                binding.imgCheck.setVisibility(View.GONE);
            }

            binding.mvColor.setCardBackgroundColor(reportColor.getColor());

            // The listener is attached again on every bind so that the captured index and color
            // match the row's current position after recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Passing it to the listener
                    onItemClickListener.onItemClick(reportColor);
                    indexSelected = index;
                    // The full rebind is posted to the current thread's looper instead of running
                    // inline, so it happens after this click handler returns; refreshing every row
                    // is what clears the previous check mark.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    //Listener for item clicks
    public interface OnItemClickListener {
        void onItemClick(ReportColor reportColor);
    }
}
