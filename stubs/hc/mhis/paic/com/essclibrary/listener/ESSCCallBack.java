// Stand-in for the ESSC social-security-card SDK (vendor service, not served): told the JSON result the card pages send back.
package hc.mhis.paic.com.essclibrary.listener;

public interface ESSCCallBack {
    void onESSCResult(String result);
}
