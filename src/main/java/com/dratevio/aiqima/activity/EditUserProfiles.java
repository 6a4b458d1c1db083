/*
 * Edits the signed-in user's profile. onCreate registers a receiver for the "userinfo" action,
 * finds the views and fills them from LemaApplication.userSession. Gender and city are picked in
 * other screens, and onActivityResult applies them by result code: 74 for gender, 1101 for city.
 * The save button posts name, sex, age and city to update_user_info. It also shows the progress
 * bar and disables itself, and EditUserProfilesResponseHandler, built with this activity, gets the
 * reply.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.util.ExceptionLogger;
import com.dratevio.aiqima.util.HttpClientHolder;

public class EditUserProfiles extends BaseActivity implements View.OnClickListener {
	private EditText nameEdit,  ageEdit;
	private TextView genderView,addressView;
    ProgressBar progressBar;
	Intent intent ;
	/**
	 * 0 means female and any other value male, both for display and for the "sex" parameter.
	 */
	private int gender;
	private EditUserProfilesReceiver receiver;
	 TextView saveButton;
	 
	 
    private void loadProfile(){
        
        // Any exception while reading the session is logged, and the fields after the failing one
        // stay unset.
        try{
        	
         nameEdit.setText(LemaApplication.userSession.getUserName());
                gender =LemaApplication.userSession.getGender();
                if(gender == 0)
                {
                        genderView.setText("女");
                }
                else
                {
                        genderView.setText("男");
                }
                // Appending "" turns the numeric age into text for the EditText.
                ageEdit.setText(LemaApplication.userSession.getAge() + "");
                addressView.setText(LemaApplication.userSession.getCity());
        }catch(Exception e ){
                ExceptionLogger.logException(e);
        }
}
    private void initViews(){
    	((TextView)this.findViewById(R.id.activity_title)).setText("我的资料");
    	this.findViewById(R.id.go_back).setOnClickListener(this);
    	saveButton = (TextView)this.findViewById(R.id.right_tv);
    	saveButton.setText("完成");
    	saveButton.setOnClickListener(this);
         
    	nameEdit=(EditText) findViewById(R.id.user_name);
    	genderView=(TextView) findViewById(R.id.user_gender);
    	ageEdit=(EditText) findViewById(R.id.user_age);
    	addressView=(TextView) findViewById(R.id.user_address);
    	progressBar = (ProgressBar) findViewById(R.id.progressBar1);
         
    }
    
    private void saveProfile(){
    	//导入参数
    	RequestParams params=new RequestParams();
    	params.add("name", nameEdit.getText().toString().trim());
    	params.add("sex",String.valueOf(gender));
    	params.add("age", ageEdit.getText().toString().trim());
    	params.add("city", addressView.getText().toString().trim());
    	
    	progressBar.setVisibility(View.VISIBLE);
    	// Save stays disabled while the request runs; nothing in this class enables it again.
    	saveButton.setClickable(false);
    	
    	HttpClientHolder.getHttpClient(this).post("http://api.riding.example:8000/api/update_user_info", params, new EditUserProfilesResponseHandler(this));
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try{
			// Dispatch is on resultCode, not requestCode: the address screen is started with 1201,
			// but its city is recognised by result code 1101.
			if(1101==resultCode){
				String currentCityName=data.getStringExtra("mCurrentCityName");
				addressView.setText(currentCityName);
				
			}else if(74==resultCode){
				// 3 is the default when "gender" is missing, so any returned value other than 3 is
				// taken as the new gender.
				int gendert=data.getIntExtra("gender", 3);
				if(gendert!=3)
					gender=gendert;
				else 
					return;// 什么也不做
				
				if(gender==0){
					genderView.setText("女");
				}else
					genderView.setText("男");
			}
		}catch(Exception e){
			ExceptionLogger.logException(e);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
			case R.id.ll_choose_gender:
                intent =new Intent(this,chooseGenderActivity.class);
                this.startActivityForResult(intent, 74);
                break;
			case R.id.ll_user_address:
                intent =new Intent(this,SelectAddressActivity.class);
                this.startActivityForResult(intent, 1201);
                break;
			case R.id.go_back:
				this.finish();
				break;
			case R.id.right_tv:
				saveProfile();
				break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_user_profiles_);
		//----------------广播注册，等待用户信息返回----------------
		receiver = new EditUserProfilesReceiver(this); 
		IntentFilter	itFilter = new IntentFilter();
		itFilter.addAction("com.dratevio.aiqima.biz.userinfo");
		this.registerReceiver(receiver, itFilter);
		//----------------注册完毕----------------
		initViews();
		loadProfile();
		
	}
	@Override
	public void onDestroy() {
		this.unregisterReceiver(receiver);
		receiver = null;
		super.onDestroy();
	}
	
	

}
