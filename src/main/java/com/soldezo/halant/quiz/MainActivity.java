/*
 * Runs the drawer-based home screen. onViewReady uses the binding built in setUpBinding, so it
 * must run after it. It links the drawer menu to the NavController, fills the drawer header and
 * the login/logout items from mPlayer, and checks for an app-wide pending challenge code. It
 * registers on the event bus so that a PlayerDataChanged event replaces mPlayer and repeats those
 * two steps; onDestroy unregisters. It also subscribes to a messaging topic, sends the messaging
 * token to the server, and on Android 13 and later asks for notification permission behind a
 * confirmation dialog.
 */
package com.soldezo.halant.quiz;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.soldezo.halant.R;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.services.PlayerService;
import com.soldezo.halant.base.BannerdActivity;
import com.soldezo.halant.databinding.ActivityMainBinding;
import com.soldezo.halant.databinding.NavHeaderMainBinding;
import com.soldezo.halant.login.LoginActivity;
import com.soldezo.halant.login.PopupLoginActivity;
import com.soldezo.halant.report.popup.PopupAcceptChallenge;
import com.soldezo.halant.store.PopupAd;
import com.soldezo.halant.utils.ActivityNavigator;
import com.soldezo.halant.utils.BusHelper;
import com.soldezo.halant.utils.NotificationConfirmation;
import com.soldezo.halant.utils.SharedPrefrenceManager;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.otto.Subscribe;

public class MainActivity extends BannerdActivity {

    /**
     * Holds the top-level destinations and the drawer, and is built once in onViewReady;
     * onSupportNavigateUp depends on it, so Up before onViewReady would pass null.
     */
    private AppBarConfiguration mAppBarConfiguration;
    private ActivityMainBinding binding;
    /**
     * The drawer's menu, kept so displayPlayerData can switch the login and logout items; it must
     * be set before the first displayPlayerData call in onViewReady.
     */
    private Menu menu;

    @Override
    public void setUpBinding() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onViewReady() {
        // Hands the banner slot from the included layout to the base class, which places the ad
        // there.
        setAdContainerView(binding.appBarMain.contentMain.includeBanner);

        // Registration lets onPlayerDataChanged receive bus posts; it is paired with unregister in
        // onDestroy so the bus keeps no reference to a destroyed activity.
        BusHelper.provideBus().register(this);

        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;
        menu = navigationView.getMenu();
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_challenge, R.id.nav_store)
                .setOpenableLayout(drawer)
                .build();
        // Resolves the controller of the nav host fragment in the content layout; the drawer setup
        // and the item listener below both use it.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);

        // Links the drawer to the controller; the item listener set further down replaces the
        // click handling installed here, so every menu click goes through that listener.
        NavigationUI.setupWithNavController(navigationView, navController);

