/*
 * Callback for a card write that signals only success or an error message.
 */
package com.brivevel.life001.snowlotus.callback;

public interface WriteCardCallback {
    void success();

    void error(String message);
}
