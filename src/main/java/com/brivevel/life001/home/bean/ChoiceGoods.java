package com.brivevel.life001.home.bean;

/**
 * 首页精选商品（HomePage.excellentProducts 的元素）
 */
public class ChoiceGoods {
}
