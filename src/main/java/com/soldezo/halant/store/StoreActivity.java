/*
 * Hosts the store screen. It inflates the binding, wires the back button to the toolbar include,
 * and adds a StoreFragment into fl_fragment once the view is ready.
 */
package com.soldezo.halant.store;

import com.soldezo.halant.R;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.ActivityStoreBinding;

public class StoreActivity extends BaseActivity {
    ActivityStoreBinding binding;
    @Override
    public void setUpBinding() {
        binding = ActivityStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onViewReady() {
        setBackButton(binding.include3.btnBack);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, new StoreFragment()).commit();
    }
}
