/*
 * Splits the answer on semicolons and keeps the values of resultStatus and result; other keys such
 * as memo are dropped, and a key that never appears leaves its getter returning null.
 */
package com.dratevio.aiqima.aliapi;

/**
 * Reads an Alipay answer "resultStatus={…};memo={…};result={…}".
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(String rawResult) {
		String[] params = rawResult.split(";");
		for (int i = 0; i < params.length; i++) {
			int start = params[i].indexOf("={");
			if (start < 0)
				continue;
			String key = params[i].substring(0, start);
			// The value runs from just after "={" to the last "}" in that part:
			// "resultStatus={ab}" gives start 12 and the value "ab".
			String value = params[i].substring(start + 2,
					params[i].lastIndexOf("}"));
			if (key.equals("resultStatus"))
				resultStatus = value;
			else if (key.equals("result"))
				result = value;
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
