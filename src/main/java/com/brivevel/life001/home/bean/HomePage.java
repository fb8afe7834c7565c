/*
 * Groups two home-page lists, excellent products as ChoiceGoods and today's topics as TopicItem,
 * behind getters and setters. Both are null until set, and each setter keeps the passed list
 * reference itself.
 */
package com.brivevel.life001.home.bean;

import com.brivevel.life001.commonutils.bean.TopicItem;

import java.util.List;

public class HomePage {
    List<ChoiceGoods> excellentProducts;
    List<TopicItem> todayTopic;

    public List<ChoiceGoods> getExcellentProducts() {
        return excellentProducts;
    }

    public void setExcellentProducts(List<ChoiceGoods> excellentProducts) {
        this.excellentProducts = excellentProducts;
    }

    public List<TopicItem> getTodayTopic() {
        return todayTopic;
    }

    public void setTodayTopic(List<TopicItem> todayTopic) {
        this.todayTopic = todayTopic;
    }
}
