/*
 * Shows each fetched title as one row, reusing the class-list row layout and its ClassListView
 * holder.
 */
package com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.objects.ExternalTitleObject;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListView;

import java.util.List;

public class ExtraTitleChooserAdapter extends BaseAdapter<ExternalTitleObject> {
    /**
     * The list is kept by reference, so the activity's clear and addAll calls followed by
     * notifyDataSetChanged change what is shown.
     */
    public ExtraTitleChooserAdapter(Activity context, List<ExternalTitleObject> mlist) {
        this.a = context;
        this.mItemList = mlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_list, parent, false);
        return new ClassListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only the title is bound; the check skips holders of any other type, which would be left
        // unbound.
        if (holder instanceof ClassListView) {
            ((ClassListView) holder).setupViews(mItemList.get(position).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it is zero until the first successful response.
        return mItemList.size();
    }
}
