/*
 * Lists classes by name in the shared single-name row and reports a tapped row to the class step
 * view by adapter position. Only the position is passed, so it means something only against the
 * list this adapter shows.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListView;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;

import java.util.List;

/**
 * The classes; a tap hands the row's position to the view.
 */
public class ClassListFragmentAdapter extends BaseAdapter<ClassOnlyFilterObject> {
    ClassListingContractor.View view;

    /**
     * Keeps the caller's list in the inherited fields without copying; rows change only after the
     * caller edits that list and notifies the adapter.
     */
    public ClassListFragmentAdapter(Activity a, List<ClassOnlyFilterObject> mItemList, ClassListingContractor.View view) {
        this.a = a;
        this.mItemList = mItemList;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the attendance module's ClassListView holder and row_class_list layout, the same
        // pair SectionAdapter uses.
        return new ClassListView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ClassListView) holder).setupViews(mItemList.get(position).getClassname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls onItemSelected, while SectionAdapter calls onSectionSelect on the same
                // view type, which is how one view tells a class tap from a section tap; the
                // position is -1 while the row is being removed.
                view.onItemSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
