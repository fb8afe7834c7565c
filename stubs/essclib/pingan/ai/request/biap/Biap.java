// Stand-in for the ESSC social-security-card SDK (vendor service, not served): holds the card service's main URL.
package essclib.pingan.ai.request.biap;

public class Biap {
    private static final Biap INSTANCE = new Biap();
    private String mainUrl = "";

    private Biap() {
    }

    public static Biap getInstance() {
        return INSTANCE;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }
}
