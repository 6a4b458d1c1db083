/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or an empty string if any
 * exception is thrown.
 */
package com.dratevio.aiqima.util;

import java.security.MessageDigest;

public class Md5Util {
	
	/**
	 * MD5摘要
	 * */
	public static String md5(String origin){
		String resultString="";
		try {
			StringBuilder builder=new StringBuilder();
			MessageDigest messageDigest=MessageDigest.getInstance("md5");
			// getBytes uses the platform default charset, so non-ASCII input is hashed as encoded
			// in that charset.
			byte[] result=messageDigest.digest(origin.getBytes());//md5是不可逆的算法，没有解密方法
			for(byte b:result ){
				int number=(int)b&0xff;//转化为无符号整型
				String str=Integer.toHexString(number);//转化为16进制
				// A byte below 16 gives one hex digit and needs a leading zero: 10 gives a, which
				// is written as 0a, while -1 masks to 255 and is written as ff.
				if(str.length()==1){
					builder.append("0"+str);
				}else{
					builder.append(str);
				}
			}
			LogUtil.log("TAG","MD5="+builder.toString());
			return builder.toString();
		} catch (Exception e) {
		}
		return resultString;
	}

}
