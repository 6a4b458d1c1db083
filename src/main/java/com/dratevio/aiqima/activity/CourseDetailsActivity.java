/*
 * Shows one course's details. It takes a HorseRecord under "mCourse" and posts that course's id as
 * "lession_id" to the lesson-info endpoint, and CourseDetailsResponseHandler, built with this
 * activity, receives the reply. bindCourse fills the views from the course field, so it needs
 * course set and initViews done. onCreate also builds orderUrl from the course id and orderType
 * for the pay listener, and any click routed to onClick opens the disclaimer page.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.loopj.android.http.RequestParams;
import com.ly.lema.LemaApplication;
import com.ly.lema.R;
import com.dratevio.aiqima.model.HorseRecord;
import com.dratevio.aiqima.model.Product;
import com.dratevio.aiqima.util.HttpClientHolder;

public class CourseDetailsActivity extends BaseActivity {

  Product course; 
  private ImageView courseImage;
  private TextView  courseNameView,clubNameView,coachNameView,priceView,addressView,detailsView;
  private LinearLayout photoLayout;
  private Button buyButton;
  private View backButton;
  String orderUrl;
    Intent intent;
  /**
   * Sent as order_type in orderUrl; the teaching-order list screen queries with the same
   * order_type=2.
   */
  int orderType = 2;
  private HorseRecord selectedCourse;
  private ImageLoader imageLoader ;
  CheckBox agreeCheckBox ;
  private void setListeners()	{
	  buyButton.setOnClickListener(new CourseDetailsPayClickListener(this));
	  backButton.setOnClickListener(new CourseDetailsCloseListener(this));
	  
  }
  
  /**
   * The post is asynchronous; its reply goes to CourseDetailsResponseHandler, not back to this
   * method.
   */
  private void loadCourseInfo(int id){
      RequestParams params = new RequestParams();
		params.add("lession_id", String.valueOf(id));
		HttpClientHolder.getHttpClient(this).post("http://api.riding.example:8000/api/query_lession_info/",params ,
				new CourseDetailsResponseHandler(this));
  }
  final void bindCourse(){
	  // An empty picture list hides the photo area; the display call below then gets "" (since
	  // "".split(";")[0] is "") and shows the empty-URI placeholder.
	  if("".equals(course.getPicUrls()))
	  {
		  photoLayout.setVisibility(View.GONE);
	  }
	  
	  DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(getResources().getDrawable(R.drawable.regforonloading))
		.showImageOnFail(getResources().getDrawable(R.drawable.regforonloading))
		.showImageOnLoading(getResources().getDrawable(R.drawable.regforonloading))
		.cacheInMemory(true)
		.build();
	  // picUrls is ';'-separated and only the first entry is shown, e.g. "a.jpg;b.jpg" shows
	  // "a.jpg".
	  imageLoader.displayImage(course.getPicUrls().split(";")[0], courseImage,options);
	  courseNameView.setText(course.getName());
	  clubNameView.setText(course.getClubName());
	  coachNameView.setText(course.getCoachName());
	  priceView.setText("￥"+course.getPrice());
	  addressView.setText(course.getAddress());
	  detailsView.setText(course.getDetail());
  }
  private void initViews(){
	  backButton = findViewById(R.id.go_back);
	  ((TextView)this.findViewById(R.id.activity_title)).setText("课程详情");
	  
	  courseImage = (ImageView)findViewById(R.id.iv_course_photo);
	  photoLayout = (LinearLayout)findViewById(R.id.ll_course_photo);
	  
	  DisplayMetrics metric = new DisplayMetrics();
      this.getWindowManager().getDefaultDisplay().getMetrics(metric);
      int width = metric.widthPixels; //屏幕宽度（像素）
      
	  
	  // The photo area takes the full screen width at a 4:3 ratio, e.g. 1080 px wide gives
	  // 1080*768/1024 = 810 px high.
	  LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,width*768/1024);
	  photoLayout.setLayoutParams(lp);
	  courseNameView = (TextView)findViewById(R.id.tv_course_name);
	  clubNameView = (TextView)findViewById(R.id.tv_club_name);
	  coachNameView  =(TextView)findViewById(R.id.tv_coach_name);
	  priceView = (TextView)findViewById(R.id.tv_course_price);
	  addressView = (TextView)findViewById(R.id.tv_course_address);
	  detailsView = (TextView)findViewById(R.id.tv_course_details);
	  buyButton = (Button)findViewById(R.id.btn_buy_now);
      agreeCheckBox = (CheckBox)findViewById(R.id.cb_assert);
  
  }
  
  
	// 任意点击都打开免责申明页面
	public void onClick(View v) {
		Intent intent = new Intent(this, ShowInsuranceOrDisclaimer.class);
		Bundle extra= new Bundle();
		// ShowInsuranceOrDisclaimer reads the "url" and "title" extras to load and label the page.
		extra.putString("url", "http://api.riding.example:8000/api/get_disclaimer");
		extra.putString("title", "免责申明");
		intent.putExtras(extra);
		this.startActivity(intent);
  }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_details);
		// The caller must supply "mCourse"; its course id is read right away.
		selectedCourse = (HorseRecord) getIntent().getSerializableExtra(
				"mCourse");
		int courseId=selectedCourse.getCourseId();
		imageLoader = ((LemaApplication)this.getApplicationContext()).getImageLoader();
		loadCourseInfo(courseId);
		// The course id and order type are fixed at creation, so orderUrl targets this course
		// only.
		orderUrl = "http://api.riding.example:8000/api/req_order?thing_id="+courseId+"&order_type="+orderType;
        initViews();
        setListeners();
		
	}

  
  
}
