package me.dm7.barcodescanner.core;

/* Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class color {
        public static final int viewfinder_mask = 0x7f050114;
        public static final int viewfinder_border = 0x7f050112;
        public static final int viewfinder_laser = 0x7f050113;
    }
    public static final class id {
        public static final int camera_preview = 0x7f080067;
        public static final int view_finder_view = 0x7f0803f4;
    }
    public static final class integer {
        public static final int viewfinder_border_length = 0x7f090010;
        public static final int viewfinder_border_width = 0x7f090011;
    }
    public static final class layout {
        public static final int merge_camera_preview_view_finder = 0x7f0b00d2;
    }
}
