/*
 * Gives each Robolectric test a fresh application state and a BackendServer on the port that
 * BuildConfig.BASE_URL names, so the app's APIClient reaches it unchanged. Network answers come
 * back on other threads and are delivered through the main looper, so waitUntil drives that
 * looper. The helpers call, store, storeGuest and finishRun build on it to set up server and prefs
 * state before an activity is launched. The stored player decides whose token later requests
 * carry.
 */
package com.soldezo.halant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.facebook.login.LoginManager;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.RetrofitCall;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.models.PlayerQuiz;
import com.soldezo.halant.api.models.Question;
import com.soldezo.halant.api.services.PlayerService;
import com.soldezo.halant.api.services.QuizService;
import com.soldezo.halant.utils.BusHelper;
import com.soldezo.halant.utils.SharedPrefrenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs each test against a fresh backend stand-in on the port of BuildConfig.BASE_URL, with the
 * app's own APIClient, prefs and bus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Replaced by every startBackend call; stopBackend stops whichever one was started last.
     */
    private BackendServer server;
    protected Context context;

    @Before
    public void setUpApp() throws ReflectiveOperationException {
        context = RuntimeEnvironment.getApplication();
        // Dropping the static instance leaves behind the bus an earlier test registered
        // subscribers on, such as RetrofitCallTest's UnAuth counter.
        BusHelper.instance = null;
        // FileProvider keeps the first test's files folder; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        startBackend();
    }

    /** Starts a backend stand-in with the seed's state: players stored before are unknown to it. */
    protected void startBackend() {
        server = BackendServer.start(URI.create(BuildConfig.BASE_URL).getPort());
    }

    /** Stopping it again is harmless. */
    @After
    public void stopBackend() {
        server.stop();
    }

    /** Idles the main looper until the condition holds: answers arrive from other threads. */
    protected void waitUntil(BooleanSupplier condition) {
        // Ten-second deadline. The condition is checked after each idle and before the deadline
        // test, so a condition that already holds returns at once even after a slow pass.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected <S> S api(Class<S> service) {
        return APIClient.getInstance(context).create(service);
    }

    /** The body of a call that must succeed. */
    protected <T> T call(RetrofitCall<T> call) {
        // onFinish ends the wait, so a call that ends through another hook, such as no internet,
        // still returns. Only onError fails the test, and the body stays null unless onSuccess
        // ran.
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<T> body = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        call.enqueue(new BaseCallback<T>() {
            @Override
            public void onSuccess(T t) {
                body.set(t);
            }

            @Override
            public void onError(HttpError e) {
                error.set(e.getmMessage());
            }

            @Override
            public void onFinish() {
                done.set(true);
            }
        });
        waitUntil(done::get);
        if (error.get() != null) {
            fail("HTTP error: " + error.get());
        }
        return body.get();
    }

    /** Stores a guest who picked a gender, as the guest sign-in leaves it. */
    protected Player storeGuest() {
        // The guest is stored first because updateGender is sent with the stored player's token.
        // The stored copy is then replaced by the answer that holds gender 10.
        store(call(api(PlayerService.class).guest()));
        return store(call(api(PlayerService.class).updateGender(10)));
    }

    /** Stores a Facebook player who picked a gender. */
    protected Player storeFacebookPlayer(String socialId) {
        store(call(api(PlayerService.class).login(socialId, "token-" + socialId)));
        // Here the gender is 20, against 10 for guests; LoginActivityTest maps 10 to the male
        // button and 20 to the female one.
        return store(call(api(PlayerService.class).updateGender(20)));
    }

    /** Finishes a run of the quiz for the stored player, choosing the answer at that index. */
    protected void finishRun(int quizId, int answer) {
        QuizService quizzes = api(QuizService.class);
        PlayerQuiz run = call(quizzes.startQuiz(quizId));
        for (Question q : run.getQuizz().getQuestions()) {
            // answer is an index into each question's answers, so it must be below every
            // question's answer count or get throws.
            call(quizzes.answerQuestion(run.getId(), q.getAnswers().get(answer).getId()));
        }
    }

    /** Presses the Facebook button and answers the sign-in it started, as the stand-in does. */
    protected void signInWithFacebook(Activity activity, String userId) {
        activity.findViewById(R.id.btn_fb).performClick();
        // This is null, and the next line throws, if the click started nothing for a result;
        // otherwise its action must be the sign-in one.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginManager.ACTION_LOGIN, started.intent.getAction());
        // The reply is delivered as RESULT_OK with the user id and a token derived from it, as the
        // system would after the sign-in screen closes.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                .putExtra(LoginManager.EXTRA_USER_ID, userId).putExtra(LoginManager.EXTRA_TOKEN, "t-" + userId));
    }

    protected Player store(Player player) {
        SharedPrefrenceManager.with(context).setPlayer(player);
        return player;
    }

    protected <A extends Activity> A launch(Class<A> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Starts the activity that the given one asked to start last, as the system would. */
    protected Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null component means an implicit intent, such as a chooser or a link, which has no
        // activity class to launch here.
        if (intent == null || intent.getComponent() == null) {
            fail("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> next =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The new activity gets the same intent, so it sees the extras the first one put in.
            return launch(next, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
