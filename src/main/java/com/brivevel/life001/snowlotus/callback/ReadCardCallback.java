/*
 * Callback for a card read: success hands over the result as a Gson JsonObject, and error passes a
 * message.
 */
package com.brivevel.life001.snowlotus.callback;

import com.google.gson.JsonObject;

public interface ReadCardCallback {
    void readCardSuccess(JsonObject result);

    void readCardError(String msg);
}
