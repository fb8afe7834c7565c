/*
 * Computes HMAC-SHA1 over byte strings held as char arrays, one byte per char, and returns a
 * leading part of the tag as lowercase hex. OATH_HMAC decodes a hex key and a hex message and
 * hands them to hmac_sha, which drives the SHA-1 steps. SHA1Init sets a context's state and bit
 * count, SHA1Update fills the context's 64-byte buffer and runs SHA1Transform on each full block,
 * and SHA1Final pads the message and writes the digest. A context is any Hmac instance whose
 * state, count and buffer fields carry the running hash, so each hash needs Init before Update and
 * Final.
 */
package com.seltarix.arith;

public class Hmac {
	private final int SHA_DIGESTSIZE = 20;// 定义常量（20Bytes=160bits）
	// 定义常量（64Bytes=512bits, 这应该是分组的大小，用于超过分组大小的密钥计算）
	private final int SHA_BLOCKSIZE = 64;
	public String result = "";// 原方法的返回值
	public boolean isLittleEndian = true;// 是否为小端模式
	/**
	 * The five 32-bit SHA-1 chaining words, stored in longs; SHA1Transform adds each block's
	 * result into them.
	 */
	private long[] state = new long[5];
	/**
	 * count[0] holds the low half and count[1] the high half of the message length in bits, so
	 * byte offsets come from shifting right by 3.
	 */
	private int[] count = new int[2];// 64 bits
	/**
	 * Holds the bytes of a block not yet full; its fill level is not stored but derived from
	 * count.
	 */
	private char[] buffer = new char[64];

	public Hmac() {
	}

	// ***********************************************************
	// Name: OATH_HMAC
	// Parm: szKey、pszInput 均为16进制字符串，先转换后再计算
	// ***********************************************************
	public String OATH_HMAC(char pszOut, String szKey, int szKeyLen,
			String pszInput, int uInputLen, int dwCodeDigits) {
		int k1, k3;
		// Key and input arrive as hex with their lengths given in hex digits, and each pair of
		// digits becomes one byte, so a length of 40 gives a 20-byte array.
		char[] szKeyAsc = new char[szKeyLen / 2];
		char[] pszInputAsc = new char[uInputLen / 2];

		AlgUtils.HexToAsc(szKeyAsc, szKey.toCharArray(), szKeyLen);
		k1 = szKeyLen / 2;

		AlgUtils.HexToAsc(pszInputAsc, pszInput.toCharArray(), uInputLen);
		k3 = uInputLen / 2;
		// The tag is also kept in the public result field.
		result = hmac_sha(szKeyAsc, k1, pszInputAsc, k3, dwCodeDigits);
		return result;
	}

