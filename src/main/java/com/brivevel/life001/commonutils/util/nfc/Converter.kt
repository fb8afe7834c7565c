package com.brivevel.life001.commonutils.util.nfc

/**
 * Hex text <-> bytes for the APDU commands sent to the card.
 */
object Converter {

    /**
     * "00A40000" -> [0x00, 0xA4, 0x00, 0x00]. Spaces are ignored; an odd last digit is dropped.
     */
    @JvmStatic
    fun hexStringToByte(hex: String): ByteArray {
        val clean = hex.replace(" ", "")
        val result = ByteArray(clean.length / 2)
        for (i in result.indices) {
            result[i] = clean.substring(i * 2, i * 2 + 2).toInt(16).toByte()
        }
        return result
    }

    /**
     * The first length bytes as upper-case hex digits.
     */
    @JvmStatic
    fun getHexString(bytes: ByteArray, length: Int): String {
        val sb = StringBuilder(length * 2)
        for (i in 0 until minOf(length, bytes.size)) {
            sb.append(String.format("%02X", bytes[i].toInt() and 0xFF))
        }
        return sb.toString()
    }
}
