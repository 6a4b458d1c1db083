/*
 * Static helpers that decode a bitmap, either from an app resource as 16-bit RGB_565 or from a
 * file path with default settings; each closes its stream even when decoding fails.
 */
package com.dratevio.aiqima.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

	/**
	 * Decodes a drawable resource as RGB_565, which takes half the memory of ARGB_8888.
	 */
	public static Bitmap readBitmap(Context context, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		InputStream input = context.getResources().openRawResource(resId);
		try {
			// decodeStream gives null for data it can't decode, and the finally block still closes
			// the stream.
			return BitmapFactory.decodeStream(input, null, options);
		} finally {
			try {
				input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static Bitmap loadBitmap(String path) {
		Bitmap bm=null;
		// A missing or unreadable file throws an IOException, which is caught here, so the method
		// returns null then, just as it does for undecodable data.
		try (FileInputStream in = new FileInputStream(path)) {
			bm= BitmapFactory.decodeStream(in);
		} catch (IOException e) {
		  e.printStackTrace();	
		}
		return bm;
	 }

}
