/*
 * Converts between hex TLV strings and tag/value collections. Encoding goes through getTlvData,
 * which puts a tag and a length field in front of each value. Decoding runs tlvStrToList, which
 * calls saveTlvdata for each top-level element. saveTlvdata fills a TlvBean and, when asked,
 * recurses into constructed values, so nested elements follow their parent in the flat list. The
 * Print variants walk the elements the same way but record one flag byte per element and print
 * each bean. The TLV_ methods read one element's tag, length, value or end offset in place,
 * without building beans.
 */
package com.seltarix.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TlvResolveUtil {

	/**
	 * 将map的数据转换为tlv数据
	 * 
	 * @param map
	 */
	public static String mapToTlvData(Map<String, String> map) {
		StringBuilder sb = new StringBuilder();
		// Elements come out in the map's iteration order, which a HashMap does not guarantee.
		for (Map.Entry<String, String> entry : map.entrySet()) {
			sb.append(TlvResolveUtil.getTlvData(entry.getKey(), entry.getValue()));
		}
		return sb.toString();
	}

	public static String listToTlvData(ArrayList<String> list) {
		StringBuilder sb = new StringBuilder();
		// Entries alternate tag then value, so the list needs an even size.
		for (int i = 0; i < list.size(); i += 2) {
			sb.append(TlvResolveUtil.getTlvData(list.get(i), list.get(i + 1)));
		}
		return sb.toString();
	}

	/**
	 * 拼接tlv数据
	 * @param tag
	 * @param value
	 */
	private static String getTlvData(String tag, String value) {
		// An empty or null value encodes as the tag followed by a zero length, with no value
		// bytes.
		if(TextUtils.isEmpty(value))
		{
			return tag+"00"; 
		}
		String snew="";
		int length = value.length()/2;
		// The length is in bytes, half the hex characters. A 300-character value gives 150, which
		// takes the 81 form; lengths above 255 need the 82 form.
		if (length > 255) {
			snew = "82"+PubUtils.PaddingHexintToString(length, 4);
		} else if (length > 127) {
			snew = "81"+PubUtils.PaddingHexintToString(length,2);
		} else {
			snew = PubUtils.PaddingHexintToString(length, 2);
		}
		return tag + snew + value;
	}

	/*
	 * 解析tlv字符串到list，末尾的状态字9000会被去掉
	 */
	public static boolean tlvStrToList(String tlversformat,
			List<TlvBean> tlvlist, boolean is_need_select_irecombination) {
		if (tlversformat == null || tlversformat.length() == 0) {
			return false;
		}
		try {

			int itlvlength = tlversformat.length();/* 为防止tlv中带着sw1sw2，去掉 */
			// Only the parse range shrinks: the last four characters are skipped when the string
			// ends in 9000.
			if (tlversformat.endsWith("9000")) {
				itlvlength = itlvlength - 4;
			}
			int i = 0;
			while (i < itlvlength) {
				// Each top-level element collects its beans in a fresh list, so a failing element
				// adds nothing before false is returned.
				List<TlvBean> tlvlist_temp = new ArrayList<TlvBean>();
				i = saveTlvdata(tlversformat, i, tlvlist_temp,
						is_need_select_irecombination);
				if (i == 0) {
					return false;
				}
				tlvlist.addAll(tlvlist_temp);
			}

		} catch (Exception e) {
			// An exception is only logged here, and the method still returns true with whatever
			// was already added.
			e.printStackTrace();
		}
		return true;
	}

	public static boolean tlvStrToListPrint(String tlversformat,
			ArrayList<Byte> tlvlistformat, boolean is_need_select_irecombination) {
		if (tlversformat == null || tlversformat.length() == 0) {
			return false;
		}
		try {

			int itlvlength = tlversformat.length();// 为防止tlv中带着sw1sw2，去掉
			if (tlversformat.endsWith("9000")) {
				itlvlength = itlvlength - 4;
			}
			int i = 0;
			int j = 0;
			while (i < itlvlength) {
				j++;
				System.out.println("++++++++=========i=" + j);
				ArrayList<Byte> tlvlist_temp = new ArrayList<Byte>();
				i = saveTlvdataPrint(tlversformat, i, tlvlist_temp,
						is_need_select_irecombination);
				if (i == 0) {
					return false;
				}
				tlvlistformat.addAll(tlvlist_temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * 保存tlv到map
	 * 
	 * @param tlvdata
	 *            要解析的tlv数据
	 * @return 解析的HashMap键值对
	 */
	public static HashMap<String, String> tlvStrToMap(String tlvdata) {
		List<TlvBean> tlvlist = new ArrayList<TlvBean>();
		// Nested elements are always expanded in this variant.
		if (false == tlvStrToList(tlvdata, tlvlist, true)) {
			return null;
		}

		HashMap<String, String> map = new HashMap<String, String>();
		for (TlvBean bean : tlvlist) {
			// A tag seen twice keeps its last value. With nested parsing, the constructed parent
			// tag is also stored, holding its whole raw value.
			map.put(bean.getTag(), bean.getValue());
		}
		return map;
	}

	/**
	 * 保存tlv到map
	 * 
	 * @param tlvdata
	 *            要解析的tlv数据
	 * @param is_need_select_irecombination
	 *            数据拼接
	 * @return 解析的HashMap键值对
	 */
	public static HashMap<String, String> tlvStrToMap(String tlvdata,
			boolean is_need_select_irecombination) {
		List<TlvBean> tlvlist = new ArrayList<TlvBean>();
		if (false == tlvStrToList(tlvdata, tlvlist,
				is_need_select_irecombination)) {
			return null;
		}

		HashMap<String, String> map = new HashMap<String, String>();
		for (TlvBean bean : tlvlist) {
			map.put(bean.getTag(), bean.getValue());
		}
		return map;
	}

	/**
	 * tlv to List<TlvBean>
	 */
	public static ArrayList<TlvBean> tlvStrToList(String tlvdata,
			boolean is_need_select_irecombination) {
		ArrayList<TlvBean> tlvlist = new ArrayList<TlvBean>();
		if (false == tlvStrToList(tlvdata, tlvlist,
				is_need_select_irecombination)) {
			return null;
		}

		return tlvlist;
	}

	public static ArrayList<Byte> tlvStrToFormat(String tlvdata,
			boolean is_need_select_irecombination) {
		ArrayList<Byte> tlvlistformat = new ArrayList<Byte>();
		if (false == tlvStrToListPrint(tlvdata, tlvlistformat,
				is_need_select_irecombination)) {
			return null;
		}

		return tlvlistformat;
	}

	/*
	 * 保存tlv数据到tlvdata结构
	 */
	private static int saveTlvdata(String tlvdata, int i, List<TlvBean> tlvlist,
			boolean is_need_select_irecombination) {
		TlvBean bean = new TlvBean();
		if (tlvdata == null) {
			return 0;
		}
		i = bean.saveTlvdata(tlvdata, i);
		if (i == 0) {
			return 0;
		}
		tlvlist.add(bean);

		if (bean.getLengh() == 0) {
			return i;
		}
		// For a constructed element, the first child is parsed at offset 0 of the value and the
		// rest through tlvStrToList, so children land right after their parent, depth first.
		if (is_need_select_irecombination && bean.isRecombinationgData()) {
			int j = 0;
			j = saveTlvdata(bean.getValue(), j, tlvlist,
					is_need_select_irecombination);
			if (j < bean.getValue().length()) {
				tlvStrToList(bean.getValue().substring(j), tlvlist,
						is_need_select_irecombination);
			}
		}

		return i;
	}

	/*
	 * 保存tlv数据到tlvdata结构
	 */
	private static int saveTlvdataPrint(String tlvdata, int i,
			List<Byte> tlvlist, boolean is_need_select_irecombination) {
		TlvBean bean = new TlvBean();
		i = bean.saveTlvdata(tlvdata, i);
		if (i == 0) {
			return 0;
		}
		// Records 1 for a constructed element and 0 otherwise, in the same depth-first order as
		// saveTlvdata.
		Byte irecombining = new Byte((byte) 0x00);
		if (bean.isRecombinationgData()) {
			irecombining = new Byte((byte) 0x01);
		}
		tlvlist.add(irecombining);
		System.out.println("==============tlvlist bean=" + bean.toString());

		if (is_need_select_irecombination && bean.isRecombinationgData()) {
			int j = 0;
			irecombining = new Byte((byte) (irecombining.byteValue() + 1));
			j = saveTlvdataPrint(bean.getValue(), j, tlvlist,
					is_need_select_irecombination);
			if (j < bean.getValue().length()) {
				tlvStrToListPrint(bean.getValue().substring(j),
						(ArrayList<Byte>) tlvlist,
						is_need_select_irecombination);
			}
		}

		return i;
	}

	public static String TLV_itag(String TLV, int tlv_index) {
		byte[] bt;
		byte bt0;
		int iLen;
		iLen = 2;
		// The tag is two characters, or four when the low five bits of its first byte are all set,
		// matching TlvBean.saveTlvdata.
		String tlvTag = TLV.substring(tlv_index, tlv_index + iLen);

		bt = PubUtils.StrToHex(tlvTag);

		bt0 = (byte) PubUtils.byte2int(bt);
		bt0 = (byte) (bt0 & 0x1f);

		if (bt0 == 0x1f) {
			iLen = iLen + 2;
			tlvTag = TLV.substring(tlv_index, tlv_index + iLen);
		}

		return tlvTag;
	}

	public static int TLV_ilen(String TLV, int tlv_index) {
		int lenIndex, iFF;
		String tlvTag;
		tlvTag = TLV_itag(TLV, tlv_index);

		lenIndex = tlv_index + tlvTag.length();

		iFF = PubUtils.HexToInt(TLV.substring(lenIndex, lenIndex + 2));

		// 0x81 means one following length byte and 0x82 means two; other values above 0x80 come
		// back unchanged.
		if (iFF > 0x80) {
			if (iFF == 0x81) {
				iFF = PubUtils.HexToInt(TLV.substring(lenIndex + 2, lenIndex + 4));
			} else if (iFF == 0x82) {
				iFF = PubUtils.HexToInt(TLV.substring(lenIndex + 2, lenIndex + 6));
			}
		}

		return iFF;
	}

	public static String TLV_Value(String TLV, int tlv_index) {
		String tlvValue = null;
		int vLen, vIndex;
		String tlvTag;
		tlvTag = TLV_itag(TLV, tlv_index);

		// vIndex starts past a one-byte length field and moves further for the 81 and 82 forms.
		vIndex = tlv_index + tlvTag.length() + 2;
		vLen = PubUtils.HexToInt(TLV.substring(vIndex - 2, vIndex));

		if (vLen > 0x80) {
			if (vLen == 0x81) {
				vLen = PubUtils.HexToInt(TLV.substring(vIndex, vIndex + 2));
				vIndex = vIndex + 2;
			} else if (vLen == 0x82) {
				vLen = PubUtils.HexToInt(TLV.substring(vIndex, vIndex + 4));
				vIndex = vIndex + 4;
			}
		}

		tlvValue = TLV.substring(vIndex, vIndex + vLen * 2);

		return tlvValue;
	}

	public static int TLV_NextOffset(String TLV, int tlv_index) {
		int vLen;
		int vIndex;
		String tlvTag;
		tlvTag = TLV_itag(TLV, tlv_index);

		// Example: "5A08…" read at 0 gives tag "5A" and vIndex 4 after the length byte, then
		// returns 4 + 8*2 = 20. With "708196…", the value starts at 6 and 306 is returned.
		vIndex = tlv_index + tlvTag.length();
		vLen = PubUtils.HexToInt(TLV.substring(vIndex, vIndex + 2));

		if (vLen > 0x80) {
			if (vLen == 0x81) {
				vLen = PubUtils.HexToInt(TLV.substring(vIndex + 2, vIndex + 4));
				vIndex = vIndex + 4;
			} else if (vLen == 0x82) {
				vLen = PubUtils.HexToInt(TLV.substring(vIndex + 2, vIndex + 6));
				vIndex = vIndex + 6;
			}
		} else {
			vIndex = vIndex + 2;
		}

		return vIndex + vLen * 2;
	}

}
