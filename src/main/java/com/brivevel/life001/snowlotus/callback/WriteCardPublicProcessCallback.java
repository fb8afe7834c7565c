/*
 * Callback for a shared card-writing step, reporting plain success or an error message.
 */
package com.brivevel.life001.snowlotus.callback;

public interface WriteCardPublicProcessCallback {
    void success();

    void error(String message);
}