	/* Hash a single 512-bit block. */
	public void SHA1Transform(long[] state, char[] data) {
		// work holds the five running variables apart from state, so the block's result can be
		// added back at the end; block is the 16-word message schedule, reused as a ring.
		long[] work = new long[5];
		long[] block = new long[16];
		int t = 0;

		// Each of the 16 words takes four consecutive chars from data, so data must hold at least
		// 64 entries; the upper four bytes stay zero.
		for (int i = 0; i < 16; i++, t += 4) {
			byte[] A = new byte[8];
			A[0] = (byte) data[t];
			A[1] = (byte) data[t + 1];
			A[2] = (byte) data[t + 2];
			A[3] = (byte) data[t + 3];
			A[7] = A[6] = A[5] = A[4] = 0x00;
			block[i] = AlgUtils.byteToLong(A);
		}

		// Copy state[] to working vars
		work[0] = state[0];
		work[1] = state[1];
		work[2] = state[2];
		work[3] = state[3];
		work[4] = state[4];

		// 4 rounds of 20 operations each. Loop unrolled.
		R0(work, 0, 1, 2, 3, 4, block, 0);
		// Each step's index arguments shift one place from the previous step, so the variable just
		// updated as z becomes v in the next step; this stands in for moving the five values
		// around, and the pattern repeats every five steps.
		R0(work, 4, 0, 1, 2, 3, block, 1);
		R0(work, 3, 4, 0, 1, 2, block, 2);
		R0(work, 2, 3, 4, 0, 1, block, 3);
		R0(work, 1, 2, 3, 4, 0, block, 4);
		R0(work, 0, 1, 2, 3, 4, block, 5);
		R0(work, 4, 0, 1, 2, 3, block, 6);
		R0(work, 3, 4, 0, 1, 2, block, 7);
		R0(work, 2, 3, 4, 0, 1, block, 8);
		R0(work, 1, 2, 3, 4, 0, block, 9);
		R0(work, 0, 1, 2, 3, 4, block, 10);
		R0(work, 4, 0, 1, 2, 3, block, 11);
		R0(work, 3, 4, 0, 1, 2, block, 12);
		R0(work, 2, 3, 4, 0, 1, block, 13);
		R0(work, 1, 2, 3, 4, 0, block, 14);
		R0(work, 0, 1, 2, 3, 4, block, 15);
		// From step 16 on, blk derives each schedule word from earlier words instead of reading
		// the loaded data.
		R1(work, 4, 0, 1, 2, 3, block, 16);
		R1(work, 3, 4, 0, 1, 2, block, 17);
		R1(work, 2, 3, 4, 0, 1, block, 18);
		R1(work, 1, 2, 3, 4, 0, block, 19);
		R2(work, 0, 1, 2, 3, 4, block, 20);
		R2(work, 4, 0, 1, 2, 3, block, 21);
		R2(work, 3, 4, 0, 1, 2, block, 22);
		R2(work, 2, 3, 4, 0, 1, block, 23);
		R2(work, 1, 2, 3, 4, 0, block, 24);
		R2(work, 0, 1, 2, 3, 4, block, 25);
		R2(work, 4, 0, 1, 2, 3, block, 26);
		R2(work, 3, 4, 0, 1, 2, block, 27);
		R2(work, 2, 3, 4, 0, 1, block, 28);
		R2(work, 1, 2, 3, 4, 0, block, 29);
		R2(work, 0, 1, 2, 3, 4, block, 30);
		R2(work, 4, 0, 1, 2, 3, block, 31);
		R2(work, 3, 4, 0, 1, 2, block, 32);
		R2(work, 2, 3, 4, 0, 1, block, 33);
		R2(work, 1, 2, 3, 4, 0, block, 34);
		R2(work, 0, 1, 2, 3, 4, block, 35);
		R2(work, 4, 0, 1, 2, 3, block, 36);
		R2(work, 3, 4, 0, 1, 2, block, 37);
		R2(work, 2, 3, 4, 0, 1, block, 38);
		R2(work, 1, 2, 3, 4, 0, block, 39);
		R3(work, 0, 1, 2, 3, 4, block, 40);
		R3(work, 4, 0, 1, 2, 3, block, 41);
		R3(work, 3, 4, 0, 1, 2, block, 42);
		R3(work, 2, 3, 4, 0, 1, block, 43);
		R3(work, 1, 2, 3, 4, 0, block, 44);
		R3(work, 0, 1, 2, 3, 4, block, 45);
		R3(work, 4, 0, 1, 2, 3, block, 46);
		R3(work, 3, 4, 0, 1, 2, block, 47);
		R3(work, 2, 3, 4, 0, 1, block, 48);
		R3(work, 1, 2, 3, 4, 0, block, 49);
		R3(work, 0, 1, 2, 3, 4, block, 50);
		R3(work, 4, 0, 1, 2, 3, block, 51);
		R3(work, 3, 4, 0, 1, 2, block, 52);
		R3(work, 2, 3, 4, 0, 1, block, 53);
		R3(work, 1, 2, 3, 4, 0, block, 54);
		R3(work, 0, 1, 2, 3, 4, block, 55);
		R3(work, 4, 0, 1, 2, 3, block, 56);
		R3(work, 3, 4, 0, 1, 2, block, 57);
		R3(work, 2, 3, 4, 0, 1, block, 58);
		R3(work, 1, 2, 3, 4, 0, block, 59);
		R4(work, 0, 1, 2, 3, 4, block, 60);
		R4(work, 4, 0, 1, 2, 3, block, 61);
		R4(work, 3, 4, 0, 1, 2, block, 62);
		R4(work, 2, 3, 4, 0, 1, block, 63);
		R4(work, 1, 2, 3, 4, 0, block, 64);
		R4(work, 0, 1, 2, 3, 4, block, 65);
		R4(work, 4, 0, 1, 2, 3, block, 66);
		R4(work, 3, 4, 0, 1, 2, block, 67);
		R4(work, 2, 3, 4, 0, 1, block, 68);
		R4(work, 1, 2, 3, 4, 0, block, 69);
		R4(work, 0, 1, 2, 3, 4, block, 70);
		R4(work, 4, 0, 1, 2, 3, block, 71);
		R4(work, 3, 4, 0, 1, 2, block, 72);
		R4(work, 2, 3, 4, 0, 1, block, 73);
		R4(work, 1, 2, 3, 4, 0, block, 74);
		R4(work, 0, 1, 2, 3, 4, block, 75);
		R4(work, 4, 0, 1, 2, 3, block, 76);
		R4(work, 3, 4, 0, 1, 2, block, 77);
		R4(work, 2, 3, 4, 0, 1, block, 78);
		R4(work, 1, 2, 3, 4, 0, block, 79);

		// Add the working vars back into state

		state[0] += work[0];
		// Each sum goes back through LongIntToUint right after the addition, as in every R step,
		// before the next block reuses state.
		state[0] = AlgUtils.LongIntToUint(state[0]);

		state[1] += work[1];
		state[1] = AlgUtils.LongIntToUint(state[1]);

		state[2] += work[2];
		state[2] = AlgUtils.LongIntToUint(state[2]);

		state[3] += work[3];
		state[3] = AlgUtils.LongIntToUint(state[3]);

		state[4] += work[4];
		state[4] = AlgUtils.LongIntToUint(state[4]);

	}

