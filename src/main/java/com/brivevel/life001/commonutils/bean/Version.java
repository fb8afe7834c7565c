package com.brivevel.life001.commonutils.bean;

/**
 * The newest app version the server offers. version is the version code as digits; isMust is
 * "Y" for a forced update. Fields are public and may be null.
 */
public class Version {
    public String version;
    public String versionName;
    public String downloadUrl;
    public String updateDesc;
    public String isMust;
}
