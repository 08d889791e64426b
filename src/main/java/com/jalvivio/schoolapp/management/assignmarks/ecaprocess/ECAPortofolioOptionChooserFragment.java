/*
 * First step of the ECA flow: the user picks ECA or Portfolio. It works through static fields of
 * ECAProcessActivity. It highlights that activity's type-selection status label while the step is
 * shown and restores it on going back. On next, it writes the chosen type into the shared
 * examSaveObject, then asks the host activity to show the title chooser.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.ExtraTitleChooserFragment;

public class ECAPortofolioOptionChooserFragment extends BaseFragment {

    @BindView(R.id.portfolio_tick)
    ImageView portfolio_tick;

    @BindView(R.id.eca_tick)
    ImageView eca_tick;

    @BindView(R.id.layout_portfolio)
    RelativeLayout layout_portfolio;

    @BindView(R.id.layout_eca)
    RelativeLayout layout_eca;


    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Starts as ECA and changes only through the two option clicks. Each click handler checks the
     * flag first, so tapping the option already chosen does nothing.
     */
    boolean isEca = true;

    @Override
    public int myLayout() {
        return R.layout.activity_eca_portfolio_chooser;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The black-on-white colours mark this step as active; goBack puts back the grey text on
        // the background colour.
        ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
        ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
    }

    public void openActivity(String type) {
        Intent intent = new Intent(getActivityContext(), ExtraTitleChooserFragment.class);
        // The chosen type is passed under the "type" extra.
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @OnClick(R.id.tv_previous)
    public void goBack() {
        ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
        ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.bg_color));
        // Popping the back stack returns to the fragment shown before this step.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick(R.id.tv_next)
    public void nextProcess() {

        // "ECA" or "Portfolio" is stored on the object shared through ECAProcessActivity. The cast
        // below assumes that activity is the host.
        if(isEca)
            ECAProcessActivity.examSaveObject.setExtra_type("ECA");
        else
            ECAProcessActivity.examSaveObject.setExtra_type("Portfolio");

        ((ECAProcessActivity) getActivity()).replaceTitleChooser();
    }

    @OnClick(R.id.layout_eca)
    public void ecaClick() {
        if (!isEca) {
            isEca = true;
            eca_tick.setVisibility(View.VISIBLE);
            portfolio_tick.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.layout_portfolio)
    public void portfolioClick() {
        if (isEca) {
            isEca = false;
            eca_tick.setVisibility(View.GONE);
            portfolio_tick.setVisibility(View.VISIBLE);
        }

    }

}
