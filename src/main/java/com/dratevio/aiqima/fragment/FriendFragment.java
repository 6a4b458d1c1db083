/*
 * Shows a feed of friends' posts. createView builds the page, a publish button and a list backed
 * by mFriendsMsgData, and every onResume fetches the feed again from the server. getNews empties
 * that shared list and posts the startid and len parameters. On a reply with result 0 it fills the
 * list with one FriendMsg per element of "data" and then notifies the adapter. FriendsListAdapter
 * holds the same list object, so changes to mFriendsMsgData appear after notifyDataSetChanged, and
 * each row binds the poster's photo, id, text, time and a picture grid.
 */
package com.dratevio.aiqima.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.ly.lema.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ly.lema.LemaApplication;
import com.dratevio.aiqima.activity.PushNewsActivity;
import com.dratevio.aiqima.adapter.PicGridAdapter;
import com.dratevio.aiqima.util.HttpClientHolder;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 朋友 fragment
 * 
 */
public class FriendFragment extends BaseFragment {

	/**
	 * Taken from LemaApplication at the end of createView and used by getView to load poster
	 * photos.
	 */
	ImageLoader mImageLoader;
	ListView mFriendsListView;
	// Friends message list adapter
	FriendsListAdapter mFriendsListAdapter;
	/**
	 * This is the same object the adapter reads from. If the field were replaced with a new list,
	 * the adapter would keep showing the old one.
	 */
	List<FriendMsg> mFriendsMsgData;

