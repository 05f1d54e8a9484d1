/*
 * Shows frames in a grid, one cell per Frame, each with a price tag, a selection overlay and a
 * click that hands the Frame to the caller's listener. All display state is read from the Frame
 * objects themselves. A caller changes selection or ownership by editing the objects in the list
 * returned by getFrames and then asking the adapter to refresh.
 */
package com.soldezo.halant.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Frame;
import com.soldezo.halant.databinding.ItemFrameBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {

    private Context mContext;
    private ArrayList<Frame> mFrames;
    private OnItemClickListener onItemClickListener;

    //Constructor
    public FrameAdapter(Context context, ArrayList<Frame> frames, OnItemClickListener listener) {
        mContext = context;
        mFrames = frames;
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFrameBinding binding = ItemFrameBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new FrameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder holder, int position) {
        holder.bind(mFrames.get(position));
    }

    @Override
    public int getItemCount() {
        return mFrames.size();
    }

    /**
     * Returns the adapter's own list, not a new one, so edits made through it appear on the next
     * rebind.
     */
    public ArrayList<Frame> getFrames() {
        return mFrames;
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {

        //Initializing the binding.
        ItemFrameBinding binding;

        public FrameViewHolder(ItemFrameBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        //Function to bind the main image
        public void bind(Frame frame) {

            // The no-frame entry uses a bundled drawable and never shows a price, so it skips the
            // Glide load.
            if (frame.isNoFrame()) {
                binding.imgMain.setImageDrawable(mContext.getDrawable(R.drawable.img_noframe));
                binding.tvPrice.setVisibility(View.GONE);
            } else {
                // A frame that is owned (owned == 1) or free (price 0) shows no price; for
                // example, price 50 with owned 0 shows "50".
                if (frame.getOwned() == 1 || frame.getPrice() == 0) {
                    binding.tvPrice.setVisibility(View.GONE);
                } else {
                    binding.tvPrice.setVisibility(View.VISIBLE);
                    // Concatenating with "" turns the number into text; passing the int directly
                    // would make setText treat it as a string resource id.
                    binding.tvPrice.setText("" + frame.getPrice());
                }
                Glide.with(itemView).load(frame.getImage()).into(binding.imgMain);
            }

            // The overlay follows only this Frame's own flag, so keeping a single selected cell
            // depends on the caller clearing the others.
            if (frame.isSelected()) {
                binding.flSelected.setVisibility(View.VISIBLE);
            } else {
                binding.flSelected.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Passing it to the listener
                    onItemClickListener.onItemClick(frame);
                }
            });
        }
    }

    //Listener for item clicks
    public interface OnItemClickListener {
        void onItemClick(Frame frame);
    }
}
