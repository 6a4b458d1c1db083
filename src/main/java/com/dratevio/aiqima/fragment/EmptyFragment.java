/*
 * Acts as a placeholder page that builds no view (createView returns null) and loads nothing.
 */
package com.dratevio.aiqima.fragment;

import android.view.View;

public class EmptyFragment extends BaseFragment {
    @Override
    public View createView() {
        return null;
    }

    @Override
    public void loadData() {

    }
}
