/*
 * Holds one row whose tv_class_name shows a single name, found once per holder so binding only
 * sets text; the ECA class and section adapters both use it.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * A list row that shows one name (row_class_list).
 */
public class ClassListView extends RecyclerView.ViewHolder {
    private final TextView tv_class_name;

    public ClassListView(View itemView) {
        super(itemView);
        tv_class_name = itemView.findViewById(R.id.tv_class_name);
    }

    public void setupViews(String name) {
        tv_class_name.setText(name);
    }
}
