/*
 * Shows a pager of zoomable images loaded from the "urlList" extra, opening on the index in
 * "focus". One ZoomImageView per URL is built up front and handed to ImagePagerAdapter.
 * ImageShowPageChangeListener receives this activity, and the title shows the focused page out of
 * the total.
 */
package com.dratevio.aiqima.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.myview.ZoomImageView;
import com.dratevio.aiqima.util.ApplicationHelper;

import java.util.ArrayList;

public class ImageShowActivity extends BaseActivity implements View.OnClickListener {
 
    ViewPager pager;
    
    ArrayList pageViews;
    
    ArrayList imageUrls;
	ImagePagerAdapter imageAdapter;
    
	@Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                finish();
                break;
        }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_show);
        
        findViewById(R.id.go_back).setOnClickListener(this);
        
        TextView tvTitle = (TextView) findViewById(R.id.activity_title);
        tvTitle.setText("图片浏览");
        
        Bundle extras=getIntent().getExtras();
        
        imageUrls=extras.getStringArrayList("urlList");		
    	// A missing "focus" reads as 0, the first page.
    	int focus=extras.getInt("focus");

      
        pageViews=new ArrayList();
        pager = (ViewPager)findViewById(R.id.pager);
        // Each URL gets its own view, capped at 4x zoom, with the image loader filling it.
        for(int i=0;i<imageUrls.size();i++){
            ZoomImageView imgView = new ZoomImageView(this);//创建图片
            imgView.setMaxZoom(4f);
            ApplicationHelper.getLemaApplication(this).getImageLoader().displayImage((String)imageUrls.get(i),imgView);
            pageViews.add(imgView);
        }      
       
        imageAdapter=new ImagePagerAdapter(this, this, pageViews);
        pager.setAdapter(imageAdapter);
        pager.setOnPageChangeListener(new ImageShowPageChangeListener(this));
        pager.setCurrentItem(focus);
        
        TextView title = (TextView)findViewById(R.id.title);
        // focus is zero-based, so focus 2 of 5 images shows page 3 of 5.
        title.setText("第"+(focus+1)+"页"+"  共"+pageViews.size()+"页");
    }
	
}
