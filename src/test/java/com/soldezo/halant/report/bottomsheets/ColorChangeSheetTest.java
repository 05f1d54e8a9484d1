/*
 * Opens the colour sheet on a logged-in player's report, checks that its nine colours sit in a
 * three-column grid, and checks that picking one recolours the report's swatch.
 */
package com.soldezo.halant.report.bottomsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.halant.R;
import com.soldezo.halant.report.ReportActivity;
import com.soldezo.halant.report.ReportTestBase;

import org.junit.Test;

public class ColorChangeSheetTest extends ReportTestBase {

    @Test
    public void showsNineColoursInThreeColumnsAndAPickColoursTheSwatch() {
        storeFacebookPlayer("colour");
        ReportActivity report = openReport();
        RecyclerView colours = openSheet(report, R.id.btn_change_color).findViewById(R.id.rv_main);
        waitUntil(() -> colours.getChildCount() == 9);
        // Items 0 and 2 share a top while item 3 starts lower, which means three items per row.
        assertEquals(colours.getChildAt(0).getTop(), colours.getChildAt(2).getTop());
        assertTrue(colours.getChildAt(3).getTop() > colours.getChildAt(2).getTop());

        // Position 4 is the fifth colour, so the swatch should take color5.
        colours.getChildAt(4).performClick();
        ColorDrawable swatch = (ColorDrawable) report.findViewById(R.id.img_color).getBackground();
        assertEquals(context.getColor(R.color.color5), swatch.getColor());
    }
}
