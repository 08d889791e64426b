/*
 * Finds the header row's image, title and subtitle once, in the constructor. setUpViews then only
 * writes into them, which lets RecyclerView reuse the row for another item.
 */
package com.jalvivio.schoolapp.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * Settings menu header row (row_setting_main_menu_row): an image with a title and a subtitle.
 */
public class SettingMainMenuRowView extends RecyclerView.ViewHolder {
    private final ImageView img_setting;
    private final TextView tv_setting_title;
    private final TextView tv_setting_subtitle;

    public SettingMainMenuRowView(View itemView) {
        super(itemView);
        img_setting = itemView.findViewById(R.id.img_setting);
        tv_setting_title = itemView.findViewById(R.id.tv_setting_title);
        tv_setting_subtitle = itemView.findViewById(R.id.tv_setting_subtitle);
    }

    /**
     * img must be a drawable resource id; each call replaces the image and both texts.
     */
    public void setUpViews(int img, String title, String subtitle) {
        img_setting.setImageResource(img);
        tv_setting_title.setText(title);
        tv_setting_subtitle.setText(subtitle);
    }
}
