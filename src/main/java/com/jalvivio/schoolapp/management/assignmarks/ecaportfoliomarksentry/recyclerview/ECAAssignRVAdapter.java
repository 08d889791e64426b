/*
 * Shows each marks entry as a roll-number cell whose background comes from the entry's current and
 * seen flags, and reports taps to the marks-entry view by adapter position. The list is kept by
 * reference, so flag changes made elsewhere appear once the caller notifies the adapter. What a
 * selection does is left to the view.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.recyclerview;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortoflioMarksEntryObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortofolioMarksEntryContractor;

import java.util.List;

/**
 * The strip of students by roll number, coloured as current, seen or not seen; a tap opens that
 * student's page.
 */
public class ECAAssignRVAdapter extends BaseAdapter<ECAPortoflioMarksEntryObject> {
    ECAPortofolioMarksEntryContractor.View view;

    /**
     * Stores the caller's list in the mItemList and a fields inherited from BaseAdapter without
     * copying it, so binding and getItemCount read the caller's current contents.
     */
    public ECAAssignRVAdapter(List<ECAPortoflioMarksEntryObject> mItemList, Activity a, ECAPortofolioMarksEntryContractor.View view) {
        this.mItemList = mItemList;
        this.a = a;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root is used directly as the roll TextView in onBindViewHolder, so
        // row_eca_assign must have a TextView as its root or the cast fails; the empty anonymous
        // subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_eca_assign, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ECAPortoflioMarksEntryObject item = mItemList.get(position);
        TextView tv_roll = (TextView) holder.itemView;
        tv_roll.setText(item.getRollno());
        // Current takes priority over seen: an entry that is both current and seen gets
        // eca_current, and only a non-current entry can get eca_seen, else eca_not_seen.
        int colour = item.isCurrent() ? R.color.eca_current : item.isSeen() ? R.color.eca_seen : R.color.eca_not_seen;
        tv_roll.setBackgroundColor(ContextCompat.getColor(a, colour));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so it stays
                // right after rows move; it is RecyclerView.NO_POSITION (-1) while the row is
                // being removed.
                view.onItemSelect(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
