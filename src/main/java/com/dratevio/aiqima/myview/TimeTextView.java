package com.dratevio.aiqima.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ly.lema.R;

/*
 * 倒计时文本控件
 * 
 * */
public class TimeTextView extends TextView implements Runnable{

	private long[] times;
	private boolean running=false;
	private long days;
	private long hours;
	private long minutes;
	private long seconds;
	Paint paint ;

	public TimeTextView(Context context) {
		super(context);
	}

	public TimeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint() ;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
		a.recycle();
	}
	public TimeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint() ;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
		a.recycle();
	}

	//运行 
	private void countDown(){
		//秒
		seconds--;
		// Each underflow borrows from the next unit, e.g. 0d 1h 0m 0s minus one second gives 0d 0h
		// 59m 59s.
		if(seconds<0){
			//处理分钟
			minutes--;
			seconds=59;
			if(minutes<0){
				hours--;
				minutes=59;
				if(hours<0){
					//处理天数
					days--;
					hours=23;
				}
			}
		}
	}

	//是否运行
	public boolean isRunning() {
		return running;
	}
	
	//返回时间数组
	public long[] getTimes() {
		return times;
	}

	/**
	 * Each run ticks one second, updates the text and reposts itself after 1000 ms, until it
	 * reaches zero; a time already at or below zero shows zero and stops.
	 */
	@Override
	public void run() {
       //将running设置为true并且减一秒
		running=true;
		boolean over = ((days*24+hours)*60+minutes)*60+seconds <= 1;
		if(over){
			days=hours=minutes=seconds=0;
		}else
			countDown();
		//设置显示文本 
		this.setText("报名时间还剩："+days+"天"+hours+"小时"+minutes+"分钟"+seconds+"秒");
		if(!over)
			this.postDelayed(this, 1000);
	}

	public void setRun(boolean run) {
		this.running = run;
	}

	//设置倒计时的天、时、分、秒
	public void setTimes(long[] times) {
		// Expects at least four values in this order: days, hours, minutes, seconds.
		this.times = times;
		days=times[0];
		hours=times[1];
		minutes=times[2];
		seconds=times[3];
		
	}
}
