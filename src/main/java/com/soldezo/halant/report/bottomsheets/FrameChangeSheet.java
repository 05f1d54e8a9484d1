/*
 * Presents frames as a bottom sheet: a three-column grid led by a no-frame entry, plus the
 * player's coin balance. The coin label is filled from the activity's mPlayer when the sheet is
 * shown. It is filled again whenever a PlayerDataChanged event arrives on the Otto bus, which the
 * sheet listens to only between show and dismiss. init must run before everything else, and
 * setUpRecyclerView must run before selectFrame, since selectFrame uses the adapter and layout
 * manager it creates.
 */
package com.soldezo.halant.report.bottomsheets;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Frame;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.DialogChangeFrameBinding;
import com.soldezo.halant.report.adapter.FrameAdapter;
import com.soldezo.halant.utils.BusHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class FrameChangeSheet {

    //Initializing the binding.
    private DialogChangeFrameBinding dialogChangeFrameBinding;
    private BottomSheetDialog mChangeFrameDialog;

    private BaseActivity context;

    private FrameAdapter frameAdapter;
    private FrameAdapter.OnItemClickListener itemClickListener;

    private GridLayoutManager gridLayoutManager;

    //Constructor
    public FrameChangeSheet(BaseActivity context) {
        this.context = context;
    }

    //Initializing
    public void init() {

        //Setting up the frame dialog
        mChangeFrameDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialogChangeFrameBinding = DialogChangeFrameBinding.inflate(context.getLayoutInflater());
        mChangeFrameDialog.setContentView(dialogChangeFrameBinding.getRoot());

    }

    //To show the dialog
    //================
    public void show(int height) {

        //Preventing the dialog from being dragged
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogChangeFrameBinding.getRoot().getParent());
        bottomSheetBehavior.setDraggable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Equal peek and max heights keep the expanded sheet at exactly the given height.
        bottomSheetBehavior.setPeekHeight(height);
        bottomSheetBehavior.setMaxHeight(height);

        //Showing the dialog
        mChangeFrameDialog.show();

        //Registering for bus event
        BusHelper.provideBus().register(this);

        //Setting the coins
        dialogChangeFrameBinding.tvCoins.setText("" + context.mPlayer.getCoin());

        //Unregistering from the bus when the sheet is dismissed
        mChangeFrameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Pairs with the register call in show, so bus events stop reaching the sheet once
                // it is closed.
                BusHelper.provideBus().unregister(FrameChangeSheet.this);
            }
        });

    }

    //For setting up the recyclerview
    public void setUpRecyclerView(ArrayList<Frame> frames, FrameAdapter.OnItemClickListener itemClickListener) {

        //Creating a frame for no frame
        Frame noFrame = new Frame();
        noFrame.setSelected(true);
        // The placeholder is inserted at index 0 of the caller's own list, shifting every real
        // frame down by one, and it starts as the selected entry.
        frames.add(0, noFrame);

        gridLayoutManager = new GridLayoutManager(context, 3);

        dialogChangeFrameBinding.rvMain.setLayoutManager(gridLayoutManager);
        frameAdapter = new FrameAdapter(context, frames, itemClickListener);
        dialogChangeFrameBinding.rvMain.setAdapter(frameAdapter);
    }

    public void setCoins() {
        dialogChangeFrameBinding.tvCoins.setText("" + context.mPlayer.getCoin());
    }

    //To select a frame
    public void selectFrame(Frame selectedFrame) {

        //Here checking where the scroll has to be done
        int index = 0;
        // Clears every frame's selection and scrolls to the entry whose id matches; for example,
        // the fourth real frame scrolls to position 4, because the no-frame entry sits at 0.
        for (Frame frame : frameAdapter.getFrames()) {
            frame.setSelected(false);
            if (frame.getId() == selectedFrame.getId()) {
                gridLayoutManager.scrollToPosition(index);
            }
            index++;
        }
        // Marking the frame as owned makes FrameAdapter hide its price tag on the rebind that
        // follows.
        selectedFrame.setOwned(1);
        selectedFrame.setSelected(true);

        frameAdapter.notifyDataSetChanged();
    }


    @Subscribe
    public void onPlayerDataChanged(BusHelper.PlayerDataChanged event) {
        // Replaces the activity's shared player with the one from the event, so later reads of
        // mPlayer anywhere see the new coin count.
        context.mPlayer = event.getPlayer();
        dialogChangeFrameBinding.tvCoins.setText("" + context.mPlayer.getCoin());
    }
}
