/*
 * Hashes a string with SHA-1 and formats the 20-byte digest as 40 lowercase hex characters through
 * toHex.
 */
package com.dratevio.aiqima.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Util {
	/**
	 * SHA-1摘要
	 * */
	public static String sha1(String sourceStr) {  
        byte[] source=null;
		try {
			MessageDigest messageDigest=MessageDigest.getInstance("SHA-1");
	        // getBytes uses the platform default charset, so non-ASCII input is hashed as encoded
	        // in that charset.
	        messageDigest.update(sourceStr.getBytes());
	        source= messageDigest.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	    return Sha1Util.toHex(source);
	}
	
	 /** 
     * 将字节数组转换为16进制字符串 
     *  
     * @param in 
     * @return 
     */  
    public static String toHex(byte[] in) {  
  
        String hs = "";  
        String stmp = "";  
        // Each byte, masked with 0xFF, becomes two hex digits: 0x05 gives 5, which is padded to
        // 05, and -16 masks to 240, which gives f0. An empty array yields an empty string.
        for (int n = 0; n < in.length; n++) {  
            stmp = java.lang.Integer.toHexString(in[n] & 0XFF);  
            if (stmp.length() == 1) {  
                hs = hs + "0" + stmp;  
            } else {  
                hs = hs + stmp;  
            }  
        }         
        return hs;  
    }  
}
