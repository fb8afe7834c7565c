package com.seltarix.bean;

/**
 * Result of a card read: code 0 with the card data, or an error code without data.
 */
public class ReadCardResult {
	private int resultCode;
	private byte[] result;

	public ReadCardResult(int resultCode) {
		this.resultCode = resultCode;
	}

	public ReadCardResult(int resultCode, byte[] result) {
		this.resultCode = resultCode;
		this.result = result;
	}

	public int getResultCode() {
		return resultCode;
	}

	public byte[] getResult() {
		return result;
	}
}
