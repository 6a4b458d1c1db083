/*
 * Handles taps on a photo-grid cell using the path stored in the cell's tag. An empty-path cell
 * opens the system image picker, and any other cell shows a toast naming the photo.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

class PushNewsImageClickListener implements View.OnClickListener{
	final PushNewsGridAdapter adapter;
	PushNewsImageClickListener(PushNewsGridAdapter adapter){
		this.adapter = adapter;
	}
	public void onClick(View v) {
		String imageUri = (String) v.getTag();
		if (imageUri == ""){
			Intent openAlbumIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            );
			
    		// Request code 10 lets the activity's onActivityResult recognise the returned picture.
    		adapter.activity
					.startActivityForResult(openAlbumIntent, 10);
		}else{
			Toast.makeText(adapter.activity, "删除照片" + imageUri, Toast.LENGTH_SHORT).show();
		}		
	}
}
