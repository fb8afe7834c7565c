package com.brivevel.life001.commonutils.view.update;

/**
 * Why an update check or download failed.
 */
public class UpdateError extends Throwable {
}
