/*
 * Installs a downloaded update, given a Context, the file path and the Update it belongs to.
 */
package com.brivevel.life001.commonutils.versionupate.base;

import android.content.Context;

import com.brivevel.life001.commonutils.versionupate.model.Update;

/**
 * 安装策略
 */
public interface InstallStrategy {

    void install(Context context, String path, Update update);

}
