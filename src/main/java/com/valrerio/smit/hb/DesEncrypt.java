/*
 * Runs block operations from a Des instance over inputs parsed from strings by PubUtil.StrToHex,
 * and returns results encoded back to strings. The three EncryptOrDecyrpt methods cut the data
 * into 8-byte blocks, send each block to des with the same key buffer, and pad a short last block.
 * They differ in key size, padding byte and block call. The Mac methods hand the parsed bytes to
 * des MAC methods.
 */
package com.valrerio.smit.hb;

public class DesEncrypt {
	Des des = new Des();
	/**
	 * Uses an 8-byte key: longer keys are cut to their first 8 bytes, and shorter ones are filled
	 * with 0xff, so a 5-byte key gets three 0xff bytes. Empty data gives an empty result.
	 */
	public String DesEncryptOrDecyrpt(String data, String sKey, boolean bEncrypt) {
		byte[] btKey = PubUtil.StrToHex(sKey);
		byte[] btData = PubUtil.StrToHex(data);

		byte[] padding = new byte[8];
		byte btTemp[] = new byte[8];

		{
			padding[0] = (byte) 0xff;
			padding[1] = (byte) 0xff;
			padding[2] = (byte) 0xff;
			padding[3] = (byte) 0xff;
			padding[4] = (byte) 0xff;
			padding[5] = (byte) 0xff;
			padding[6] = (byte) 0xff;
			padding[7] = (byte) 0xff;
		}

		if (btKey.length >= 8) {
			Memcpy(btTemp, btKey, 0, 0, 8);
		} else if (btKey.length < 8) {
			Memcpy(btTemp, btKey, 0, 0, btKey.length);
			Memcpy(btTemp, padding, btKey.length, 0, 8 - btKey.length);
		}
		int iLen = btData.length / 8;
		int mLen = btData.length - iLen * 8;
		byte[] desResult = new byte[mLen != 0 ? (iLen + 1) * 8 : iLen * 8];
		// Scratch buffers reused for every block: lotby1 holds the input block and lotby receives
		// the output.
		byte[] lotby = { 1, 2, 3, 4, 5, 6, 7, 8 };
		byte[] lotby1 = { 1, 2, 3, 4, 5, 6, 7, 8 };
		for (int i = 0; i < iLen; i++) {
			Memcpy(lotby1, btData, 0, i * 8, 8);
			des.DES_Block(btTemp, lotby1, lotby, bEncrypt);
			Memcpy(desResult, lotby, i * 8, 0, 8);
		}

		// the trailing partial block is padded to 8 bytes
		if (mLen != 0) {
			// Example: 13 bytes give iLen 1 and mLen 5. Bytes 8 to 12 plus three padding bytes
			// form the last block, which is written at offset 8 of the 16-byte result.
			Memcpy(lotby1, btData, 0, btData.length - mLen, mLen);
			Memcpy(lotby1, padding, mLen, 0, 8 - mLen);
			des.DES_Block(btTemp, lotby1, lotby, bEncrypt);
			Memcpy(desResult, lotby, btData.length - mLen, 0, 8);
		}
		return PubUtil.HexTostr(desResult);
	}

	/**
	 * Uses the same block scheme as DesEncryptOrDecyrpt, but with a 16-byte key buffer for
	 * DES2_Block. A short key is filled by cycling through the 0xff padding, so every missing
	 * position becomes 0xff.
	 */
	public String Des2EncryptOrDecyrpt(String data, String sKey,
			boolean bEncrypt) {
		byte[] btKey = PubUtil.StrToHex(sKey);
		byte[] btData = PubUtil.StrToHex(data);

		byte[] padding = new byte[8];
		byte btTemp[] = new byte[16];

		{
			padding[0] = (byte) 0xff;
			padding[1] = (byte) 0xff;
			padding[2] = (byte) 0xff;
			padding[3] = (byte) 0xff;
			padding[4] = (byte) 0xff;
			padding[5] = (byte) 0xff;
			padding[6] = (byte) 0xff;
			padding[7] = (byte) 0xff;
		}

		if (btKey.length >= 16) {
			Memcpy(btTemp, btKey, 0, 0, 16);
		} else if (btKey.length < 16) {
			Memcpy(btTemp, btKey, 0, 0, btKey.length);
			for (int i = btKey.length; i < 16; i++)
				btTemp[i] = padding[i % 8];
		}
		int iLen = btData.length / 8;
		int mLen = btData.length - iLen * 8;
		byte[] desResult = new byte[mLen != 0 ? (iLen + 1) * 8 : iLen * 8];
		byte[] lotby = { 1, 2, 3, 4, 5, 6, 7, 8 };
		byte[] lotby1 = { 1, 2, 3, 4, 5, 6, 7, 8 };
		for (int i = 0; i < iLen; i++) {
			Memcpy(lotby1, btData, 0, i * 8, 8);
			des.DES2_Block(btTemp, lotby1, lotby, bEncrypt);
			Memcpy(desResult, lotby, i * 8, 0, 8);
		}

		if (mLen != 0) {
			Memcpy(lotby1, btData, 0, btData.length - mLen, mLen);
			Memcpy(lotby1, padding, mLen, 0, 8 - mLen);
			des.DES2_Block(btTemp, lotby1, lotby, bEncrypt);
			Memcpy(desResult, lotby, btData.length - mLen, 0, 8);
		}
		return PubUtil.ByteArrayToHex(desResult);
	}

