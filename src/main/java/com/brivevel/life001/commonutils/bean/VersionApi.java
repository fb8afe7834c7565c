package com.brivevel.life001.commonutils.bean;

/**
 * Answer of the version check: the newest version in data, or no data when none is published.
 */
public class VersionApi {
    public Version data;
}
