/*
 * Shows each ExamObject's name in a class-list row (ClassListView) and forwards taps to the
 * SetDefaultExam that owns the list. That activity serves both as the base adapter's a and as
 * view, the receiver of selections.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListView;

import java.util.List;

/**
 * The exams; a tap hands the row's position to SetDefaultExam.
 */
public class ExamListAdapter extends BaseAdapter<ExamObject> {
    SetDefaultExam view;

    public ExamListAdapter(SetDefaultExam a, List<ExamObject> mItemList) {
        this.a = a;
        this.view = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassListView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ClassListView) holder).setupViews(mItemList.get(position).getExamname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time rather than captured at bind, so the row
                // reports its current place even after the list changes.
                view.onExamSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
