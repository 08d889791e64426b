package com.jalvivio.schoolapp.login.savedlogins;

import android.app.Activity;

/**
 * Named only in a logout branch that never runs.
 */
public class SavedLoginsActivity extends Activity {
}
