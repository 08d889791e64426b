package com.jalvivio.schoolapp.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows why a list could not be shown: an image, the message and, where a tap retries, a hint
 * saying so. Callers set the click listener that retries.
 */
public class CustomErrorView extends LinearLayout {
    private final ImageView image;
    private final TextView message;
    private final TextView retry;

    public CustomErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        image = new ImageView(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        retry = new TextView(context);
        retry.setText("Tap to retry");
        addView(image);
        addView(message);
        addView(retry);
    }

    public void setImage(int imageRes, String text, boolean retryOnTap) {
        image.setImageResource(imageRes);
        message.setText(text);
        retry.setVisibility(retryOnTap ? View.VISIBLE : View.GONE);
    }
}
