package com.brivevel.life001.commonutils.view.update;

/**
 * What an update check found, as the parser makes it and the agents hand it on.
 */
public class UpdateInfo {
}
