/*
 * Lets a prompter read a pending update's info, then start or ignore it.
 */
package com.brivevel.life001.commonutils.view.update;

public interface IUpdateAgent {
    /**
     * 执行更新
     */
    void update();

    /**
     * 更新信息
     *
     * @return 信息
     */
    UpdateInfo getInfo();

    void ignore();
}
