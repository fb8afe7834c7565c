package com.brivevel.life001.commonutils.http;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp (and its request
 * classes) in this package from it.
 */
@GlideModule
public final class CommonGlideModule extends AppGlideModule {

    /**
     * All modules are found through annotations, so the manifest is not scanned.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
