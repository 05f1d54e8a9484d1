/*
 * Base fragment that calls onViewReady once its view exists, after the superclass handling, and
 * exposes its host as a BaseActivity.
 */
package com.soldezo.halant.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view);
    }

    /**
     * The cast throws if the host is not a BaseActivity, and the result is null while the fragment
     * is detached.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public abstract void onViewReady(View view);
}
