// Stand-in for the ESSC social-security-card SDK (vendor service, not served): opens the card service's page in the browser; with no SDK page there is no result to call back with.
package hc.mhis.paic.com.essclibrary;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import essclib.pingan.ai.request.biap.Biap;
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;

public class EsscSDK {
    private static final EsscSDK INSTANCE = new EsscSDK();

    private EsscSDK() {
    }

    /** Remembers the card service's address as the main URL. */
    public static void init(Application application, String url) {
        Biap.getInstance().setMainUrl(url);
    }

    public static EsscSDK getInstance() {
        return INSTANCE;
    }

    public void startSdk(Activity activity, String url, ESSCCallBack callBack) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("EsscSDK", "no browser for " + url, e);
        }
    }
}
