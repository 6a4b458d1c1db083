/*
 * Serves as the base for the app's pages. onCreate stores the host activity as context,
 * onCreateView has the subclass build its view through createView and keeps the result, and
 * onActivityCreated then calls loadData. So subclasses can use context inside createView and their
 * found views inside loadData.
 */
package com.dratevio.aiqima.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    public Context context;
    public View createView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        loadData();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        createView = createView();
        return createView;
    }
    public abstract View createView();
    public abstract void loadData();
}
