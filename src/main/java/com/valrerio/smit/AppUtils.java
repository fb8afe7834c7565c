/*
 * Static helpers for app identity, storage paths and activity launching. A device UUID is derived
 * from the telephony device ID, or from the secure Android ID when that is missing, and saved once
 * to preferences. The app's signing identity is computed as the MD5 fingerprint of its first
 * signing certificate. Both values are cached in static fields after the first successful
 * computation, so later calls skip the system services. getDeviceUUID and getWebVersion open the
 * same preferences file, named from the package name plus a fixed suffix; the remaining helpers
 * build fixed paths under the app's files directory or inspect the top running task.
 */
package com.valrerio.smit;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.UUID;

public class AppUtils {
    /**
     * Preferences and editor last opened by getDeviceUUID; only that method assigns them.
     */
    private static SharedPreferences sp;
    private static SharedPreferences.Editor edit;
    /**
     * Cached device UUID; it stays null until an identifier is found, so every call retries until
     * one is.
     */
    private static UUID uuid;

    public static UUID getDeviceUUID(Context context) {
        if (context == null) {
            return null;
        }

        // Computes at most once per process; if both identifiers are null, uuid stays null and the
        // next call tries again.
        if (uuid == null) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();

            // Falls back to the secure Android ID when the telephony service returns no device ID.
            if (imei == null) {
                android.content.ContentResolver cr = context.getContentResolver();
                imei = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
            }

            if (imei != null) {
                // nameUUIDFromBytes builds a name-based (MD5) UUID, so the same identifier string
                // always maps to the same UUID.
                uuid = UUID.nameUUIDFromBytes(imei.getBytes());
                Log.e("uuid========", uuid + "");
                PackageInfo pack = null;
                try {
                    pack = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                sp = context.getSharedPreferences(pack.packageName + "_USER_INFO_SP", Context.MODE_PRIVATE);
                // Stores the UUID only when none is saved yet; an already stored value is never
                // overwritten, even if it differs from the one just computed.
                if (sp.getString("uuid", "").equals("")) {
                    edit = sp.edit();
                    edit.putString("uuid", uuid + "");
                    // commit writes synchronously, so the value is on disk before the method
                    // returns.
                    edit.commit();
                }
            }
        }

        return uuid;
    }

    /**
     * 判断本应用是否已被切到后台（栈顶Activity不属于本应用）
     *
     * @param context
     * @return
     */
    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for just the most recent task; its top activity alone decides the result.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // An empty task list is treated as foreground, and the method returns false.
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Cached MD5 hex of the signing certificate; it stays null after a failure, so the next call
     * retries.
     */
    private static String signature;
    private static String signMsg;

    public static String getAppSignature(Context context) {
        if (context == null) {
            return null;
        }
        if (signature == null) {
            try {
                PackageManager pkgManager = context.getPackageManager();
                final int flags = PackageManager.GET_SIGNATURES;
                PackageInfo packageInfo = pkgManager.getPackageInfo(context.getPackageName(), flags);
                Signature[] signatures = packageInfo.signatures;
                // Only the first signature is used; its bytes are parsed as an X.509 certificate
                // and re-encoded before hashing.
                byte[] signatureBytes = signatures[0].toByteArray();
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(signatureBytes));
                signature = md5Digest(cert.getEncoded());
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        return signature;
    }

    // 返回32维的MD5摘要
    private static String md5Digest(byte[] bytes)  throws IOException {
        final MessageDigest md = getDigest("Md5");
        md.update(bytes);
        return getHexString(md.digest());
    }

    private static String getHexString(byte[] buffer) {
        // Signum 1 makes BigInteger read the bytes as unsigned, and %032x left-pads with zeros: a
        // digest starting 00 0f prints as "000f…", keeping 32 hex characters.
        return String.format("%032x", new BigInteger(1, buffer));
    }

    private static MessageDigest getDigest(String name) {
        try {
            return MessageDigest.getInstance(name);
        } catch (NoSuchAlgorithmException e) {
            // Turns the checked exception into an unchecked one, keeping only its message.
            throw new RuntimeException(e.getMessage());
        }
    }

    private static String fileMd5Code;

    public static String getLocalPath(Context ctx) {
        return ctx.getFilesDir().getAbsolutePath() + "/www/";
    }

    public static String getLocalFirmWarePath(Context ctx) {
        return ctx.getFilesDir().getAbsolutePath() + "/firmWare/";
    }

    /**
     * Returns the same www path as getLocalPath, with a trailing slash.
     */
    public static String getLocalZipPath(Context ctx) {
        return ctx.getFilesDir().getAbsolutePath() + "/www/";
    }

    public static String getWebVersion(Context context) {
        PackageInfo pack = null;
        try {
            pack = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reads the preferences file that getDeviceUUID writes; it yields an empty string when no
        // version is stored.
        SharedPreferences sp = context.getSharedPreferences(pack.packageName + "_USER_INFO_SP", Context.MODE_PRIVATE);

        return sp.getString("version", "");
    }

    public static void startNewActivity(Context context, String className) {
        Intent intent = new Intent();
        // className must be fully qualified; the component is resolved inside this app's own
        // package.
        intent.setComponent(new ComponentName(context.getPackageName(), className));
        context.startActivity(intent);
    }
}
