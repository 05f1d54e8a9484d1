/*
 * Base activity that fixes the setup order: onStartOfOnCreate, then setUpBinding, then the stored
 * player is loaded, then getExtras and onViewReady, and finally the optional back button is wired.
 * Back presses go through ActivityNavigator.finishActivity instead of the default handling.
 */
package com.soldezo.halant.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.soldezo.halant.App;
import com.soldezo.halant.R;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.utils.ActivityNavigator;
import com.soldezo.halant.utils.SharedPrefrenceManager;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Loaded from SharedPrefrenceManager after setUpBinding, so it is not yet set during
     * onStartOfOnCreate or setUpBinding.
     */
    public Player mPlayer;

    private Button mBackButton;

    public void setBackButton(Button mBackButton) {
        this.mBackButton = mBackButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        onStartOfOnCreate();

        setUpBinding();

        mPlayer = SharedPrefrenceManager.with(this).getPlayer();

        getExtras();

        onViewReady();

        // setBackButton has to be called in setUpBinding or onViewReady for the button to get this
        // listener; a later call leaves it unwired.
        if (mBackButton != null) {
            mBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

    }

    public void showToastNoInternet() {
        Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }

    public App getApp() {
        return (App) getApplication();
    }


    @Override
    public void onBackPressed() {
        ActivityNavigator.finishActivity(this);
    }

    public void getExtras() {
    }

    public void onStartOfOnCreate() {
    }

    public abstract void setUpBinding();

    public abstract void onViewReady();

    public void onEmptyViewClicked(View view) {
    }
}
