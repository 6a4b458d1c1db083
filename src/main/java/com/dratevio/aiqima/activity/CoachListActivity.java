/*
 * Lists coaches, either handed over by the caller or fetched for a city. onCreate registers a
 * receiver for the "coachinfo" action and wires the views first. Then, if the intent action is
 * "schoolcoach", it takes the "mClubCoachs" list from the intent and sends message 0 to the
 * handler. Otherwise it fetches coaches for a city through CoachApi. The receiver is unregistered
 * in onDestroy.
 */
package com.dratevio.aiqima.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ly.lema.R;
import com.dratevio.aiqima.adapter.CoachListAdapter;
import com.dratevio.aiqima.net.CoachApi;

import java.util.List;

public class CoachListActivity extends BaseActivity {
	ListView listView;
	private View backButton;
	Intent intent; 
    private CoachListReceiver receiver;
    
    List coaches;
    CoachListAdapter coachAdapter;
    ProgressBar progressBar;
    
    /**
     * Default city, used unless the "city" extra replaces it.
     */
    private String city = "深圳";
    private String keyword = "";
    
    Handler handler = new CoachListHandler(this);
    
    private void initViews(){
    	progressBar=(ProgressBar) findViewById(R.id.pb_coach);
    	((TextView)this.findViewById(R.id.activity_title)).setText("教练");
    	listView = (ListView) findViewById(R.id.lv_coach);
    	backButton = findViewById(R.id.go_back);
    }
    private void setListeners(){
    	backButton.setOnClickListener(new CoachListBackListener(this));
    	listView.setOnItemClickListener(new CoachListItemClickListener(this));
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coach_list);
		//----------------广播注册，等待教练信息返回----------------
		receiver = new CoachListReceiver(this); 
		IntentFilter	itFilter = new IntentFilter();
		itFilter.addAction("com.dratevio.aiqima.biz.CoachBiz.coachinfo");
		this.registerReceiver(receiver, itFilter);
		//--------------------------------------------------------------
		initViews();
		setListeners();
		
		
		intent =this.getIntent();
		// 从俱乐部视图过来的。不需要查询、来自俱乐部教练的数据
		if("com.dratevio.aiqima.activity.schoolcoach".equals(intent.getAction())){
            // Coaches from a club view come with the intent, so no network request is made on this
            // path.
            coaches = (List)intent.getSerializableExtra("mClubCoachs");
            // Message 0 goes to the handler built with this activity, after coaches has been set
            // above.
            handler.sendEmptyMessage(0);
            
		}else{
		
		String c = intent.getStringExtra("city");
			if("" != c){
				city = c;
			}
			// On this path the list is filled later through the "coachinfo" receiver registered
			// above.
			CoachApi.fetchCoachesByCity(this, city);
		}
		
	}
	
	
	@Override
	protected void onDestroy() {
		this.unregisterReceiver(receiver);
		receiver = null;
		super.onDestroy();
	}	
}
