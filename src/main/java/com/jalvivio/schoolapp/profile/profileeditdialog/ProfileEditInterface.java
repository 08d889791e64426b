package com.jalvivio.schoolapp.profile.profileeditdialog;

/**
 * The outcome of a profile edit dialog: the saved key and value, the server's refusal, or a cancel.
 */
public interface ProfileEditInterface {
    void onSaveSuccess(String key, String value);

    void onSaveFailure(String message);

    void onSaveCancel();
}
