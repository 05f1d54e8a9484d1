/*
 * Wraps an inflated view_popup_notification layout and holds its cancel and OK buttons. bind()
 * looks up btn_cancel, then btn_ok, and constructs the binding only when both are present, so
 * neither field is null. Both inflate overloads go through bind(), and a missing button throws a
 * NullPointerException naming its id.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding for view_popup_notification.xml layout
 */
public final class ViewPopupNotificationBinding implements ViewBinding {
    /**
     * Private; handed out only by getRoot(), typed as ConstraintLayout after the cast in bind().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnOk;

    /**
     * Private, so both buttons have passed the checks in bind() before any instance exists.
     */
    private ViewPopupNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPopupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so nothing is attached and the root gets no
        // parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_popup_notification, parent, false);
        if (attachToParent) {
            // Runs before bind(), so if a button is missing the inflated view has already been
            // added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopupNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view.
        missingId: {
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            // Cast to MaterialButton at this assignment; another view type under btn_ok throws
            // ClassCastException.
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ViewPopupNotificationBinding((ConstraintLayout) rootView, btnCancel, btnOk);
        }
        // Reached only through a break; the resource name says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // With both buttons absent, the btn_cancel lookup breaks first, so id holds btn_cancel and
        // the message names btn_cancel; btn_ok is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
