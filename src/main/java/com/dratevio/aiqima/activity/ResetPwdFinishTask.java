/*
 * Delayed runnable that closes the password-reset screen held by the response handler that posted
 * it.
 */
package com.dratevio.aiqima.activity;

class ResetPwdFinishTask implements Runnable {
	final ResetPwdResponseHandler responseHandler;

	ResetPwdFinishTask(ResetPwdResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}

	@Override
	public void run() {
		this.responseHandler.resetPwdActivity.finish();
	}
}
