/*
 * Holds one tag-length-value element read from a hex string. saveTlvdata reads the tag, length and
 * value found at a character offset and fills the fields. getStr rebuilds hex text from those
 * fields. Offsets count characters, two per byte.
 */
package com.seltarix.utils;

import java.io.Serializable;

public class TlvBean implements Serializable {

    /**
     * Set from bit 0x20 of the first tag byte, which marks a value made of nested elements.
     */
    private boolean isRecombinationgData;
    private String stag;
    private int lengh;
    private String value;

    public String getTag() {
        return stag;
    }

    public void setTag(String tag) {
        this.stag = tag;
    }

    public int getLengh() {
        return lengh;
    }

    public void setLengh(int lengh) {
        this.lengh = lengh;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isRecombinationgData() {
        return isRecombinationgData;
    }

    public void setRecombinationgData(boolean isRecombinationgData) {
        this.isRecombinationgData = isRecombinationgData;
    }

    /**
     * Returns the offset just past the element, or 0 if parsing throws. Example: for
     * "9F0206000000001000" read from 0, 0x9F & 0x1F == 0x1F makes the tag "9F02", and length 06
     * gives a 12-character value, so 18 is returned.
     */
    public int saveTlvdata(String tlvdata, int i) {
        try {
            stag = tlvdata.substring(i, i + 2);
            int firstByte = Integer.parseInt(stag, 16);
            if ((firstByte & 0x1f) == 0x1f) {
                stag = tlvdata.substring(i, i + 4);
            }
            // 判断是否为复合结构数据（取tag首字节）
            if ((firstByte & 0x20) == 0x20) {
                isRecombinationgData = true;
            } else {
                isRecombinationgData = false;
            }
            i = i + stag.length();

            lengh = Integer.parseInt(tlvdata.substring(i, i + 2),
                    16);
            i = i + 2;
            // A zero length leaves value as it was and returns the offset after the length byte.
            if (lengh == 0) {
                return i;
            }
            // With bit 0x80 set, the low bits count the length bytes that follow, so "8196" gives
            // a length of 150.
            if ((lengh & 0x80) == 0x80) {
                int lenEnd = i + (lengh & 0x7f) * 2;
                lengh = Integer.parseInt(
                        tlvdata.substring(i, lenEnd),
                        16);
                i = lenEnd;
            }
            value = tlvdata.substring(i, i + lengh * 2);
            i = i + lengh * 2;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return i;
    }

    public String getStr() {
        String str = Integer.toString(lengh, 16);
        if (str.length() % 2 != 0) {
            str = "0" + str;
        }
        // Lengths above 127 get the 8n prefix, where n is the byte count; 200 becomes "c8" and
        // then "81c8", in lower case.
        if (lengh > 127) {
            str = "8" + (str.length() / 2) + str;
        }
        if (lengh == 0) {
            return stag + str;
        }

        return stag + str + value;
    }

    @Override
    public String toString() {
        return "TlvBean [stag=" + stag + ", lengh=" + lengh
                + ", value=" + value + ", isRecombinationgData="
                + isRecombinationgData + "]\r\n";
    }
}
