/*
 * Shows the user's profile: an avatar, two pages in a MyViewPager switched by two radio buttons,
 * and an edit button that opens EditUserProfiles. Tapping the avatar opens the gallery picker,
 * onActivityResult turns the returned Uri into a file path, and uploadAvatar posts that file.
 * setAvatarUrl sends a given photo URL to the user-info API, and refreshAvatar draws the avatar
 * from the session's photo URL through the application's image loader.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.fragment.EmptyFragment;
import com.dratevio.aiqima.fragment.UserProfileFragment;
import com.dratevio.aiqima.myview.MyViewPager;
import com.dratevio.aiqima.util.HttpClientHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料：头像、资料页，编辑入口
 */
public class UserProfilesActivity extends FragmentActivity implements View.OnClickListener {
	/**
	 * Index 0 holds UserProfileFragment and index 1 holds EmptyFragment, matching the
	 * setCurrentItem calls for the two radio buttons.
	 */
	List<Fragment> fragments;
	RadioButton firstRadio, secondRadio;
	private MyViewPager pager;
	private ImageView avatarView;
	/**
	 * Ties the gallery request made in onClick to the check in onActivityResult; other request
	 * codes are ignored there.
	 */
	final int pickPicRequestCode = 10;

	void setAvatarUrl(String url) {
		RequestParams params = new RequestParams();
		params.put("photo", url);
		// The url is also given to ResetPicResponseHandler, so the reply handler has the address
		// that was sent.
		HttpClientHolder.getHttpClient(this).post(
				"http://server.example:8000/api/update_user_info", params,
				new ResetPicResponseHandler(this, url));
	}

	void refreshAvatar() {
		LemaApplication.instance.getImageLoader().displayImage(
				LemaApplication.userSession.getPhotoUrl(), avatarView);
	}

	private void uploadAvatar(String path) {
		RequestParams params = new RequestParams();
		try {
			// Sent as a multipart file part named "pic0"; if the file cannot be opened, the stack
			// trace is printed and no request is made.
			params.put("pic0", new File(path));
			HttpClientHolder.getHttpClient(this).post(
					"http://server.example:8000/api/appupload", params,
					new UploadPicResponseHandler(this));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == pickPicRequestCode && resultCode == RESULT_OK
				&& null != data) {
			// The picker returns a content Uri, and the file path is read from its MediaStore DATA
			// column.
			Uri selectedImage = data.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(selectedImage,
					filePathColumn, null, null, null);
			// A provider may give no cursor, no row or no path column: then nothing is picked.
			int columnIndex = cursor == null ? -1 : cursor.getColumnIndex(filePathColumn[0]);
			String picturePath = columnIndex >= 0 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
			if (cursor != null)
				cursor.close();
			if (picturePath != null)
				uploadAvatar(picturePath);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		case R.id.right_tv:
			startActivity(new Intent(this, EditUserProfiles.class));
			break;
		case R.id.iv_avatar:
			Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(openAlbumIntent, pickPicRequestCode);
			break;
		case R.id.rb_first:
			pager.setCurrentItem(0);
			break;
		case R.id.rb_second:
			pager.setCurrentItem(1);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_user_profiles);
		// Registers this activity in the application's shared activityStack.
		LemaApplication.activityStack.add(this);

		((TextView) findViewById(R.id.activity_title)).setText("个人资料");
		findViewById(R.id.go_back).setOnClickListener(this);
		TextView editButton = (TextView) findViewById(R.id.right_tv);
		editButton.setText("编辑");
		editButton.setOnClickListener(this);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		avatarView.setOnClickListener(this);
		firstRadio = (RadioButton) findViewById(R.id.rb_first);
		firstRadio.setOnClickListener(this);
		secondRadio = (RadioButton) findViewById(R.id.rb_second);
		secondRadio.setOnClickListener(this);

		fragments = new ArrayList<Fragment>();
		fragments.add(new UserProfileFragment());
		fragments.add(new EmptyFragment());
		pager = (MyViewPager) findViewById(R.id.pager_user_profiles);
		pager.setAdapter(new UserProfilesPagerAdapter(this,
				getSupportFragmentManager()));
		pager.setOnPageChangeListener(new UserProfilesPageListener(this));
		// Draws the avatar once at creation from the current session photo URL.
		refreshAvatar();
	}
}
