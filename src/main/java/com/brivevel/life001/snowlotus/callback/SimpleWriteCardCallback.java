/*
 * Callback for a card write that yields an org.json JSONObject on success or an error message.
 */
package com.brivevel.life001.snowlotus.callback;

import org.json.JSONObject;

public interface SimpleWriteCardCallback {

    void success(JSONObject object);

    void error(String message);
}
