/*
 * Turns a raw check response string into UpdateInfo, throwing when it cannot.
 */
package com.brivevel.life001.commonutils.view.update;

public interface IUpdateParser {
    UpdateInfo parse(String response) throws Exception;
}
