package com.brivevel.life001.commonutils.view.banner.holder;

/**
 * Creates a new holder for each banner page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
