package com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.abs;

import com.brivevel.life001.commonutils.view.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the current title.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Told where every title is. */
    void onPositionDataProvide(List<PositionData> dataList);
}
