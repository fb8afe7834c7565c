/*
 * Judges an Update and returns a boolean result; the check may throw.
 */
package com.brivevel.life001.commonutils.versionupate.base;

import com.brivevel.life001.commonutils.versionupate.model.Update;

public interface UpdateChecker {
    boolean check(Update update) throws Exception;
}
