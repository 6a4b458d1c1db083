/*
 * Drives the post-writing screen (PushNewsActivity) end to end against LemaServer, feeding
 * pictures in through faked picker results and checking the request the server recorded. The
 * Gallery provider, registered under the media authority, resolves each picked URI back to a temp
 * file through its file query parameter, so the screen reads real PNG bytes. One test fills all
 * nine picture slots, publishes, and then expects the Topics feed to grow to three rows with the
 * new post's nine pictures in the first row. The other test covers a text-only post and the two
 * refusals before it.
 */
package com.dratevio.aiqima.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.widget.EditText;
import android.widget.GridView;

import com.dratevio.aiqima.fragment.AllNewsFragment;
import com.ly.lema.LemaTestBase;
import com.ly.lema.R;
import com.ly.lema.stub.LemaServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TopicsPublishTest extends LemaTestBase {

	/** The gallery for the test: answers a picture's URI with its file in the _data column. */
	public static class Gallery extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			// The cursor takes whatever columns the caller asks for but gets a one-element row, so
			// it only fits a one-column projection such as _data; with more columns addRow throws
			// IllegalArgumentException.
			MatrixCursor c = new MatrixCursor(columns);
			// getQueryParameter gives null when the URI has no file parameter, so such a row holds
			// null.
			c.addRow(new Object[] { uri.getQueryParameter("file") });
			return c;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * Types the text into the content box and taps the title bar's right-hand button; validation
	 * and sending happen in the activity, so callers then wait or read the latest toast.
	 */
	private static void publish(PushNewsActivity push, String text) {
		((EditText) push.findViewById(R.id.edit_content)).setText(text);
		push.findViewById(R.id.right_tv).performClick();
	}

	@Test
	public void publishWithNinePicturesUploadsThenPushesAndLeadsTheFeed() throws Exception {
		// Publishing needs a session, and LemaTestBase clears it before each test.
		logIn("13900000000", "654321");
		// Only the media authority is served; the picked URIs below use it, while any other
		// authority stays unresolved.
		Robolectric.setupContentProvider(Gallery.class, "media");
		PushNewsActivity push = open(PushNewsActivity.class, null);
		GridView grid = (GridView) push.findViewById(R.id.grid_pic);
		// The last grid cell is the add-picture slot; tapping it starts the picker.
		push.picAdapter.getView(0, null, grid).performClick(); // a provider that has no such picture
		// Answers the picker with a URI whose authority no provider serves; the count staying at 1
		// shows the pick added no cell.
		shadowOf(push).receiveResult(shadowOf(push).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://elsewhere/images/1")));
		assertEquals(1, push.picAdapter.getCount());
		for (int i = 0; i < 9; i++) {
			File f = File.createTempFile("pic" + i, ".png");
			try (FileOutputStream out = new FileOutputStream(f)) {
				// Each bitmap is 4 pixels wide and 4+i high, so i=0 gives 4x4 and i=8 gives 4x12;
				// the differing sizes make every file's bytes differ, which lets the byte
				// comparison below tell pictures apart.
				Bitmap.createBitmap(4, 4 + i, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// Taps cell picPaths.size()-1, the add slot, which stays last while fewer than nine
			// pictures are in.
			push.picAdapter.getView(push.picPaths.size() - 1, null, grid).performClick();
			Intent pick = shadowOf(push).getNextStartedActivityForResult().intent;
			assertEquals(Intent.ACTION_PICK, pick.getAction());
			// Picture i becomes media id i with its temp path URL-encoded into the file parameter,
			// which Gallery.query hands back as the path.
			Uri uri = Uri.parse("content://media/external/images/media/" + i + "?file=" + Uri.encode(f.getPath()));
			shadowOf(push).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		}
		// With nine pictures no empty path remains in picPaths, so the add slot is not kept beside
		// them.
		assertEquals(9, push.picAdapter.getCount());
		assertFalse(push.picPaths.contains(""));

		// Empty text is accepted here because pictures are attached, unlike the text-only case in
		// the other test.
		publish(push, "");
		// The screen finishes only once the upload and the push request have been answered, so
		// this waits on other threads.
		waitFor(push::isFinishing);
		Map<String, String> sent = LemaServer.lastRequest("/api/push_news");
		// pic_urls joins the uploaded pictures' URLs with commas, one per picture.
		String[] urls = sent.get("pic_urls").split(",");
		assertEquals(9, urls.length);
		assertEquals("", sent.get("content"));
		// Downloads the ninth URL and compares it byte for byte with the ninth local file, which
		// checks both order and content of the upload.
		try (InputStream in = new URL(urls[8]).openStream()) {
			assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File((String) push.picPaths.get(8)).toPath()), in.readAllBytes()));
		}

		MainActivity main = open(MainActivity.class, null);
		// Index 1 of the fragment list is the Topics tab.
		AllNewsFragment news = (AllNewsFragment) main.getSupportFragmentManager().getFragments().get(1);
		// The feed serves two posts before this test, so three rows means the new post is in.
		waitFor(() -> news.getView() != null && ((android.widget.ListView) news.getView().findViewById(R.id.list_friends)).getCount() == 3);
		android.widget.ListView list = (android.widget.ListView) news.getView().findViewById(R.id.list_friends);
		// Row 0 is the newest post, and its picture grid must show all nine.
		GridView pics = (GridView) list.getAdapter().getView(0, null, list).findViewById(R.id.grid_pic);
		assertEquals(9, pics.getAdapter().getCount());
	}

	@Test
	public void textOnlyPushesWithoutUploadAfterEmptyTextAndNoSessionAreRefused() {
		PushNewsActivity push = open(PushNewsActivity.class, null);
		publish(push, "");
		// Empty text with no pictures is refused on the spot with a toast.
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
		publish(push, "今天去骑马");
		// With text but no session the attempt fails through a toast and the screen stays open.
		waitFor(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(push.isFinishing());

		logIn("13800000000", "123456");
		publish(push, "今天去骑马");
		waitFor(push::isFinishing);
		// With no picture there is no upload request at all, and the push request carries no
		// pic_urls key.
		assertNull(LemaServer.lastRequest("/api/appupload"));
		Map<String, String> sent = LemaServer.lastRequest("/api/push_news");
		assertEquals("今天去骑马", sent.get("content"));
		assertFalse(sent.containsKey("pic_urls"));
	}
}
