package com.seltarix.busniess;

import com.seltarix.arith.AlgoManager;
import com.seltarix.utils.PubUtils;

/**
 * The encrypted channel to the reader: commands are sent as their length and the command under
 * the session key; replies are decrypted the same way. Without a session key nothing can be sent
 * encrypted (null).
 */
public class SslChannel {

	private static final SslChannel INSTANCE = new SslChannel();

	private String sessionKey;

	public static SslChannel getInstance() {
		return INSTANCE;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	/** Encrypts a command (hex), prefixed with its byte count as four hex digits. */
	public String SSLEnApdu(String apdu) {
		if (sessionKey == null || apdu == null) {
			return null;
		}
		return AlgoManager.TDesCryption(sessionKey,
				PubUtils.PaddingHexintToString(apdu.length() / 2, 4) + apdu, true, false, true);
	}

	/** Decrypts a reply (hex) and drops its length prefix; null when it cannot be read. */
	public String SSLDecryptRes(String res) {
		if (sessionKey == null || res == null) {
			return null;
		}
		String plain = AlgoManager.TDesCryption(sessionKey, res, true, false, false);
		if (plain == null || plain.length() < 4) {
			return null;
		}
		int len = PubUtils.HexToInt(plain.substring(0, 4));
		if (plain.length() < 4 + len * 2) {
			return null;
		}
		return plain.substring(4, 4 + len * 2);
	}
}
