/*
 * Delayed runnable that closes the registration screen held by the response handler that posted
 * it.
 */
package com.dratevio.aiqima.activity;

class RegistFinishTask implements Runnable {
	final RegistResponseHandler responseHandler;

	RegistFinishTask(RegistResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}

	@Override
	public void run() {
		this.responseHandler.registActivity.finish();
	}
}
