package com.brivevel.life001.commonutils.tablayout.listener;

public interface OnTabSelectListener {
    /**
     * 选中某个tab的监听
     *
     * @param position 选中的下标
     */
    void onTabSelect(int position);

    /**
     * 再次选中某个tab的监听
     *
     * @param position 选中的下标
     */
    void onTabReselect(int position);
}
