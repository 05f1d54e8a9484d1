/*
 * Wraps an inflated fragment_home layout holding a loading spinner, a list and an included
 * error-message layout with its own binding. bind() first resolves the include and binds it
 * through IncludeErrMsgBigBinding.bind(), then looks up pr_loading and rv_main, and constructs the
 * binding only when all succeed. Both inflate overloads funnel into bind(), so every instance is
 * fully populated. A missing view throws a NullPointerException carrying its id name.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;

/**
 * A view binding for fragment_home.xml layout
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding for the include, whose own views IncludeErrMsgBigBinding.bind() has
     * already checked.
     */
    @NonNull
    public final IncludeErrMsgBigBinding includeErrMsg;

    @NonNull
    public final ProgressBar prLoading;

    @NonNull
    public final RecyclerView rvMain;

    /**
     * Private; bind() is the only caller and calls it only at the end of the block.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeErrMsgBigBinding includeErrMsg, @NonNull ProgressBar prLoading,
            @NonNull RecyclerView rvMain) {
        this.rootView = rootView;
        this.includeErrMsg = includeErrMsg;
        this.prLoading = prLoading;
        this.rvMain = rvMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is detached and gets no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Happens before validation, so the view stays in parent even if bind() then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view.
        missingId: {
            id = R.id.include_err_msg;
            View includeErrMsg = ViewBindings.findChildViewById(rootView, id);
            // Found as a plain View; IncludeErrMsgBigBinding.bind() applies whatever type its root
            // needs.
            if (includeErrMsg == null) {
                break missingId;
            }
            // The views inside the included layout are checked by IncludeErrMsgBigBinding.bind().
            IncludeErrMsgBigBinding binding_includeErrMsg = IncludeErrMsgBigBinding.bind(includeErrMsg);

            id = R.id.pr_loading;
            ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
            if (prLoading == null) {
                break missingId;
            }

            id = R.id.rv_main;
            // The generic lookup is cast to RecyclerView here, so a view of another type under
            // rv_main throws ClassCastException.
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentHomeBinding((ConstraintLayout) rootView, binding_includeErrMsg,
                    prLoading, rvMain);
        }
        // Reached only through a break; the resource name says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A fault inside the included layout throws from the nested bind() and never reaches this
        // line; here id is include_err_msg, pr_loading or rv_main, the first lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
