/*
 * Lists ECA or Portfolio titles fetched from the server for the type passed in the launching
 * intent. On creation it sets the page title, builds the presenter, attaches the adapter to the
 * shared list and requests data. The presenter answers through onResponseSuccess or
 * onErrorResponse. Pull-to-refresh and taps on the error view repeat the same request.
 */
package com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.extra.titlelist.objects.ExternalTitleObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ExtraTitleChooserActivity extends BaseActivity implements ExtraTitleChooserContractor.View {
    String type;
    List<ExternalTitleObject> mlist = new ArrayList<>();
    ExtraTitleChooserAdapter adapter;
    ExtraTitleChooserPresenter presenter;
    @BindView(R.id.showHome)
    SwipeRefreshLayout swiper;
    @BindView(R.id.passedfailedtxt)
    RecyclerView recyclerview;
    @BindView(R.id.edit)
    CustomErrorView error_view;
    @BindView(R.id.layout_practical)
    AVLoadingIndicatorView loader;

    @Override
    protected void activityCreated() {
        type = getIntent().getStringExtra("type");
        // Only "ECA" and "Portfolio" set a title; any other value leaves the page untitled but
        // still requests data with that type.
        switch (type) {
            case "ECA":
                pageTitle("ECA List", true);
                break;
            case "Portfolio":
                pageTitle("Portfolio List", true);
                break;
        }

        // The adapter is created before the first request so that onResponseSuccess has an adapter
        // to notify.
        presenter = new ExtraTitleChooserPresenter(getActivityContext(), this);
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    public void requestData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the current list
        // stays visible; otherwise the list is hidden behind the full-screen loader.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(type);
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ExtraTitleChooserAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_extra_title_chooser;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onResponseSuccess(List<ExternalTitleObject> items) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // The list is refilled in place because the adapter holds this same List object; assigning
        // a new list here would leave the adapter showing the old items.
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
        // Tapping the error view retries the same type; an empty result also arrives here, so the
        // tap reloads in that case too.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }
}
