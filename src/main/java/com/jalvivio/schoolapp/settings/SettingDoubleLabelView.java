/*
 * Holds the icon, title and subtitle views of one settings row. They are looked up once, when the
 * holder is created, so setUpView can refill them on every bind without searching the layout
 * again.
 */
package com.jalvivio.schoolapp.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * Settings menu row with an icon, a title and a subtitle (row_setting_menu_double_txt).
 */
public class SettingDoubleLabelView extends RecyclerView.ViewHolder {
    private final ImageView img_setting;
    private final TextView tv_setting_title;
    private final TextView tv_setting_subtitle;

    public SettingDoubleLabelView(View itemView) {
        super(itemView);
        img_setting = itemView.findViewById(R.id.img_setting);
        tv_setting_title = itemView.findViewById(R.id.tv_setting_title);
        tv_setting_subtitle = itemView.findViewById(R.id.tv_setting_subtitle);
    }

    /**
     * img is a drawable resource id; all three views are overwritten on each call, so nothing from
     * a reused row remains.
     */
    public void setUpView(int img, String title, String subtitle) {
        img_setting.setImageResource(img);
        tv_setting_title.setText(title);
        tv_setting_subtitle.setText(subtitle);
    }
}
