/*
 * Builds MINA NIO socket connectors for the client, each with a 30000 ms connect timeout and a
 * fresh ClientSessionHandler, optionally wired to a SocketListener. addKeepAliveToSocketConnector
 * can then append a heartbeat filter to such a connector. That filter pings after the read side
 * goes idle and closes the session when no recognised pong arrives in time. The nested factory
 * supplies the ping text and matches incoming messages against the accepted pong strings, while
 * the Config constants set the timings.
 */
package com.brivevel.life001.commonutils.socket;

import android.util.Log;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;
import org.apache.mina.filter.keepalive.KeepAliveRequestTimeoutHandler;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class MinaFactory {
    /**
     * Without a listener the handler forwards nothing, so session events stop at the filter chain
     * and the handler base class.
     */
    public static NioSocketConnector createSocketConnector(){
        NioSocketConnector mSocketConnector = new NioSocketConnector();
        // 设置超时时间
        mSocketConnector.setConnectTimeoutMillis(Config.SOCKET_CONNECT_TIMEOUT);
        ClientSessionHandler mClientSessionHandler = new ClientSessionHandler();
        mSocketConnector.setHandler(mClientSessionHandler);
        return mSocketConnector;
    }
    public static NioSocketConnector createSocketConnector(SocketListener socketListener){
        NioSocketConnector mSocketConnector = new NioSocketConnector();
        // 设置超时时间
        mSocketConnector.setConnectTimeoutMillis(Config.SOCKET_CONNECT_TIMEOUT);
        ClientSessionHandler mClientSessionHandler = new ClientSessionHandler();
        mClientSessionHandler.setSocketListener(socketListener);
        mSocketConnector.setHandler(mClientSessionHandler);
        return mSocketConnector;
    }

    /**
     * 给NioSocketConnector增加keep alive
     *
     * @param pingMessage ping 消息
     * @param pongMessage pong 消息
     */
    public static void addKeepAliveToSocketConnector(NioSocketConnector mSocketConnector, String pingMessage, String[] pongMessage){
        // READER_IDLE means a ping is written once nothing has been read for the request interval
        // (60 s); if no message matching a pong arrives within the timeout (10 s), the CLOSE
        // handler closes the session.
        KeepAliveFilter mKeepAliveFilter = new KeepAliveFilter(
                new ClientKeepAliveMessageFactory(pingMessage, pongMessage),
                IdleStatus.READER_IDLE,
                KeepAliveRequestTimeoutHandler.CLOSE);
        //是否回发
        mKeepAliveFilter.setForwardEvent(true);
        //发送频率
        mKeepAliveFilter.setRequestInterval(Config.KEEP_ALIVE_TIME_INTERVAL);
        //PING消息的等待回应的超时时间
        mKeepAliveFilter.setRequestTimeout(Config.KEEP_ALIVE_RESPONSE_TIMEOUT);
        // MINA rejects a second filter with the same name on one chain, so this is called once per
        // connector; the filter goes after any already added.
        mSocketConnector.getFilterChain().addLast("heart", mKeepAliveFilter);
    }


    /**
     * Heart Beat 心跳包工厂
     */
    private static class ClientKeepAliveMessageFactory implements KeepAliveMessageFactory {
        private final String PING_MESSAGE, PONG_MESSAGE[];

        ClientKeepAliveMessageFactory(String pingMessage, String... pongMessage) {
            PING_MESSAGE = pingMessage;
            PONG_MESSAGE = pongMessage;
        }

        @Override
        public boolean isRequest(final IoSession session, final Object message) {
            // Returning false means no incoming message is treated as a ping from the peer, so the
            // filter never asks getResponse for a reply to send.
            return false;
        }

        @Override
        public boolean isResponse(final IoSession session, final Object message) {
            // Compares the message's toString, trimmed of surrounding whitespace, with each
            // accepted pong; e.g. a received "pong\r\n" matches an entry "pong". An empty pong
            // array matches nothing, so every ping would end in the timeout close.
            for (String pong_message : PONG_MESSAGE) {
                if (pong_message.equals(message.toString().trim())) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public Object getRequest(final IoSession session) {
            Log.d("MinaFactory", "getRequest-PING_MESSAGE:" + PING_MESSAGE);
            return PING_MESSAGE;
        }

        @Override
        public Object getResponse(final IoSession session, final Object message) {
            Log.d("MinaFactory","getResponse");
            return null;
        }
    }

    /**
     * 常用配置
     */
    private class Config {
        // socket connect timeout time:[ms]
        final static long SOCKET_CONNECT_TIMEOUT = 30000L;
        // keep alive time interval:[s]
        final static int KEEP_ALIVE_TIME_INTERVAL = 60;
        // keep alive response timeout:[s]
        final static int KEEP_ALIVE_RESPONSE_TIMEOUT = 10;
    }


}
