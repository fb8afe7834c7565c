package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signing with the app's RSA private key. The key (Base64 PKCS#8) comes from the
 * manifest meta-data RSA_PRIVATE_KEY; the server checks the signature with the matching public
 * key.
 */
public class RSAAndroidUtil {

    public static final String META_PRIVATE_KEY = "RSA_PRIVATE_KEY";
    private static final String SIGN_ALGORITHM = "SHA256withRSA";

    private RSAAndroidUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Signs the parameters as "k1=v1&k2=v2..." in key order and returns the Base64 signature.
     * Returns "" when no key is configured or signing fails.
     */
    public static String sign(Map<String, ?> params) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
            if (content.length() > 0) content.append('&');
            content.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            PrivateKey key = privateKey(Utils.getContext());
            if (key == null) return "";
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(key);
            signature.update(content.toString().getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e("RSAAndroidUtil", "sign failed", e);
            return "";
        }
    }

    private static PrivateKey privateKey(Context context) throws Exception {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle meta = info.metaData;
        String encoded = meta == null ? null : meta.getString(META_PRIVATE_KEY);
        if (TextUtils.isEmpty(encoded)) return null;
        byte[] der = Base64.decode(encoded, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }
}
