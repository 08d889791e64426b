/*
 * Plays the same role as BaseActivity, for fragments. onCreateView inflates myLayout() and binds
 * ButterKnife fields to that view. activityCreated() runs later, in onActivityCreated, once the
 * host activity exists. Bindings are released in onDestroyView, because the view can be destroyed
 * while the fragment itself lives on.
 */
package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Inflates myLayout(), binds its views and then hands over to activityCreated().
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(myLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract void activityCreated();

    public abstract int myLayout();

    public abstract Activity getActivityContext();

    public String getPref(String key) {
        // This relies on getActivity(), so call it only while the fragment is attached.
        return SharedPrefsHelper.getSharedPreferences(getActivity(), key, "");
    }
}
