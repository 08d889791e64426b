package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over mItemList, shown in Activity a.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Activity a;
    protected List<T> mItemList;
}
