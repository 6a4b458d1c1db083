/*
 * Shows the user's name, gender, age and city from LemaApplication.userSession. createView finds
 * the four text views and loadData fills them, once through BaseFragment and again on every
 * onResume, so edits made elsewhere show on return.
 */
package com.dratevio.aiqima.fragment;

import android.view.View;
import android.widget.TextView;

import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.util.ExceptionLogger;

public class UserProfileFragment extends BaseFragment {

    private TextView ageView;
    private TextView addressView;
    private TextView genderView;
    private TextView nameView;

    @Override
    public View createView() {
        createView = View.inflate(context, R.layout.fragment_user_profiles, null);
        nameView = (TextView) createView.findViewById(R.id.user_name);
        genderView = (TextView) createView.findViewById(R.id.user_gender);
        ageView = (TextView) createView.findViewById(R.id.user_age);
        addressView = (TextView) createView.findViewById(R.id.user_address);
        return createView;
    }

    @Override
    public void loadData() {
        try {
            nameView.setText(LemaApplication.userSession.getUserName());
            // Gender 0 is shown as female; any other value is shown as male.
            if(LemaApplication.userSession.getGender() == 0)
            {
                genderView.setText("女");
            }else
            {
                genderView.setText("男");
            }

            // Concatenating with an empty string turns the age into text; setText given a bare int
            // would treat it as a resource id.
            ageView.setText(LemaApplication.userSession.getAge()+"");
            addressView.setText(LemaApplication.userSession.getCity());
        } catch (Exception ex) {
            ExceptionLogger.logException(ex);
        }
    }

    @Override
    public void onResume() {
        loadData();
        super.onResume();
    }
}
