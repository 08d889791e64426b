package com.jalvivio.schoolapp.settings;

/**
 * One row of the settings menu: its id picks what a tap does, its type ("0" to "3") the row's look.
 */
public class SettingMenuObject {
    private final String id;
    private final String type;
    private final String title;
    private final String subtitle;
    private final int setting_img;

    public SettingMenuObject(String id, String type, String title, String subtitle, int setting_img) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.setting_img = setting_img;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSetting_img() {
        return setting_img;
    }
}
