/*
 * A feedback category with an id and a selection flag that defaults to false.
 */
package com.brivevel.life001.mine.bean;

public class FeedbackItem {
    public String id;
    public String name;  // 反馈类别
    public boolean isChecked;  //是否选中反馈类别
}