	/* SHA1Init - Initialize new context */
	public void SHA1Init(Hmac context) {

		/* SHA1 initialization constants */
		context.state[0] = AlgUtils.LongIntToUint(0x67452301);
		context.state[1] = AlgUtils.LongIntToUint(0xEFCDAB89);
		context.state[2] = AlgUtils.LongIntToUint(0x98BADCFE);
		context.state[3] = AlgUtils.LongIntToUint(0x10325476);
		context.state[4] = AlgUtils.LongIntToUint(0xC3D2E1F0);
		// Clearing the bit count also empties the buffer, because SHA1Update derives the fill
		// level from it; hmac_sha relies on this to reuse one context for the outer hash.
		context.count[0] = context.count[1] = 0;
	}

	/*
	 * Run your data through this.
	 */

	public void SHA1Update(Hmac context, char[] data, int len) {
		int i, j;
		int lowCount = context.count[0];

		// j is the number of bytes already buffered: the bit count divided by 8, modulo 64.
		j = (lowCount >> 3) & 63;
		// Adds the new bits to the low word and carries into the high word when the sum comes out
		// below the old value.
		if ((context.count[0] += len << 3) < lowCount)
			context.count[1]++;
		// len >> 29 is the part of len * 8 that does not fit in 32 bits.
		context.count[1] += (len >> 29);
		// Example: with 60 bytes buffered and len 10, four bytes complete the buffer and are
		// hashed, the loop test 4 + 63 < 10 fails, and the last six bytes start a fresh buffer at
		// offset 0.
		if ((j + len) > 63) {
			AlgUtils.charCpy(context.buffer, j, data, 0, (i = 64 - j));
			SHA1Transform(context.state, context.buffer);
			// Hashes each further full 64-byte chunk straight from data; with j 0 and len 200 this
			// covers offsets 64 to 191 and leaves 8 bytes for the buffer.
			for (; i + 63 < len; i += 64) {
				char[] TmpData = new char[64];
				AlgUtils.charCpy(TmpData, 0, data, i, 64);
				SHA1Transform(context.state, TmpData);
			}
			j = 0;
		}

		else
			i = 0;
		AlgUtils.charCpy(context.buffer, j, data, i, len - i);
	}

