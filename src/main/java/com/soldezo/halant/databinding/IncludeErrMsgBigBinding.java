/*
 * Inflates or wraps the include_err_msg_big layout and exposes its LinearLayout root plus a
 * button, a text view and an image as typed fields. The inflate overloads feed the inflated root
 * to bind. bind looks up each child by id in a fixed order and builds the instance only once all
 * three are found. A missing child aborts with a NullPointerException naming that child's
 * resource.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding for include_err_msg_big.xml layout
 */
public final class IncludeErrMsgBigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton errBtn;

    @NonNull
    public final TextView errTxt;

    @NonNull
    public final ImageView imgErr;

    private IncludeErrMsgBigBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton errBtn,
            @NonNull TextView errTxt,
            @NonNull ImageView imgErr) {
        this.rootView = rootView;
        this.errBtn = errBtn;
        this.errTxt = errTxt;
        this.imgErr = imgErr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeErrMsgBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeErrMsgBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent; when
        // attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_err_msg_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeErrMsgBigBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first child that
        // was not found.
        int id;
        missingId: {
            id = R.id.err_btn;
            MaterialButton errBtn = ViewBindings.findChildViewById(rootView, id);
            if (errBtn == null) {
                break missingId;
            }

            id = R.id.err_txt;
            TextView errTxt = ViewBindings.findChildViewById(rootView, id);
            if (errTxt == null) {
                break missingId;
            }

            id = R.id.img_err;
            ImageView imgErr = ViewBindings.findChildViewById(rootView, id);
            if (imgErr == null) {
                break missingId;
            }

            return new IncludeErrMsgBigBinding((LinearLayout) rootView, errBtn, errTxt, imgErr);
        }
        // Example: if err_btn and err_txt are found but img_err is not, id still equals
        // R.id.img_err and the message carries that resource name.
        String missingID = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingID);
    }
}
