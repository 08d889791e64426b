/*
 * Keeps the icon and title views of a one-line settings row, found once when the holder is made.
 * setUpView refills them on each bind.
 */
package com.jalvivio.schoolapp.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * Settings menu row with an icon and a title (row_setting_menu_single_txt).
 */
public class SettingSingleLabelView extends RecyclerView.ViewHolder {
    private final ImageView img_setting;
    private final TextView tv_setting_title;

    public SettingSingleLabelView(View itemView) {
        super(itemView);
        img_setting = itemView.findViewById(R.id.img_setting);
        tv_setting_title = itemView.findViewById(R.id.tv_setting_title);
    }

    /**
     * img is a drawable resource id, set together with the title on each call.
     */
    public void setUpView(int img, String title) {
        img_setting.setImageResource(img);
        tv_setting_title.setText(title);
    }
}
