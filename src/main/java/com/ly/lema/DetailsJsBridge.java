/*
 * Hands a string fixed at construction to WebView JavaScript through getDetails.
 */
package com.ly.lema;

import android.webkit.JavascriptInterface;

public class DetailsJsBridge {

	String details;
	public DetailsJsBridge(String details){
		this.details = details;
	}
	
	@JavascriptInterface
	public String getDetails(){
		return details;
	}
}
