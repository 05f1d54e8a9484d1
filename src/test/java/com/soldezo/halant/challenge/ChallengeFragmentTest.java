/*
 * Checks the challenge list reached from MainActivity's drawer. An empty account shows the
 * no-challenges message without a retry button. A finished challenge shows one row naming the
 * other player, with a direction icon that differs by side. Challenges are built through
 * ChallengeService while switching the stored player, since each request acts as whoever is
 * stored.
 */
package com.soldezo.halant.challenge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Challenge;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.services.ChallengeService;
import com.soldezo.halant.quiz.MainActivity;
import com.soldezo.halant.report.ChallengeReportActivity;

import org.junit.Test;

public class ChallengeFragmentTest extends AppTestBase {

    @Test
    public void withoutChallengesShowsNoChallenges() {
        storeFacebookPlayer("alone");
        View list = challengesOf(launch(MainActivity.class, null));

        View err = list.findViewById(R.id.include_err_msg);
        waitUntil(() -> err.getVisibility() == View.VISIBLE);
        assertEquals(context.getString(R.string.no_challenges),
                ((TextView) err.findViewById(R.id.err_txt)).getText().toString());
        assertEquals(View.GONE, err.findViewById(R.id.err_btn).getVisibility());
    }

    @Test
    public void aRowShowsTheOtherPlayerAndOpensTheChallenge() {
        Player maker = storeFacebookPlayer("maker");
        finishRun(1, 0);
        // The code belongs to the maker, who is stored at this point; the taker then redeems it
        // with setResult after their own run of quiz 1.
        String code = call(api(ChallengeService.class).createChallengeRequest(0, 1)).getCode();
        Player taker = storeFacebookPlayer("taker");
        finishRun(1, 0);
        Challenge challenge = call(api(ChallengeService.class).setResult(code));

        MainActivity main = launch(MainActivity.class, null);
        // The taker is still stored, so the row names the maker and shows ic_down.
        View row = row(challengesOf(main), maker.getName(), R.drawable.ic_down);
        row.performClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ChallengeReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(challenge.getId(), report.getIntExtra("challenge", 0));

        // Storing the maker again flips the view: the same challenge now names the taker with
        // ic_up.
        store(maker);
        row(challengesOf(launch(MainActivity.class, null)), taker.getName(), R.drawable.ic_up);
    }

    /** The only row, once shown, with the other player's name and the direction icon. */
    private View row(View list, String name, int icon) {
        RecyclerView rv = list.findViewById(R.id.rv_main);
        // Waits for exactly one row, since the list loads from the server after the fragment
        // appears.
        waitUntil(() -> rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The icon is compared by the drawable resource it was created from.
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.img_direction)).getDrawable())
                .getCreatedFromResId());
        return row;
    }

    /** Picks the drawer's challenges item and returns the list's view. */
    private View challengesOf(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_challenge, 0);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        // Navigation completes after the menu action returns, so the wait ends once the NavHost's
        // primary fragment is a ChallengeFragment.
        waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChallengeFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }
}