	/*
	 * Add padding and return the message digest.
	 */
	public void SHA1Final(char[] digest, Hmac context) {
		int i, j;
		char[] finalcount = new char[8];

		// Captures the length before padding changes count: bytes 0 to 3 come from the high word
		// and bytes 4 to 7 from the low word, each most significant byte first.
		for (i = 0; i < 8; i++) {
			finalcount[i] = (char) ((context.count[(i >= 4 ? 0 : 1)] >> ((3 - (i & 3)) * 8)) & 255);
		}

		// Appends the 0x80 marker, then zero bytes until the bit length is 448 modulo 512; mask
		// 504 keeps bits 3 to 8, the byte count modulo 64 times 8. A 3-byte message gets the
		// marker at offset 3, zeros through offset 55 and the length in bytes 56 to 63, one block.
		SHA1Update(context, "\200".toCharArray(), 1);
		while ((context.count[0] & 504) != 448) {
			SHA1Update(context, "\0".toCharArray(), 1);
		}
		SHA1Update(context, finalcount, 8);
		// Writes each state word most significant byte first, with i >> 2 picking the word, so
		// digest needs at least 20 entries.
		for (i = 0; i < SHA_DIGESTSIZE; i++) {
			digest[i] = (char) (context.state[i >> 2] >> ((3 - (i & 3)) * 8) & 255);
		}

	}

	/*
	 * 计算 HMAC-SHA1，返回结果前 digits 个字节的十六进制字符串
	 */
	public String hmac_sha(char[] key, int key_len, char[] data, int data_len,
			int digits) {
		int i;
		// Separate contexts keep hashing a long key apart from the message hash.
		Hmac context = new Hmac();
		Hmac context_k = new Hmac();
		char[] k_ipad = new char[65]; /* inner padding - key XORd with ipad */
		char[] k_opad = new char[65]; /* outer padding - key XORd with opad */
		char[] tk = new char[SHA_DIGESTSIZE + 1];
		char[] digest = new char[SHA_DIGESTSIZE + 1];
		String resultAsc = "";

		/* 密钥长于分组大小时，先对密钥做一次哈希 */
		if (key_len > SHA_BLOCKSIZE) {
			SHA1Init(context_k);
			SHA1Update(context_k, key, key_len);
			SHA1Final(tk, context_k);
			key = tk;
			key_len = SHA_DIGESTSIZE;
		}

		SHA1Init(context);

		/* (1) 结果：key异或ipad */

		for (i = 0; i < key_len; i++) {
			k_ipad[i] = (char) (key[i] ^ 0x36);
		}
		// Positions past the key count as zero bytes, so they hold the pad value alone.
		for (i = key_len; i < SHA_BLOCKSIZE; i++) {
			k_ipad[i] = 0x36;
		}

		/* (2) 结果：((key 异或ipad) 拼接 数据） */

		SHA1Update(context, k_ipad, SHA_BLOCKSIZE);

		/* (3) 结果：H((key 异或ipad) 拼接 数据） */

		SHA1Update(context, data, data_len);
		// Pads the inner hash and writes 20 bytes into digest, which the outer hash then takes as
		// its data.
		SHA1Final(digest, context);

		/* (4) 结果：key异或opad */

		SHA1Init(context);
		// context was reset by SHA1Init just before, so the outer hash starts from fresh state and
		// count.
		for (i = 0; i < (int) key_len; i++) {
			k_opad[i] = (char) (key[i] ^ 0x5C);
		}
		for (i = key_len; i < SHA_BLOCKSIZE; i++) {
			k_opad[i] = 0x5C;
		}

		/* (5) 结果：(key异或opad) 拼接 H((key 异或ipad) 拼接 数据） */

		SHA1Update(context, k_opad, SHA_BLOCKSIZE);

		SHA1Update(context, digest, SHA_DIGESTSIZE);

		/* (6) 结果：H((key 异或opad) 拼接 H((key 异或ipad) 拼接 数据）） */
		SHA1Final(digest, context);
		// digits counts bytes and is capped at 20; each byte becomes two lowercase hex digits, so
		// digits 4 yields 8 characters.
		if (digits > SHA_DIGESTSIZE)
			digits = SHA_DIGESTSIZE;

		for (i = 0; i < digits; i++) {

			String strHex = Integer.toHexString((int) digest[i]);
			// Pads single-digit values such as 0x0a to two digits.
			if (strHex.length() == 1) {
				resultAsc = resultAsc + "0";
			}
			resultAsc = resultAsc + strHex;

		}

		return resultAsc;
	}

	/* blk0() and blk() perform the initial expand. */
	private long blk0(long[] block, int i) {
		// Combines the 24-bit and 8-bit rotations under alternating byte masks to reorder the
		// word's bytes, and stores the result back in block[i] because blk later reads these
		// words.
		long a = AlgUtils.LongIntToUint(rol(block[i], 24)) & 0XFF00FF00;
		long b = AlgUtils.LongIntToUint(rol(block[i], 8)) & 0X00FF00FF;
		block[i] = a | b;
		return block[i];
	}