        binding.appBarMain.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer is opened from the right edge, so this gravity must match the drawer
                // view's layout gravity, or DrawerLayout throws instead of opening.
                drawer.openDrawer(Gravity.RIGHT);
            }
        });

        binding.appBarMain.btnAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PopupAd(MainActivity.this).show();
            }
        });
        // Returning false leaves the item unchecked and skips drawer.close, so the external-link
        // and login items keep the drawer open; home, challenge, store, share and unknown ids fall
        // through to close it and return true.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.nav_home) {
                    navController.navigate(R.id.nav_home);
                }
                if (item.getItemId() == R.id.nav_challenge) {
                    navController.navigate(R.id.nav_challenge);
                }

                if (item.getItemId() == R.id.nav_store) {
                    navController.navigate(R.id.nav_store);
                }
                if (item.getItemId() == R.id.nav_share) {
                    // The shared text is a fixed promotional line followed by a store link built
                    // from this app's package name, with a trailing newline added below.
                    String link = "حمل تطبيق (هل أنت؟) وحلل شخصيتك" + "\n" +
                            "https://play.google.com/store/apps/details?id=" + getPackageName();
                    link = link + "\n";
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                    shareIntent.setType("text/plain");
                    // A chooser is always shown, so the user picks the target app even when a
                    // default is set.
                    startActivity(Intent.createChooser(shareIntent, " Shared via " + getResources().getString(R.string.app_name)));

                }
                if (item.getItemId() == R.id.nav_our_apps) {
                    try {
                        // Tries the store app's market scheme first; if no app handles it,
                        // ActivityNotFoundException leads to the same page as a web URL.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Studio")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                    }
                    return false;
                } else if (item.getItemId() == R.id.nav_rate_us) {
                    String packageName = getPackageName();
                    try {
                        // Same market-then-web fallback as above, pointing at this app's own
                        // listing via its package name.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    return false;
                } else if (item.getItemId() == R.id.nav_privacy) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/privacy-policy-halant.html")));
                    return false;
                } else if (item.getItemId() == R.id.nav_login) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.login_title));
                    // The login destination receives its title through the bundle under the
                    // "title" key.
                    navController.navigate(R.id.nav_login, bundle);
                    return false;
                } else if (item.getItemId() == R.id.nav_logout) {
                    // The server logout is sent and its result ignored; the stored player is
                    // deleted right away, so the local logout happens even if the request fails.
                    PlayerService service = APIClient.getInstance(MainActivity.this).create(PlayerService.class);
                    service.logout().enqueue(new BaseCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean object) {

                        }

                        @Override
                        public void onError(HttpError error) {

                        }
                    });
                    SharedPrefrenceManager.with(MainActivity.this).deletePlayer();
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    // LoginActivity is opened and this activity finished, so Back from login does
                    // not return to a screen built for the removed player.
                    ActivityNavigator.startActivity(MainActivity.this, intent);

                    finish();
                    // Returns without closing the drawer because the activity is already
                    // finishing.
                    return true;
                }

                // Reached only when no branch above returned.
                drawer.close();
                return true;
            }
        });
        // These run after menu and the drawer are set, since displayPlayerData writes to the
        // header and to menu items.
        displayPlayerData();
        checkForPendingChallenge();
        subscribeFirebase();

        //---------------------check for PermissionNotification for android version 13 and above----------------------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission();
        }
    }

    /**
     * Shows the confirmation dialog only while the permission is not granted; only the dialog's
     * click leads to the system request, and dismissing the dialog does nothing.
     */
    public void checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            NotificationConfirmation notificationConfirmation = new NotificationConfirmation(this);
            notificationConfirmation.showDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestNotificationPermission(Manifest.permission.POST_NOTIFICATIONS);
                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
        }
    }

    private void requestNotificationPermission(String permission) {
        // Asks for one permission at a time; the request code 10501 identifies this request in the
        // permission result callback.
        ActivityCompat.requestPermissions(this, new String[]{permission}, 10501);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusHelper.provideBus().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // At a top-level destination this opens the drawer set in mAppBarConfiguration, otherwise
        // it pops the back stack; the super call is used only if neither applies.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * A guest is sent to login and the code stays stored, so after login the PlayerDataChanged
     * event reruns this check and shows the popup; a signed-in player sees the popup once and the
     * code is cleared so it is not offered again.
     */
    private void checkForPendingChallenge() {
        if (!TextUtils.isEmpty(getApp().getChallengeCode())) {

            if (mPlayer.isGuest()) {
                Intent intent = new Intent(this, PopupLoginActivity.class);
                intent.putExtra("message", getString(R.string.login__challenge_msg));
                ActivityNavigator.startActivity(this, intent);
            } else {
                PopupAcceptChallenge popupInvitation = new PopupAcceptChallenge(MainActivity.this, getApp().getChallengeCode());
                popupInvitation.show();
                getApp().setChallengeCode(null);
            }
        }
    }

    private void subscribeFirebase() {
        // Subscribes the device to the "all" topic on every onViewReady; the result is not
        // checked.
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        //        ---------------- post token to server
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // On failure the exception message is logged under QuizActivity's tag and no token
                // is sent.
                if (!task.isSuccessful()) {
                    Log.i(QuizActivity.TAG, "onComplete: " + task.getException().getMessage());
                    return;
                }

                String token = task.getResult();
                PlayerService service = APIClient.getInstance(MainActivity.this).create(PlayerService.class);
                // The token is posted to the server and both the returned player and any error are
                // ignored.
                service.fcm(token).enqueue(new BaseCallback<Player>() {
                    @Override
                    public void onSuccess(Player object) {

                    }

                    @Override
                    public void onError(HttpError error) {

                    }
                });

            }
        });
    }

    /**
     * Called by the event bus whenever a PlayerDataChanged event is posted while this activity is
     * registered.
     */
    @Subscribe
    public void onPlayerDataChanged(BusHelper.PlayerDataChanged request) {
        // Replaces the player held by the base class, so the header, the login/logout items and
        // the pending challenge check all use the new data.
        mPlayer = request.getPlayer();
        displayPlayerData();
        checkForPendingChallenge();
    }

    private void displayPlayerData() {
        // The header is the drawer's first header view; binding it here each time gives access to
        // its name, coin and image views.
        NavHeaderMainBinding headerBinding = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0));

        headerBinding.tvName.setText(mPlayer.getName());
        // Concatenating with an empty string passes text, so a numeric coin count is not taken as
        // a string resource id.
        headerBinding.tvCoins.setText(mPlayer.getCoin() + "");
        Glide.with(this).load(mPlayer.getImage()).into(headerBinding.imgProfile);

        // Guests see only Login and signed-in players only Logout, so exactly one of the two is
        // visible.
        if (mPlayer.isGuest()) {
            menu.findItem(R.id.nav_login).setVisible(true);
            menu.findItem(R.id.nav_logout).setVisible(false);

        } else {
            menu.findItem(R.id.nav_login).setVisible(false);
            menu.findItem(R.id.nav_logout).setVisible(true);
        }

    }


}