	/**
	 * Like Des2EncryptOrDecyrpt and also calls DES2_Block, but pads both the key and the last data
	 * block with 0x80 followed by zeros. sKey must decode to at least 8 bytes; a shorter key asks
	 * Memcpy for more than the 8 padding bytes and throws ArrayIndexOutOfBoundsException.
	 */
	public String Des3EncryptOrDecyrpt(String data, String sKey,
			boolean bEncrypt) {
		byte[] btKey = PubUtil.StrToHex(sKey);
		byte[] btData = PubUtil.StrToHex(data);

		byte[] padding = new byte[8];
		byte btTemp[] = new byte[16];

		{
			padding[0] = (byte) 0x80;
			padding[1] = (byte) 0x00;
			padding[2] = (byte) 0x00;
			padding[3] = (byte) 0x00;
			padding[4] = (byte) 0x00;
			padding[5] = (byte) 0x00;
			padding[6] = (byte) 0x00;
			padding[7] = (byte) 0x00;
		}

		if (btKey.length >= 16) {
			Memcpy(btTemp, btKey, 0, 0, 16);
		} else if (btKey.length < 16) {
			Memcpy(btTemp, btKey, 0, 0, btKey.length);
			Memcpy(btTemp, padding, btKey.length, 0, 16 - btKey.length);
		}
		int iLen = btData.length / 8;
		int mLen = btData.length - iLen * 8;
		byte[] desResult = new byte[mLen != 0 ? (iLen + 1) * 8 : iLen * 8];

		byte[] lotby = { 1, 2, 3, 4, 5, 6, 7, 8 };
		byte[] lotby1 = { 1, 2, 3, 4, 5, 6, 7, 8 };
		for (int i = 0; i < iLen; i++) {
			Memcpy(lotby1, btData, 0, i * 8, 8);
			des.DES2_Block(btTemp, lotby1, lotby, bEncrypt);
			Memcpy(desResult, lotby, i * 8, 0, 8);
		}

		if (mLen != 0) {
			Memcpy(lotby1, btData, 0, btData.length - mLen, mLen);
			Memcpy(lotby1, padding, mLen, 0, 8 - mLen);
			des.DES2_Block(btTemp, lotby1, lotby, bEncrypt);
			Memcpy(desResult, lotby, btData.length - mLen, 0, 8);
		}
		return PubUtil.ByteArrayToHex(desResult);
	}

	/**
	 * Mac, Mac_ANSX99 and Mac_ANSX919 differ only in which des MAC method receives the parsed key,
	 * data and init bytes.
	 */
	public String Mac(String data, String sKey, String init) {
		byte[] btKey, btData, btinit;
		byte[] mac;

		btKey = PubUtil.StrToHex(sKey);
		btData = PubUtil.StrToHex(data);
		btinit = PubUtil.StrToHex(init);

		mac = des.MAC(btKey, btData, btinit);

		return PubUtil.ByteArrayToHex(mac);
	}

	public String Mac_ANSX99(String data, String sKey, String init) {
		byte[] btKey, btData, btinit;
		byte[] mac;

		btKey = PubUtil.StrToHex(sKey);
		btData = PubUtil.StrToHex(data);
		btinit = PubUtil.StrToHex(init);

		mac = des.MAC_ANSI_X99(btKey, btData, btinit);

		return PubUtil.ByteArrayToHex(mac);
	}

	public String Mac_ANSX919(String data, String sKey, String init) {
		byte[] btKey, btData, btinit;
		byte[] mac;

		btKey = PubUtil.StrToHex(sKey);
		btData = PubUtil.StrToHex(data);
		btinit = PubUtil.StrToHex(init);

		mac = des.MAC_ANSI_X919(btKey, btData, btinit);

		return PubUtil.ByteArrayToHex(mac);
	}

	/**
	 * Returns null for a null or empty Pin. Otherwise it converts Pin with PubUtil.StringToHex and
	 * passes it through Mac with fixed key and init strings.
	 */
	public String PinToMac(String Pin) {
		String strMac;
		if (Pin == null || Pin.length() == 0)
			return null;

		strMac = this.Mac(PubUtil.StringToHex(Pin),
				"0000000000000000", "0000000000000000");

		return strMac;
	}

	/**
	 * Copies len bytes from src starting at srcbeginIndex into dest starting at destbeginIndex; a
	 * range past either array throws ArrayIndexOutOfBoundsException.
	 */
	private static void Memcpy(byte[] dest, byte[] src, int destbeginIndex,
			int srcbeginIndex, int len) {
		for (int i = 0; i < len; i++)
			dest[destbeginIndex + i] = src[srcbeginIndex + i];
	}

	public static void main(String[] args) {
		DesEncrypt des = new DesEncrypt();

		String mac = des.Mac_ANSX99("301F311CAC130BB8D611A89C336E05F89A6E48BBC6EE269C", "0000000000000000", "85ef4f753905d284");
		System.out.println(mac);

		String text = "151337ADE788CA1A";
		String key = "cb5afc787c6b58e3b46b1008526c7e4d";
		String str = des.Des3EncryptOrDecyrpt(text, key, false);
		System.out.println(str);

	}
}
