/*
 * Binds each TeacherObject of the shared list to a row_select_teacher row. Each row shows the name
 * and loads the image URL with Glide, with the staff icon as placeholder. A tap starts
 * TeachersFeedbackActivity with the teacher's staff id, name and image as the extras "id", "name"
 * and "image". The list is the one passed in, so additions made by its owner appear after
 * notifyDataSetChanged.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.rating.teachers.TeachersFeedbackActivity;

import java.util.List;

/**
 * The teachers with name and photo; a tap opens the feedback screen for that teacher.
 */
public class SelectTeacherAdapter extends BaseAdapter<TeacherObject> {

    public SelectTeacherAdapter(Activity a, List<TeacherObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous body. A plain holder is
        // enough because each bind looks its views up by id.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_teacher, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener below captures the teacher bound at this position when the
        // row was bound.
        final TeacherObject teacher = mItemList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_teacher_name)).setText(teacher.getName());
        Glide.with(a).load(teacher.getImage()).apply(RequestOptions.placeholderOf(R.drawable.ic_staff)).into((ImageView) holder.itemView.findViewById(R.id.img_teacher));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(a, TeachersFeedbackActivity.class);
                intent.putExtra("id", teacher.getStaffid());
                intent.putExtra("name", teacher.getName());
                intent.putExtra("image", teacher.getImage());
                a.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
