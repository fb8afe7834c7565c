/*
 * Fetches update data from a URL and reports the result through the agent.
 */
package com.brivevel.life001.commonutils.view.update;

public interface IUpdateChecker {
    /**
     * 检查更新
     */
    void check(ICheckAgent agent, String url);
}
