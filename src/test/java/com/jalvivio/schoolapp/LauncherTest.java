/*
 * Resolves the launcher intent as a home screen would and checks that exactly one activity
 * answers, that it is LoginActivity and that it has a login button. It then prints every visible
 * text, so the first screen can be read from the test output.
 */
package com.jalvivio.schoolapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Starts the app as its host does: the manifest's launcher activity, printing the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherStartsTheLoginScreen() throws Exception {
        // setPackage limits the query to this app's manifest entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        // The class is loaded by the name the manifest gives, so the test follows the manifest
        // rather than a fixed class.
        Class<?> screen = Class.forName(launchers.get(0).activityInfo.name);
        assertEquals(LoginActivity.class, screen);

        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), main).setup().get();
        assertNotNull(activity.findViewById(R.id.btn_login));
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets instead, or "[null]" when it has no hint.
            System.out.println(text.getText().length() != 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
