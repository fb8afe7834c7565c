/*
 * Turns the raw check response string into an Update, or throws on failure.
 */
package com.brivevel.life001.commonutils.versionupate.base;

import com.brivevel.life001.commonutils.versionupate.model.Update;

public interface UpdateParser {

    Update parse(String response) throws Exception;
}
