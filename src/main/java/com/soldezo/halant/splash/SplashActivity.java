/*
 * Runs the launch screen and decides which screen comes next. onViewReady asks the User Messaging
 * Platform for the consent status, shows the consent form when one is required, and starts the ads
 * SDK once ads may be requested. Either a consent error or the ads start then calls loadDataState,
 * which reads any dynamic link and routes the user. openNextActivty picks the target from the
 * launching intent's "type" extra. Two AtomicBoolean flags let the ads start and the routing each
 * run at most once, because the consent callbacks and the direct check at the end of loadConsent
 * can each reach them.
 */
package com.soldezo.halant.splash;

import static android.content.ContentValues.TAG;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.ActivitySplashBinding;
import com.soldezo.halant.login.LoginActivity;
import com.soldezo.halant.quiz.MainActivity;
import com.soldezo.halant.report.ChallengeReportActivity;
import com.soldezo.halant.utils.ActivityNavigator;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    /**
     * Set by the first initializeMobileAdsSdk call; any later call sees true from getAndSet and
     * returns at once.
     */
    AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    /**
     * Guard for loadDataState, so navigation and finish happen only once even when both a consent
     * path and the ads path call it.
     */
    private final AtomicBoolean dataStateLoaded = new AtomicBoolean(false);

    @Override
    public void setUpBinding() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Returns the Base64 of a SHA-1 digest ("SHA" in MessageDigest) of the package's first signing
     * certificate, and logs it. If the array is empty, the package is not found or the digest is
     * unavailable, it returns the initial key value unchanged. Base64.DEFAULT wraps its output, so
     * the returned string ends with a newline.
     */
    private String printKeyHash() {
        PackageInfo packageInfo;
        String key = "niii";
        try {
            //getting application package name, as defined in manifest
            String packageName = "com.soldezo.halant";
            //Retriving package info
            packageInfo = getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is hashed; an empty array skips to the final return.
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                final String currentSignature = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", currentSignature);
                key = currentSignature;
                return key;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("KeyHash:", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("KeyHash:", e.toString());
        }

        return key;
    }

    @Override
    public void onViewReady() {
        // Navigation is driven by the consent flow's callbacks, so nothing else starts here.
        loadConsent();
    }

    private void loadConsent() {
// For testing purposes, you can force a DebugGeography of EEA or NOT_EEA.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .build();


// Set tag for under age of consent. Here, false means users are not under age
// of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The request is asynchronous: the first lambda runs on a successful update and the second
        // runs on an update error. Code after this call runs before either of them.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    /**onConsentInfoUpdateSuccess**/
                    Log.d(TAG, "loadConsent: 1");

                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(@Nullable FormError loadAndShowError) {
                                    Log.d(TAG, "loadConsent: 2");
                                    // Consent gathering failed.
                                    if (loadAndShowError != null) {
                                        // On a form error the launch still goes on to routing. If
                                        // ads can also be requested, the call below reaches
                                        // loadDataState again, and its guard turns that into a
                                        // no-op.
                                        loadDataState();
                                        Log.d(TAG, "loadConsent: 3");
                                        Log.w(TAG, String.format("%s: %s",
                                                loadAndShowError.getErrorCode(),
                                                loadAndShowError.getMessage()));
                                    }
                                    // Consent has been gathered.
                                    if (consentInformation.canRequestAds()) {
                                        Log.d(TAG, "loadConsent: 4");
                                        initializeMobileAdsSdk();
                                    }
                                }
                            }
                    );
                },
                formError -> {
                    Log.d(TAG, "loadConsent:5");
                    // Handle the error.
                    loadDataState();
                    Log.w(TAG, "loadConsent " + String.format("%s: %s",
                            formError.getErrorCode(),
                            formError.getMessage()));
                });


