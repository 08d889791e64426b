/*
 * Runs the marks-entry screen for the exam passed in the "object" extra. The presenter loads the
 * student entries, and they fill one list shared by a swipeable ViewPager and a horizontal
 * RecyclerView strip, so each change notifies both adapters. Selecting a page flags that entry as
 * current and seen, and scrolls the strip to match. Taps in the strip and moveToNextItem change
 * the page. Save sends the whole list through the presenter, and the success or failure callback
 * re-enables the button and closes the progress dialog.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.recyclerview.ECAAssignRVAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.viewpager.ECAAssignViewPagerAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ECAPortfolioMarksEntryActivity extends BaseActivity implements ECAPortofolioMarksEntryContractor.View {

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;

    @BindView(R.id.card_save)
    CardView card_save;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tv_classsection)
    TextView tv_classsection;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;


    /**
     * Exam, class, section and setup ids from the launching screen; the methods below read it
     * without a null check.
     */
    ExamSaveObject object;
    /**
     * Both adapters are given this same list object, so it is cleared and refilled in place rather
     * than replaced, which keeps them showing current data.
     */
    List<ECAPortoflioMarksEntryObject> mlist = new ArrayList<>();
    ECAPortfolioMarksPresenter presenter;
    ECAAssignViewPagerAdapter viewPagerAdapter;
    ECAAssignRVAdapter adapter;
    /**
     * Index of the entry whose current flag is set; it starts at 0 to match the flags put on the
     * first entry after a load.
     */
    int current_position = 0;

    @Override
    protected void activityCreated() {

        object = (ExamSaveObject) getIntent().getSerializableExtra("object");
        pageTitle(object.getExam_name(), true);
        // Created before requestData, which calls straight into it.
        presenter = new ECAPortfolioMarksPresenter(this, getActivityContext());
        setupViews();
        requestData();

        card_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks stay off until onSaveSuccess or onSaveFailure turns them back on, so one
                // tap cannot start a second save while the first is running.
                card_save.setClickable(false);
                CustomProgressDialog.showDialog("Please wait..", "Saving entries..", getActivityContext());
                presenter.saveProcess(mlist, object);
            }
        });

    }

    private void setupViews() {

        tv_subjectname.setText(object.getExternalMarksSetupTitle());
        // An empty section id shows the class alone; class "5" with section "A" gives "Class:
        // 5(A)".
        if (object.getSectionid().length() != 0) {
            tv_classsection.setText("Class: " + object.getClassname() + "(" + object.getSectionname() + ")");
        } else {
            tv_classsection.setText("Class: " + object.getClassname());
        }
        viewPagerAdapter = new ECAAssignViewPagerAdapter(mlist, getActivityContext(), this);
        viewpager.setAdapter(viewPagerAdapter);
        // With clipToPadding off, the 60-pixel side padding leaves room for the neighbouring pages
        // to show at both edges, and the -40 page margin pulls them further in toward the centre
        // page.
        viewpager.setClipToPadding(false);
        viewpager.setPadding(60, 0, 60, 0);
        viewpager.setPageMargin(-40);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ECAAssignRVAdapter(mlist, getActivityContext(), this);
        recyclerview.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                recyclerview.scrollToPosition(i);
                // The new page is flagged before the old page's flag is cleared, and
                // current_position is then moved so the next change clears this page. The full
                // refresh redraws both changed items in the strip.
                mlist.get(i).setCurrent(true);
                mlist.get(i).setSeen(true);
                mlist.get(current_position).setCurrent(false);
                current_position = i;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void requestData() {
        // Showing the loader and hiding the error view lets a retry from the error view start from
        // a clean state.
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        presenter.requestData(object);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_eca_portoflio_marks_entry_process;
    }

    @Override
    public void onResponseSuccess(List<ECAPortoflioMarksEntryObject> list) {
        loader.setVisibility(View.GONE);
        mlist.clear();
        mlist.addAll(list);
        // The save card and the first entry's flags are set only for a non-empty result. This
        // keeps save hidden when there are no entries, because saveProcess reads the first entry.
        if (mlist.size() != 0) {
            card_save.setVisibility(View.VISIBLE);
            mlist.get(0).setSeen(true);
            mlist.get(0).setCurrent(true);
        }
        viewPagerAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int img) {
        // Save is hidden so stale or empty data cannot be sent. A tap on the error view retries,
        // and each call replaces the earlier listener.
        card_save.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setImage(img, message, true);
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onItemSelect(int position) {
        // Changing the page fires onPageSelected, which updates the flags and the strip.
        viewpager.setCurrentItem(position);
    }

    @Override
    public void moveToNextItem() {
        // Nothing happens on the last entry. With 5 entries, position 4 stays put and position 2
        // moves to 3.
        if (current_position != mlist.size() - 1)
            viewpager.setCurrentItem(current_position + 1);
    }

    @Override
    public void onSaveSuccess() {
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        // Confirming the dialog finishes the activity, which returns to the previous screen.
        new ClickableOkDialog("Grades has been saved", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onSaveFailure(String message) {
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        // The screen stays open with the entered marks intact, so the user can tap save again.
        new OkDialog(message, getActivityContext());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