	private long blk(long[] block, int i) {
		// Schedule kept in a 16-word ring: for step i the offsets 13, 8, 2 and 0 are words i-3,
		// i-8, i-14 and i-16, and the new word overwrites i-16. For i 16 it reads slots 13, 8, 2
		// and 0 and writes slot 0.
		long a = block[(i + 13) & 15];
		long b = block[(i + 8) & 15];
		long c = block[(i + 2) & 15];
		long d = block[i & 15];
		block[i & 15] = rol(a ^ b ^ c ^ d, 1);
		block[i & 15] = AlgUtils.LongIntToUint(block[i & 15]);
		return block[i & 15];
	}

	/*
	 * (R0+R1), R2, R3, R4 are the different operations (rounds) used in SHA1.
	 * v, w, x, y, z are indexes into the working vars.
	 * R0: z += ((w & (x ^ y)) ^ y) + blk0(i) + 0x5A827999 + rol(v, 5); w = rol(w, 30);
	 */
	private void R0(long[] work, int v, int w, int x, int y, int z,
			long[] block, int i) {
		// Adds the choice function, schedule word, round constant and v rotated by 5 into z, then
		// rotates w by 30; later steps read these through their shifted indexes.
		work[z] += ((work[w] & (work[x] ^ work[y])) ^ work[y]) + blk0(block, i)
				+ AlgUtils.LongIntToUint(0x5A827999) + rol(work[v], 5);
		work[z] = AlgUtils.LongIntToUint(work[z]);
		work[w] = rol(work[w], 30);
	}

	/* R1: z += ((w & (x ^ y)) ^ y) + blk(i) + 0x5A827999 + rol(v, 5); w = rol(w, 30); */
	private void R1(long[] work, int v, int w, int x, int y, int z,
			long[] block, int i) {
		work[z] += ((work[w] & (work[x] ^ work[y])) ^ work[y]) + blk(block, i)
				+ AlgUtils.LongIntToUint(0x5A827999) + rol(work[v], 5);
		work[z] = AlgUtils.LongIntToUint(work[z]);
		work[w] = rol(work[w], 30);
	}

	/* R2: z += (w ^ x ^ y) + blk(i) + 0x6ED9EBA1 + rol(v, 5); w = rol(w, 30); */
	private void R2(long[] work, int v, int w, int x, int y, int z,
			long[] block, int i) {
		// Parity of w, x and y; R4 uses the same function with another constant.
		work[z] += (work[y] ^ (work[w] ^ work[x])) + blk(block, i)
				+ AlgUtils.LongIntToUint(0x6ED9EBA1) + rol(work[v], 5);
		work[z] = AlgUtils.LongIntToUint(work[z]);
		work[w] = rol(work[w], 30);
	}

	/* R3: z += (((w | x) & y) | (w & x)) + blk(i) + 0x8F1BBCDC + rol(v, 5); w = rol(w, 30); */
	private void R3(long[] work, int v, int w, int x, int y, int z,
			long[] block, int i) {
		// Majority function: each bit is set where at least two of w, x and y have it set.
		work[z] += (((work[w] | work[x]) & work[y]) | (work[w] & work[x])) + blk(block, i)
				+ AlgUtils.LongIntToUint(0x8F1BBCDC) + rol(work[v], 5);
		work[z] = AlgUtils.LongIntToUint(work[z]);
		work[w] = rol(work[w], 30);
	}

	/* R4: z += (w ^ x ^ y) + blk(i) + 0xCA62C1D6 + rol(v, 5); w = rol(w, 30); */
	private void R4(long[] work, int v, int w, int x, int y, int z,
			long[] block, int i) {
		work[z] += (work[y] ^ (work[w] ^ work[x])) + blk(block, i)
				+ AlgUtils.LongIntToUint(0xCA62C1D6) + rol(work[v], 5);
		work[z] = AlgUtils.LongIntToUint(work[z]);
		work[w] = rol(work[w], 30);
	}

	private long rol(long value, int bits) 
	{
		// Joins the bits that leave the top, moved down by 32 - bits, with the value shifted left
		// through AlgUtils.leftMove.
		return (((value) >> (32 - (bits)))) | AlgUtils.leftMove(value, bits);

	}
}
