/*
 * Receives an update agent whose info can be shown and acted upon.
 */
package com.brivevel.life001.commonutils.view.update;

public interface IUpdatePrompter {
    void prompt(IUpdateAgent agent);
}