	@Override
	public View createView() {
		createView = View.inflate(context, R.layout.activity_friend, null);
		TextView tvTitle = (TextView) createView.findViewById(R.id.activity_title);
		tvTitle.setText("全部话题");

		TextView tvWrite = (TextView) createView.findViewById(R.id.right_tv);
		tvWrite.setText("发布");
		// Publishing is allowed only when the static LemaApplication.isLoggedIn flag is set;
		// otherwise a login prompt is shown.
		tvWrite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LemaApplication mApplication = (LemaApplication) context
						.getApplicationContext();
				if (LemaApplication.isLoggedIn) {
					Intent iPushNews = new Intent(context,
							PushNewsActivity.class);
					startActivity(iPushNews);
				} else {
					Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
				}
			}
		});
		createView.findViewById(R.id.go_back).setVisibility(View.GONE);

		// 消息
		mFriendsMsgData = new ArrayList<FriendMsg>();
		mFriendsListAdapter = new FriendsListAdapter(mFriendsMsgData);

		mFriendsListView = (ListView) createView.findViewById(R.id.list_friends);
		mFriendsListView.setAdapter(mFriendsListAdapter);
		mImageLoader = ((LemaApplication) context.getApplicationContext())
				.getImageLoader();

		return createView;
	}

	@Override
	public void loadData() {
	}

	private void initFriendMsgList() {
		FriendMsg friendMsg = new FriendMsg();
		friendMsg.mMsgText = "大家好，这是一条测试消息";
		friendMsg.mOwnerId = "tester";
		friendMsg.mPushTime = "2015-10-07 23:35";
		friendMsg.mMsgPicUrlList
				.add("http://pic12.nipic.com/20110105/1672496_091518045160_2.jpg");
		friendMsg.mMsgPicUrlList
				.add("http://img104.mypsd.com.cn/20130629/1/Mypsd_13937_201306291303070001B.jpg");
		friendMsg.mMsgPicUrlList
				.add("http://img.taopic.com/uploads/allimg/110928/63-11092P93Z075.jpg");
		friendMsg.mMsgPicUrlList
				.add("http://pic18.nipic.com/20111213/9019944_102532457106_2.jpg");
		mFriendsMsgData.add(friendMsg);

		FriendMsg friendMsg2 = new FriendMsg();
		friendMsg2.mMsgText = "不用多介绍了，这肯定是第二天测试消息";
		friendMsg2.mOwnerId = "tester";
		friendMsg2.mPushTime = "2015-10-07 23:37";
		friendMsg2.mMsgPicUrlList
				.add("http://pic12.nipic.com/20110105/1672496_091518045160_2.jpg");
		friendMsg2.mMsgPicUrlList
				.add("http://img104.mypsd.com.cn/20130629/1/Mypsd_13937_201306291303070001B.jpg");
		friendMsg2.mMsgPicUrlList
				.add("http://img.taopic.com/uploads/allimg/110928/63-11092P93Z075.jpg");
		friendMsg2.mMsgPicUrlList
				.add("http://pic18.nipic.com/20111213/9019944_102532457106_2.jpg");
		mFriendsMsgData.add(friendMsg2);

		for (int i = 0; i < 10; i++) {
			FriendMsg friendMsg3 = new FriendMsg();
			friendMsg3.mMsgText = "不过这一条确实不是我发的，真的不是我发的，真的不是我发的，"
					+ "真的不是我发的，真的不是我发的，真的不是我发的，真的不是我发的，真的不是我发的，"
					+ "真的不是我发的，真的不是我发的，真的不是我发的，真的不是我发的，真的不是我发的，"
					+ "真的不是我发的，真的不是我发的，真的不是我发的，真的不是我发的，真的不是我发的。";
			friendMsg3.mOwnerId = "tester2";
			friendMsg3.mPushTime = "2015-10-07 23:39";
			friendMsg3.mMsgPicUrlList
					.add("http://pic12.nipic.com/20110105/1672496_091518045160_2.jpg");
			friendMsg3.mMsgPicUrlList
					.add("http://img104.mypsd.com.cn/20130629/1/Mypsd_13937_201306291303070001B.jpg");
			friendMsg3.mMsgPicUrlList
					.add("http://img.taopic.com/uploads/allimg/110928/63-11092P93Z075.jpg");
			friendMsg3.mMsgPicUrlList
					.add("http://pic18.nipic.com/20111213/9019944_102532457106_2.jpg");
			mFriendsMsgData.add(friendMsg3);
		}
	}

	/**
	 * startId and len are sent as the "startid" and "len" POST fields; onResume passes -1 and 0,
	 * and their meaning is up to the server. The list is emptied before the request is sent.
	 */
	void getNews(int startId, int len) {
		mFriendsMsgData.clear();
		mFriendsListAdapter.notifyDataSetChanged(); // the list view is told at once, or its next layout throws

		RequestParams params = new RequestParams();
		params.put("startid", startId);
		params.put("len", len);
		AsyncHttpClient client = HttpClientHolder.getHttpClient(context);
		client.post("http://203.0.113.8:8000/api/get_news", params,
				new JsonHttpResponseHandler() {

					// Neither failure overload touches the list, so after a failed request the
					// cleared feed stays empty.
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject object) {
						// A reply with no "result" key, or with a non-zero result, adds nothing to
						// the cleared list.
						if (object.has("result")) {
							try {
								int result = object.getInt("result");
								if (result == 0) {
			
									LemaApplication mApplication = (LemaApplication) context
											.getApplicationContext();
									JSONArray data = object
											.getJSONArray("data");
									for (int i = 0; i < data.length(); i++) {
										FriendMsg msg = new FriendMsg();
										JSONObject one = data.getJSONObject(i);
										// All five keys are required: a missing one makes
										// getString throw a JSONException, and the remaining
										// elements of data are not read.
										msg.mOwnerId = one.getString("user_id");
										msg.mPushTime = one
												.getString("push_time");
										msg.mMsgText = one
												.getString("content");
										msg.mOwnerPhoto = one.getString("photo");
										String picurls = one
												.getString("pic_urls");
										// pic_urls is comma-separated; for example, "a.jpg,b.jpg"
										// gives two grid pictures. The length check matters
										// because split on an empty string would return one empty
										// entry.
										if (picurls.length() > 0) {
											// split drops empty pieces after a trailing comma but
											// keeps empty pieces between two commas.
											String[] urls = picurls.split(",");
											for (int j = 0; j < urls.length; j++) {
												msg.mMsgPicUrlList.add(urls[j]);
											}
										}
										mFriendsMsgData.add(msg);
									}
									mFriendsListAdapter.notifyDataSetChanged();
								}

							} catch (JSONException e) {
								e.printStackTrace();
								mFriendsListAdapter.notifyDataSetChanged(); // entries read before the bad one stay and are shown
							}

						}

						super.onSuccess(statusCode, headers, object);
					}

				});
	}

	/**
	 * Reads directly from the list given to it, which is the fragment's mFriendsMsgData. It uses
	 * the fragment's context to inflate rows and build picture grids.
	 */
	private class FriendsListAdapter extends BaseAdapter {
		List<FriendMsg> _list;
		private LayoutInflater _inflater;

		public FriendsListAdapter(List<FriendMsg> list) {
			_list = list;
			_inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return _list.size();
		}

		@Override
		public Object getItem(int position) {
			return _list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids change whenever the list is cleared and
			// refilled.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A row is inflated only when the ListView offers no recycled view. The ViewHolder
			// stored as its tag saves the findViewById lookups on later binds.
			if (convertView == null) {
				convertView = _inflater.inflate(R.layout.friend_item, null);
				ViewHolder holder = new ViewHolder();
				// 消息发布者Id
				holder.mOwnerId = (TextView) convertView
						.findViewById(R.id.ownerid);
				// 消息文字内容
				holder.mMsgText = (TextView) convertView
						.findViewById(R.id.msgtext);
				// 消息图片
				holder.mGridPic = (GridView) convertView
						.findViewById(R.id.grid_pic);
				holder.mOwnerPhoto = (ImageView) convertView
						.findViewById(R.id.img_photo);
				// 时间
				holder.mPushTime = (TextView) convertView
						.findViewById(R.id.push_time);
				convertView.setTag(holder);
			}
			// Works for both new and recycled rows, since a new row gets its holder as the tag
			// just above.
			ViewHolder holder = (ViewHolder) convertView.getTag();
			// 设置图片显示选项
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.cacheOnDisk(true).build();
			String ownerphoto = _list.get(position).mOwnerPhoto;
			// mOwnerPhoto must not be null here; getNews sets it from getString. For an empty
			// value, the coach drawable is set explicitly, which also replaces any photo left on a
			// recycled row.
			if (ownerphoto.length() > 0)
				mImageLoader.displayImage(ownerphoto, holder.mOwnerPhoto,
						options);
			else {
				holder.mOwnerPhoto.setImageResource(R.drawable.coach);
			}
			holder.mMsgText.setText(_list.get(position).mMsgText);
			holder.mOwnerId.setText(_list.get(position).mOwnerId);
			holder.mPushTime.setText(_list.get(position).mPushTime);
			// A new PicGridAdapter is built on every bind, so a recycled row shows this post's
			// pictures rather than the previous post's.
			PicGridAdapter pa = new PicGridAdapter(context, _list
					.get(position).mMsgPicUrlList);
			holder.mGridPic.setAdapter(pa);
			return convertView;
		}

		private class ViewHolder {
			public TextView mOwnerId;
			public TextView mPushTime;
			public TextView mMsgText;
			public GridView mGridPic;
			public ImageView mOwnerPhoto;
		}
	}

	/**
	 * One post in the feed. mMsgPicUrlList starts empty, so getNews and the adapter can add to it
	 * and read it without null checks.
	 */
	private class FriendMsg {
		public String mOwnerId;
		public String mMsgText;
		public ArrayList<String> mMsgPicUrlList = new ArrayList<String>();
		public String mPushTime;
		public String mOwnerPhoto;

		public FriendMsg() {
		}
	}

	@Override
	public void onResume() {
		// Runs on every resume, so coming back to this page reloads the feed from the start.
		getNews(-1, 0);
		super.onResume();
	}
}