// Check if you can initialize the Google Mobile Ads SDK in parallel
// while checking for new consent information.  Consent obtained in
// the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            Log.d(TAG, "loadConsent: 6");
            initializeMobileAdsSdk();
        }
    }

    /**
     * Reads a pending dynamic link from the launching intent and keeps its challenge_code on the
     * app object, then leaves this screen. With no mPlayer the user goes to LoginActivity instead.
     * Both the consent error paths and the ads start reach it; only the first call leaves.
     */
    private void loadDataState() {
        if (dataStateLoaded.getAndSet(true)) {
            return;
        }
        // The link lookup is asynchronous. Exactly one of the two listeners below chooses the next
        // screen and finishes this activity.
        FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {

                        Uri deepLink = null;
                        // The data is null when the launching intent carries no pending dynamic
                        // link.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        if (deepLink != null) {
                            // getQueryParameter returns null when the key is absent, so the stored
                            // code can be null. A link whose query holds challenge_code=42 stores
                            // "42".
                            String challengeCode = deepLink.getQueryParameter("challenge_code");
                            getApp().setChallengeCode(challengeCode);
                        }
                        if (mPlayer == null) {
                            ActivityNavigator.startActivity(SplashActivity.this, new Intent(SplashActivity.this, LoginActivity.class));
                        } else {
                            openNextActivty();
                        }
                        finish();

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The failure path skips the challenge code and the "type" routing. A
                        // player goes straight to MainActivity.
                        if (mPlayer == null) {
                            ActivityNavigator.startActivity(SplashActivity.this, new Intent(SplashActivity.this, LoginActivity.class));
                        } else {
                            ActivityNavigator.startActivity(SplashActivity.this, new Intent(SplashActivity.this, MainActivity.class));
                        }
                        finish();
                    }
                });
    }

    private void initializeMobileAdsSdk() {
        if (mobileAdsInitialized.getAndSet(true)) {
            return;
        }
        // Ads are started before routing, so the next screen can assume initAds has been called.
        getApp().initAds();
        loadDataState();
    }

    /**
     * Chooses the next screen from the launching intent's extras. With no extras, or an empty
     * "type", it opens MainActivity. Notification types open MainActivity, a challenge report, or
     * an external store, page or link. This activity is finished in every case.
     */
    private void openNextActivty() {
        String type;
        if (getIntent() != null && getIntent().getExtras() != null) {

            type = getIntent().getExtras().getString("type");
            // isEmpty is true for both null and "", so a missing type falls back to MainActivity.
            if (TextUtils.isEmpty(type)) {
                ActivityNavigator.startActivity(SplashActivity.this, new Intent(SplashActivity.this, MainActivity.class));
            } else {
                // There is no default case. An unrecognised type starts nothing, and the activity
                // just finishes at 248.
                switch (type) {
                    case "open_app":
                        ActivityNavigator.startActivity(SplashActivity.this, new Intent(SplashActivity.this, MainActivity.class));
                        break;
                    case "open_challenge_result":
                        // MainActivity is started first so that it sits beneath
                        // ChallengeReportActivity in the back stack.
                        ActivityNavigator.startActivity(SplashActivity.this, new Intent(SplashActivity.this, MainActivity.class));
                        Intent reportIntent = new Intent(SplashActivity.this, ChallengeReportActivity.class);
                        // The "challenge" extra must be a decimal integer string, because
                        // Integer.parseInt throws on null or non-numeric text.
                        reportIntent.putExtra("challenge", Integer.parseInt(getIntent().getStringExtra("challenge")));
                        ActivityNavigator.startActivity(SplashActivity.this, reportIntent);
                        break;
                    case "app":
                        final String appPackageName = getIntent().getExtras().getString("app");

                        try {
                            // The market: scheme needs an installed store app. Without one,
                            // ActivityNotFoundException sends the user to the web page of the same
                            // package id instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        break;
                    case "fb":
                        String id = getIntent().getStringExtra("fb");
                        try {
                            // getPackageInfo throws NameNotFoundException when that package is not
                            // installed. The catch then opens the web page for the same id.
                            getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + id)));
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + id)));
                        }
                        break;
                    case "link":
                        String link = getIntent().getExtras().getString("link");
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        break;
                }
            }
        } else {
            ActivityNavigator.startActivity(SplashActivity.this, new Intent(SplashActivity.this, MainActivity.class));
        }
        // The splash screen is finished after routing, so back navigation from the next screen
        // does not return here.
        ActivityNavigator.finishActivity(this);
    }
}
