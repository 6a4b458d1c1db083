/*
 * Renders an exception's stack trace to a string and hands it to LogUtil, with the tag chosen by
 * LemaApplication.appActive.
 */
package com.dratevio.aiqima.util;

import com.ly.lema.LemaApplication;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志记录类
 */
public class ExceptionLogger {

	public static void logException(Exception ex) {
		if (LemaApplication.appActive) {
		    StringWriter writer = new StringWriter();
			ex.printStackTrace(new PrintWriter(writer));
			String stackTrace = writer.toString();
	     	LogUtil.log("", stackTrace);
		} else {
			// When the flag is off, the trace is logged under a fixed tag after two spacer lines
			// and is also printed to standard error.
			StringWriter writer = new StringWriter();
			ex.printStackTrace(new PrintWriter(writer));
			String stackTrace = writer.toString();
			LogUtil.log("异常信息必须看", "  ");
			LogUtil.log("异常信息必须看", "  ");
			LogUtil.log("异常信息必须看", stackTrace);
			ex.printStackTrace();
		}
		
	}
	
}
