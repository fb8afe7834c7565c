/*
 * Declares a count and a LogisticsData list for a time-node progress display.
 */
package com.brivevel.life001.mine.adapter;

import com.brivevel.life001.mine.bean.LogisticsData;

import java.util.List;

/**
 * 时间节点的单个节点适配。
 */
public interface NodeProgressAdapter {

    int getCount();

    List<LogisticsData> getData();
}
