/*
 * Callbacks that ClientSessionHandler forwards MINA session events to, one per event kind.
 */
package com.brivevel.life001.commonutils.socket;

public interface SocketListener {
    void onSocketExceptionCaught(Throwable cause);

    void onSocketMessageReceived(Object message);

    void onSocketMessageSent(Object message);

    void onSocketSessionClosed();

    void onSocketSessionOpened();
}
