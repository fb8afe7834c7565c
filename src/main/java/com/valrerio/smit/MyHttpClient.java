package com.valrerio.smit;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * The one HTTP client of the reader server requests (15 s to connect, 30 s to read).
 */
public class MyHttpClient {
    private static DefaultHttpClient client;

    public static synchronized DefaultHttpClient getInstance() {
        if (client == null) {
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, 15000);
            HttpConnectionParams.setSoTimeout(params, 30000);
            client = new DefaultHttpClient(params);
        }
        return client;
    }
}
