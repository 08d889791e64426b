/*
 * Holds the single title view of a heading row, found once in the constructor; setUpViews writes
 * the heading text into it on each bind.
 */
package com.jalvivio.schoolapp.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * Settings menu section heading: text only (row_setting_menu_text_only).
 */
public class SettingTextOnlyView extends RecyclerView.ViewHolder {
    private final TextView tv_setting_title;

    public SettingTextOnlyView(View itemView) {
        super(itemView);
        tv_setting_title = itemView.findViewById(R.id.tv_setting_title);
    }

    public void setUpViews(String title) {
        tv_setting_title.setText(title);
    }
}
