/*
 * Builds a bottom-sheet dialog that holds a three-column grid of nine colors read from resources,
 * and forwards the tapped color to a listener supplied by the caller. init must run first, because
 * show and setUpRecyclerView both use the binding it creates. show then pins the sheet at the
 * height it is given.
 */
package com.soldezo.halant.report.bottomsheets;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soldezo.halant.R;
import com.soldezo.halant.api.models.ReportColor;
import com.soldezo.halant.databinding.DialogChangeColorBinding;
import com.soldezo.halant.report.adapter.ColorAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class ColorChangeSheet {

    //Initializing the binding.
    private DialogChangeColorBinding dialogChangeColorBinding;
    private BottomSheetDialog mChangeColorDialog;

    private Activity context;

    //Constructor
    public ColorChangeSheet(Activity context) {
        this.context = context;
    }

    //Initializing
    public void init() {

        //Setting up the color dialog
        mChangeColorDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialogChangeColorBinding = DialogChangeColorBinding.inflate(context.getLayoutInflater());
        mChangeColorDialog.setContentView(dialogChangeColorBinding.getRoot());

        //Making the background transparent
        dialogChangeColorBinding.getRoot().setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

    }

    //To show the dialog
    //================
    public void show(int height) {

        //Preventing the dialog from being dragged
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogChangeColorBinding.getRoot().getParent());
        // The behavior is taken from the root's parent, the sheet container, which exists only
        // after init has set the content view.
        bottomSheetBehavior.setDraggable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Setting peek and max height to the same value, together with the expanded state, fixes
        // the sheet at exactly the given pixel height.
        bottomSheetBehavior.setPeekHeight(height);
        bottomSheetBehavior.setMaxHeight(height);

        //Showing the dialog
        mChangeColorDialog.show();

    }


    //For setting up the recyclerview
    public void setUpRecyclerView(ColorAdapter.OnItemClickListener onItemClickListener) {
        dialogChangeColorBinding.rvMain.setLayoutManager(new GridLayoutManager(context, 3));
        // Each call builds a fresh adapter over a new list, so the check mark starts again on the
        // first color.
        ColorAdapter colorAdapter = new ColorAdapter(context, generateContent(), onItemClickListener);
        dialogChangeColorBinding.rvMain.setAdapter(colorAdapter);
    }

    //To generate the colors color1..color9 from resources
    public ArrayList<ReportColor> generateContent() {
        ArrayList<ReportColor> colors = new ArrayList<>();

        // Looks up color1 through color9 by name at run time; for example, i = 3 gives "color3".
        // getIdentifier returns 0 when no such resource exists, and getColor then throws
        // Resources.NotFoundException.
        for (int i = 1; i <= 9; i++) {
            int colorId = context.getResources().getIdentifier("color" + i, "color", context.getPackageName());
            colors.add(new ReportColor(context.getResources().getColor(colorId)));
        }

        return colors;
    }
}
