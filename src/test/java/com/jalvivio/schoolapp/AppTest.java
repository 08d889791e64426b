package com.jalvivio.schoolapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jalvivio.schoolapp.dashboard.DashboardActivity;
import com.jalvivio.schoolapp.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URI;
import java.util.concurrent.Callable;

import stubserver.SchoolServer;

/**
 * Runs each test against a fresh server stand-in, seeded from its data file, at the app's
 * server_url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = new SchoolServer(URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
        server.start();
    }

    /**
     * Runs what the test left queued first, such as ButterKnife's re-enabling of clicks.
     */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Runs the main looper, where the server's replies arrive, until the condition holds.
     */
    protected static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            if (System.currentTimeMillis() > end)
                fail("Timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /**
     * Logs in through the login screen, returning that screen once the server has answered.
     */
    protected static LoginActivity submitLogin(String username, String password) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the login reply", () -> login.isFinishing() || latestAlert() != null && !(latestAlert() instanceof ProgressDialog) && latestAlert().isShowing());
        return login;
    }

    /**
     * Logs in and starts the dashboard that the login screen opened.
     */
    protected static DashboardActivity login(String username, String password) throws Exception {
        Intent next = shadowOf(submitLogin(username, password)).getNextStartedActivity();
        return Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
    }

    protected static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
