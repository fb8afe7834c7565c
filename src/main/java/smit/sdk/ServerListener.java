package smit.sdk;

/**
 * Receives what the reader's server sends back.
 */
public interface ServerListener {
    void onServerData(byte[] data);
}
