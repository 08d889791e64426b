/*
 * Loads the titles for the extra type already stored on ECAProcessActivity.examSaveObject through
 * ExtraTitleChooserPresenter, and reloads them on pull-to-refresh or a tap on the error view. A
 * title tap writes that title and its id to examSaveObject and asks the activity for the class
 * step, while Previous pops back. The step highlights its own header status on entry and resets it
 * on Previous, so the activity's static status views must already be set when this fragment
 * starts.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.ExtraTitleChooserAdapter;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.ExtraTitleChooserContractor;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.ExtraTitleChooserPresenter;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.objects.ExternalTitleObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Title step of the ECA process: lists the titles of the chosen type; a tap keeps the title on
 * examSaveObject and moves on to the class step.
 */
public class ExtraTitleChooserFragment extends BaseFragment implements ExtraTitleChooserContractor.View {
    SwipeRefreshLayout swiper;
    RecyclerView recyclerview;
    CustomErrorView error_view;
    View loader;
    /**
     * One list instance shared with the adapter and refilled in place, never replaced, so the
     * adapter always sees the same object.
     */
    List<ExternalTitleObject> mlist = new ArrayList<>();
    ExtraTitleChooserAdapter adapter;
    ExtraTitleChooserPresenter presenter;

    @Override
    public int myLayout() {
        return R.layout.fragment_extra_title_chooser;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        View root = getView();
        swiper = root.findViewById(R.id.swiper);
        recyclerview = root.findViewById(R.id.recyclerview);
        error_view = root.findViewById(R.id.error_view);
        loader = root.findViewById(R.id.loader);
        root.findViewById(R.id.tv_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        // Marks this step as active in the header with black text on white; goBack restores gray
        // on bg_color.
        ECAProcessActivity.tv_title_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
        ECAProcessActivity.tv_title_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        presenter = new ExtraTitleChooserPresenter(getActivityContext(), this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The shared adapter is subclassed inline so each bound row's click goes to onTitleSelect;
        // the listener is set after super.onBindViewHolder, so it replaces any listener the base
        // binding put on the row.
        adapter = new ExtraTitleChooserAdapter(getActivityContext(), mlist) {
            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onTitleSelect(holder.getAdapterPosition());
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // The first load runs as soon as the views are wired, and the swiper is not refreshing
        // yet, so the full-screen loader shows.
        requestData();
    }

    public void requestData() {
        // During a pull-to-refresh the swiper's own spinner is visible, so the loader is shown and
        // the list hidden only for the first load or a retry from the error view.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // Titles are filtered by the extra type an earlier step stored; if none was stored the
        // presenter receives null.
        presenter.requestData(ECAProcessActivity.examSaveObject.getExtra_type());
    }

    public void onTitleSelect(int position) {
        // Title and id come from the same mlist row, the list the adapter shows, so they stay
        // paired.
        ECAProcessActivity.examSaveObject.setExternalMarksSetupTitle(mlist.get(position).getTitle());
        ECAProcessActivity.examSaveObject.setExternalmarkssetupid(mlist.get(position).getExternalmarkssetupid());
        ((ECAProcessActivity) getActivity()).replaceClassChooser();
    }

    @Override
    public void onResponseSuccess(List<ExternalTitleObject> items) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Clearing before adding makes a refresh replace the rows instead of appending duplicates.
        mlist.clear();
        mlist.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int iconId) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setImage(iconId, message, true);
        // Tapping the error view retries the same request; each error sets the listener again,
        // replacing the previous one.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    public void goBack() {
        // Puts the header back to the inactive look before leaving, because this step stops being
        // active after the pop.
        ECAProcessActivity.tv_title_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
        ECAProcessActivity.tv_title_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
        // Pops the transaction that added this step, which returns to the step that opened it.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
