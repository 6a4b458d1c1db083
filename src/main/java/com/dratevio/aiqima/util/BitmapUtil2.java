package com.dratevio.aiqima.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtil2 {
	
	/**
	 * Returns null if the file is missing or cannot be decoded.
	 */
	public static Bitmap loadBitmap(String path) {
		Bitmap bm=null;
		try (FileInputStream in = new FileInputStream(path)) {
			bm= BitmapFactory.decodeStream(in);
		} catch (IOException e) {
		  e.printStackTrace();	
		}
		return bm;
	 }

}
