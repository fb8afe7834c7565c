package smit.server;

import smit.sdk.ServerListener;

/**
 * A connection of the reader SDK to one of its servers; what the server sends back goes to the
 * listener.
 */
public class Server {
    private ServerListener listener;

    public void setOnServerListener(ServerListener listener) {
        this.listener = listener;
    }

    public ServerListener getOnServerListener() {
        return listener;
    }

    /** Called with data received from the server. */
    public void onData(byte[] data) {
        if (listener != null) {
            listener.onServerData(data);
        }
    }
}
