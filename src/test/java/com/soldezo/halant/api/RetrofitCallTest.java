/*
 * Drives RetrofitCall.enqueue against the server and records, in order, which BaseCallback hooks a
 * request reaches: a body, a server error message, a 401 or a dropped connection. Every outcome
 * must begin with onStart and end with onFinish on the main thread. A 401 must also post one
 * UnAuth event on the bus.
 */
package com.soldezo.halant.api;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.services.ChallengeService;
import com.soldezo.halant.api.services.DailyVideoService;
import com.soldezo.halant.api.services.QuizService;
import com.soldezo.halant.utils.BusHelper;
import com.soldezo.halant.utils.SharedPrefrenceManager;
import com.squareup.otto.Subscribe;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RetrofitCallTest extends AppTestBase {

    /**
     * Counted by onUnAuth once this test registers itself on the bus.
     */
    private int unAuthPosted;

    @Test
    public void aSuccessHandsOnTheBodyEvenAJsonNull() {
        storeGuest();
        assertEquals(List.of("start", "success 3", "finish"), hooks(api(QuizService.class).index()));
        // No finished run of quiz 1: the server answers null.
        assertEquals(List.of("start", "success null", "finish"), hooks(api(QuizService.class).getResult(1)));
    }

    @Test
    public void theStoredTokenIsSentAndWithoutItA401ReachesOnUnAuthorizedAndTheBus() {
        storeGuest();
        assertEquals(List.of("start", "success 3", "finish"), hooks(api(DailyVideoService.class).get()));

        // With the player removed no token is sent, and the same request that just succeeded is
        // refused.
        SharedPrefrenceManager.with(context).deletePlayer();
        // Registered only after the authorized call, so the count reflects the refused request
        // alone.
        BusHelper.provideBus().register(this);
        assertEquals(List.of("start", "unauthorized", "finish"), hooks(api(DailyVideoService.class).get()));
        assertEquals(1, unAuthPosted);
    }

    @Test
    public void anHttpErrorCarriesTheServersMessage() {
        storeGuest();
        assertEquals(List.of("start", "error التحدي غير موجود", "finish"),
                hooks(api(ChallengeService.class).getResult(99)));
    }

    @Test
    public void anIoFailureIsNoInternetConnection() {
        storeGuest();
        // With the server stopped the connection fails as an I/O error, which must map to
        // onNoInternetConnection and not to onError.
        stopBackend();
        assertEquals(List.of("start", "no internet", "finish"), hooks(api(QuizService.class).index()));
    }

    @Subscribe
    public void onUnAuth(BusHelper.UnAuth event) {
        unAuthPosted++;
    }

    /** The hooks a call reached, in order; one reached off the main thread is marked so. */
    private <T> List<String> hooks(RetrofitCall<T> call) {
        List<String> hooks = new ArrayList<>();
        call.enqueue(new BaseCallback<T>() {
            private void add(String hook) {
                hooks.add(Looper.myLooper() == Looper.getMainLooper() ? hook : hook + " off the main thread");
            }

            @Override
            public void onStart() {
                add("start");
            }

            @Override
            public void onSuccess(T body) {
                // A collection is logged by its size, so the index of three quizzes gives "success
                // 3"; any other body, including null, is logged by its string form.
                add("success " + (body instanceof Collection ? ((Collection<?>) body).size() : body));
            }

            @Override
            public void onError(HttpError e) {
                add("error " + e.getmMessage());
            }

            @Override
            public void onUnAuthorized() {
                add("unauthorized");
                // Keeps the default behaviour; the second test expects one UnAuth on the bus after
                // this hook.
                super.onUnAuthorized();
            }

            @Override
            public void onNoInternetConnection() {
                add("no internet");
            }

            @Override
            public void onFinish() {
                add("finish");
            }
        });
        // startsWith also accepts a finish marked off the main thread, so a wrong thread shows up
        // in the assertion instead of as a timeout.
        waitUntil(() -> hooks.size() > 1 && hooks.get(hooks.size() - 1).startsWith("finish"));
        return hooks;
    }
}
