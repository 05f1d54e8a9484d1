/*
 * Gives report and sheet tests one way to reach a loaded report and to open the dialog that a
 * report button shows.
 */
package com.soldezo.halant.report;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;

import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the quiz and report tests: an open report and its sheets. */
public abstract class ReportTestBase extends AppTestBase {

    /** The report of a finished run of quiz 1 (first answers), once its title shows. */
    protected ReportActivity openReport() {
        // The run must be finished first; without one the report closes itself, as
        // closesWithoutAFinishedRun in ReportActivityTest shows.
        finishRun(1, 0);
        ReportActivity report = launch(ReportActivity.class,
                new Intent(context, ReportActivity.class).putExtra("quiz_id", 1));
        TextView title = report.findViewById(R.id.tv_title);
        // A non-empty title marks the result as loaded.
        waitUntil(() -> title.length() > 0);
        return report;
    }

    /** Clicks the report's button and returns the sheet or popup that it shows. */
    protected Dialog openSheet(ReportActivity report, int button) {
        report.findViewById(button).performClick();
        // The latest dialog is taken right after the click, so this holds only for buttons that
        // show their dialog during the click.
        return ShadowDialog.getLatestDialog();
    }
}
