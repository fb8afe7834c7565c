package com.valrerio.smit;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the parameters of a reader server request and checks the signature of its answer: the
 * parameters sorted by name as "k1=v1&k2=v2...", their SHA-1 (hex) under RSA with the server's
 * public key.
 */
public class MapSortToString {
    private static final MapSortToString INSTANCE = new MapSortToString();
    private static final String CHARSET = "UTF-8";

    public static MapSortToString getIns() {
        return INSTANCE;
    }

    /** The parameters sorted by name, without empty values, joined as k=v&k=v. */
    public String sortMap(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet()) {
            if (e.getValue() == null || e.getValue().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    public String sortMap2Sign(Map<String, String> map, String pubkey) {
        return new SignWithShaRSAAction().signWithPubRsa(sortMap(map), CHARSET, pubkey);
    }

    /** Whether the answer's signature matches its parameters; url names the request in the log. */
    public boolean checkSign(Map<String, String> map, String sign, String pubkey, String url) {
        boolean ok = new SignWithShaRSAAction().checkSignWithPubRsa(sortMap(map), sign, CHARSET, pubkey);
        if (!ok) {
            Logger.e("返回报文验签失败: " + url);
        }
        return ok;
    }
}
