package com.soldezo.halant.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.soldezo.halant.AppTestBase;
import com.soldezo.halant.R;

import org.junit.Test;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void opensFromItsManifestEntryWithBothSignInButtons() {
        Intent intent = new Intent().setClassName(context, LoginActivity.class.getName());
        assertTrue(context.getPackageManager().queryIntentActivities(intent, 0).size() == 1);

        LoginActivity activity = launch(LoginActivity.class, intent);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_guest).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_fb).getVisibility());
    }
}
