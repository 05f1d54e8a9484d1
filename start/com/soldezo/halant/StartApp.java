/*
 * Drives the app in Robolectric the way the launcher or a link would, then reports where it ended
 * up. start keeps a list of every activity it launched. Each pass runs the main looper's due
 * tasks, asks only the newest activity for the next one it started, and launches that too. This
 * goes on until no new start has come and the looper has stayed idle for QUIET_MS, or until
 * LIMIT_MS runs out. The last activity not finishing is then printed text by text, with any
 * dialogs still showing, and drawn to a PNG. The backend server is stopped in every case.
 */
package com.soldezo.halant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start command (README, Start): starts the backend stand-in and runs the app in Robolectric
 * as a user starts it, from the launcher (or a shared link given by -Dlink=...), following each
 * activity it starts until the screen settles; prints that screen (and any dialog shown over it)
 * and writes target/screen.png of the activity's window.
 * Not a test: it lives outside src/test and runs only with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * How long the looper must stay idle, with no new activity start, before the screen counts as
     * settled.
     */
    private static final long QUIET_MS = 1500;
    /**
     * Hard cap on the whole loop; when it runs out, the screen is reported as it stands.
     */
    private static final long LIMIT_MS = 30_000;

    @Test
    public void start() throws Exception {
        // Listens on the port of BASE_URL so the app's requests reach this server. URI.getPort
        // gives -1 when that address names no port.
        BackendServer server = BackendServer.start(URI.create(BuildConfig.BASE_URL).getPort());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            String link = System.getProperty("link");
            if (link != null && !link.isEmpty()) {
                // The link keeps the launcher's component, so the launcher activity receives the
                // VIEW action and the URI as an explicit start.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setComponent(intent.getComponent());
            }
            List<Activity> started = new ArrayList<>();
            started.add(launch(intent));
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            long quietSince = System.currentTimeMillis();
            long end = quietSince + LIMIT_MS;
            while (System.currentTimeMillis() < end) {
                // Pending main-looper work means the app is still busy, so the quiet timer
                // restarts.
                if (!looper.isIdle()) {
                    quietSince = System.currentTimeMillis();
                }
                looper.idle();
                // Only the newest activity is read, so a start made by an earlier one in the list
                // is not followed.
                Intent next = shadowOf(started.get(started.size() - 1)).getNextStartedActivity();
                if (next != null) {
                    // An intent with no component, such as a store or browser link, would leave
                    // the app, so it is printed and not launched.
                    if (next.getComponent() != null) {
                        started.add(launch(next));
                    } else {
                        System.out.println("Leaves the app: " + next);
                    }
                    quietSince = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - quietSince > QUIET_MS) {
                    break;
                }
                // Paces the loop so that work on other threads, such as network calls to the
                // server, can progress between passes.
                Thread.sleep(20);
            }
            Activity top = started.get(started.size() - 1);
            // Example: splash then main, with splash finished, gives main. If every activity is
            // finishing, the last one launched stays on top.
            for (Activity a : started) {
                if (!a.isFinishing()) {
                    top = a;
                }
            }
            System.out.println("Screen: " + top.getClass().getName());
            View decor = top.getWindow().getDecorView();
            printTexts(decor);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // getShownDialogs also keeps dialogs that were already dismissed, hence the
                // isShowing check.
                if (dialog.isShowing()) {
                    System.out.println("Dialog:");
                    printTexts(dialog.getWindow().getDecorView());
                }
            }
            File png = new File("target/screen.png");
            // Sized from the laid-out decor; a width or height of 0 makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Starts " + cls.getSimpleName() + (intent.getData() != null ? " " + intent.getData() : ""));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void printTexts(View view) {
        // Prints each shown, non-empty TextView depth-first in child order, indented two spaces.
        // Buttons are included, since they are TextViews.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
