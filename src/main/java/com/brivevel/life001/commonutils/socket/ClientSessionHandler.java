/*
 * Adapts MINA session events for a client connector into calls on an optional SocketListener.
 * Open, close, exception, received and sent events go first to the IoHandlerAdapter base and then
 * to the listener when one is set. Create, idle and input-closed events only reach the base. With
 * no listener, the base handles every event alone.
 */
package com.brivevel.life001.commonutils.socket;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

class ClientSessionHandler extends IoHandlerAdapter {
    /**
     * Null until setSocketListener is called, and every forwarding callback checks it, so a
     * handler built without a listener drops the listener calls and keeps only the base handling.
     */
    private SocketListener socketListener;

    @Override
    public void sessionCreated(final IoSession session) throws Exception {
        super.sessionCreated(session);
    }

    @Override
    public void sessionOpened(final IoSession session) throws Exception {
        super.sessionOpened(session);
        if (socketListener != null) {
            socketListener.onSocketSessionOpened();
        }
    }

    @Override
    public void sessionClosed(final IoSession session) throws Exception {
        super.sessionClosed(session);
        if (socketListener != null) {
            socketListener.onSocketSessionClosed();
        }
    }

    @Override
    public void sessionIdle(final IoSession session, final IdleStatus status) throws Exception {
        super.sessionIdle(session, status);
    }

    @Override
    public void exceptionCaught(final IoSession session, final Throwable cause) throws Exception {
        super.exceptionCaught(session, cause);
        if (socketListener != null) {
            socketListener.onSocketExceptionCaught(cause);
        }
    }

    @Override
    public void messageReceived(final IoSession session, final Object message) throws Exception {
        super.messageReceived(session, message);
        if (socketListener != null) {
            socketListener.onSocketMessageReceived(message);
        }
    }

    @Override
    public void messageSent(final IoSession session, final Object message) throws Exception {
        super.messageSent(session, message);
        if (socketListener != null) {
            socketListener.onSocketMessageSent(message);
        }
    }

    @Override
    public void inputClosed(final IoSession session) throws Exception {
        super.inputClosed(session);
    }

    /**
     * Returns this so it can be chained after construction; passing null turns forwarding off
     * again.
     */
    ClientSessionHandler setSocketListener(SocketListener socketListener) {
        this.socketListener = socketListener;
        return this;
    }
}
