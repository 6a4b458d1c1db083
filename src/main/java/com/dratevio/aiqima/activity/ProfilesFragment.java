package com.dratevio.aiqima.activity;

import android.view.View;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.fragment.BaseFragment;

/**
 * 个人介绍界面
 */
public class ProfilesFragment extends BaseFragment {

	private TextView user_name;
	private TextView user_gender;
	private TextView user_age;
	private TextView user_address;
	private TextView user_identity;
	private TextView user_level;
	private TextView user_email;

	
	/**
	 * Inflates the profile layout with no parent and keeps all seven text views. The root is
	 * stored in the inherited createView field and returned.
	 */
	@Override
	public View createView() {
		
		createView = View.inflate(context, R.layout.fragment_user_profiles, null);
		
		user_name = (TextView) createView.findViewById(R.id.user_name);
		user_gender = (TextView) createView.findViewById(R.id.user_gender);
		user_age = (TextView) createView.findViewById(R.id.user_age);
		user_address = (TextView) createView.findViewById(R.id.user_address);
		user_email = (TextView) createView.findViewById(R.id.user_email);
		user_identity = (TextView) createView.findViewById(R.id.user_identity);
		user_level = (TextView) createView.findViewById(R.id.user_level);
		
		return createView;
	}

	/**
	 * Nothing is bound here, so each text view shows only what the layout defines.
	 */
	@Override
	public void loadData() {
		
	}


}
