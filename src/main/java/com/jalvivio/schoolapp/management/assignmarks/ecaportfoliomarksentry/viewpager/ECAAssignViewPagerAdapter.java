/*
 * Builds one ViewPager page per marks entry with the student's name, roll number and an editable
 * grade that is written into the entry object on every edit. Because of this the shared list
 * already holds the typed grades when it is saved, with no separate read-back from the pages. A
 * Next control on each page asks the marks-entry view to advance; the pager itself only inflates
 * and removes pages.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.viewpager;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortoflioMarksEntryObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortofolioMarksEntryContractor;

import java.util.List;

/**
 * A page per student: name, roll number and the grade, which is written back to the entry as it
 * is typed.
 */
public class ECAAssignViewPagerAdapter extends PagerAdapter {
    /**
     * The list object the caller passes in, not a copy; grades typed on pages land on its entries.
     */
    List<ECAPortoflioMarksEntryObject> mlist;
    Activity a;
    ECAPortofolioMarksEntryContractor.View view;

    public ECAAssignViewPagerAdapter(List<ECAPortoflioMarksEntryObject> mlist, Activity a, ECAPortofolioMarksEntryContractor.View view) {
        this.mlist = mlist;
        this.a = a;
        this.view = view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ECAPortoflioMarksEntryObject item = mlist.get(position);
        // Inflated without attaching (false) because the page is added to the container explicitly
        // below.
        View page = LayoutInflater.from(a).inflate(R.layout.page_eca_assign, container, false);
        ((TextView) page.findViewById(R.id.tv_student_name)).setText(item.getStudentname());
        ((TextView) page.findViewById(R.id.tv_roll_no)).setText("Roll No: " + item.getRollno());
        EditText et_grade = page.findViewById(R.id.et_grade);
        // The text is set before the watcher is added, so prefilling the page does not fire
        // afterTextChanged and rewrite the entry.
        et_grade.setText(item.getGrade());
        et_grade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces the entry's grade with the whole field text; clearing the
                // field stores an empty string, not null.
                item.setGrade(s.toString());
            }
        });
        page.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.moveToNextItem();
            }
        });
        // A pager page must be added to the container here and a key returned; the page view
        // itself is the key, which is why isViewFromObject compares by identity.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE for every page makes notifyDataSetChanged destroy and rebuild all pages,
        // so a changed list or grade is redrawn instead of stale pages being kept.
        return POSITION_NONE;
    }
}
