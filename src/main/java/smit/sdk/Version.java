package smit.sdk;

/**
 * Version of the reader SDK (its Java part).
 */
public class Version {
    private static final String VERSION = "2.3.0";

    public static String getVersion() {
        return VERSION;
    }
}
