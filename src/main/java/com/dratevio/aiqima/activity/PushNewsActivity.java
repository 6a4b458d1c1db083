/*
 * Composes a topic post from text and up to nine pictures. picPaths starts as one empty string
 * that stays last while picked paths are inserted before it, and the grid adapter shows this same
 * list. The right title button uploads pictures first when any are picked; otherwise it posts the
 * text directly if it is not empty. uploadPictures clears uploadedUrls and posts the files.
 * pushNews sends the text and, when uploadedUrls is set, the joined URLs.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.ly.lema.R;
import com.dratevio.aiqima.util.HttpClientHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 发布话题界面
 * 
 */
public class PushNewsActivity extends BaseActivity implements View.OnClickListener {
	List picPaths;
	PushNewsGridAdapter picAdapter;
	LayoutInflater inflater;
	JSONArray uploadedUrls;
	GridView picGrid;
	/**
	 * onActivityResult matches pickPicRequestCode, 10, for a picture pick.
	 */
	final int maxPicCount = 9, pickPicRequestCode = 10, extraRequestCode = 11;

	/**
	 * Each non-empty path becomes a file part named "pic" plus its list index, so the empty
	 * placeholder is skipped. For example, [a, b, ""] gives pic0 and pic1. A file that cannot be
	 * found is logged and left out, and the rest are still sent. uploadedUrls is nulled before
	 * posting, so a pushNews run before new URLs arrive sends no pic_urls.
	 */
	void uploadPictures() {
		RequestParams params = new RequestParams();
		int i, length = picPaths.size();
		for (i = 0; i < length; ++i) {
			String p = (String) picPaths.get(i);
			if (p.length() > 0) {
				File f = new File(p);
				try {
					params.put("pic" + i, f);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		uploadedUrls = null;
		AsyncHttpClient httpClient = HttpClientHolder
				.getHttpClient(PushNewsActivity.this);
		httpClient.post("http://server.example:8000/api/appupload", params,
				new PushNewsUrlsResponseHandler(PushNewsActivity.this));
	}

	/**
	 * The text is read from the editor at send time. The URLs are joined with commas and no
	 * trailing comma, so ["u1","u2"] gives "u1,u2". If a JSONException occurs, the part built so
	 * far is still sent.
	 */
	void pushNews() {
		EditText editor = (EditText) findViewById(R.id.edit_content);
		String content = editor.getText().toString();

		RequestParams params = new RequestParams();
		if (uploadedUrls != null) {
			String urls = "";
			try {
				for (int i = 0; i < uploadedUrls.length(); ++i) {
					urls += uploadedUrls.getString(i);
					if (i < uploadedUrls.length() - 1) {
						urls += ",";
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			params.put("pic_urls", urls);
		}
		params.put("content", content);

		AsyncHttpClient httpClient = HttpClientHolder.getHttpClient(this);
		httpClient.post("http://server.example:8000/api/push_news", params,
				new PushNewsResponseHandler(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == pickPicRequestCode && resultCode == RESULT_OK
				&& null != data) {
			Uri selectedImage = data.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(selectedImage,
					filePathColumn, null, null, null);
			// A provider may give no cursor, no row or no path column: then nothing is picked.
			int columnIndex = cursor == null ? -1 : cursor.getColumnIndex(filePathColumn[0]);
			String picturePath = columnIndex >= 0 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
			if (cursor != null)
				cursor.close();
			if (picturePath != null) {
				System.out.println(picturePath);
				Toast.makeText(this, picturePath, Toast.LENGTH_SHORT).show();
				// Below nine entries, the pick goes just before the trailing placeholder: [p1, ""]
				// becomes [p1, p2, ""]. At nine entries, index 8 is overwritten. The ninth pick
				// replaces the placeholder, and every later pick replaces the ninth picture.
				if (picPaths.size() == 9)
					picPaths.set(8, picturePath);
				else
					picPaths.add(picPaths.size() - 1, picturePath);
				// The grid adapter was built over this same list, so it only needs to be told the
				// data changed.
				picAdapter.notifyDataSetChanged();
			}
		}

		// Runs for every request code, not only for picture picks.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		case R.id.right_tv:
			EditText editor = (EditText) findViewById(R.id.edit_content);
			String content = editor.getText().toString();
			// A size above 1 means at least one picture is in the list. Text is checked for
			// emptiness only when no picture has been picked.
			if (picPaths.size() > 1)
				uploadPictures();
			else {
				if (content.length() > 0)
					pushNews();
				else
					Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_news);

		((TextView) findViewById(R.id.activity_title)).setText("发布话题");
		findViewById(R.id.go_back).setOnClickListener(this);
		TextView shareBtn = (TextView) findViewById(R.id.right_tv);
		shareBtn.setText("完成");
		shareBtn.setTextColor(getResources().getColorStateList(
				R.drawable.text_btn_bg));
		shareBtn.setOnClickListener(this);

		inflater = getLayoutInflater();
		picPaths = new ArrayList();
		// The placeholder is added before the adapter is created, so the grid starts with one
		// slot.
		picPaths.add("");
		picGrid = (GridView) findViewById(R.id.grid_pic);
		picAdapter = new PushNewsGridAdapter(this, this, picPaths);
		picGrid.setAdapter(picAdapter);
	}

}
