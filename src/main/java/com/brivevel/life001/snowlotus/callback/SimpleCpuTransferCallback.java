/*
 * Callback for a CPU card transfer, returning an org.json JSONObject on success or an error
 * message.
 */
package com.brivevel.life001.snowlotus.callback;

import org.json.JSONObject;

public interface SimpleCpuTransferCallback {
    void success(JSONObject object);

    void error(String message);
}
