/*
 * Holds the display state of one environment-data header: a title, two int ids for its unselected
 * and selected looks, and whether it is selected.
 */
package com.brivevel.life001.home.bean;

/**
 * 环境信息环境数据的头部Bean类
 */
public class EnvironmentHeader {
    /**
     * The class only stores both ids. Picking one based on isSelected is left to the caller.
     */
    private int unSelectedId;
    private int selectedId;
    private String titleName;
    private boolean selected;

    public int getUnSelectedId() {
        return unSelectedId;
    }

    public void setUnSelectedId(int unSelectedId) {
        this.unSelectedId = unSelectedId;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * This is the only constructor, so every instance must be built with all four values at once.
     */
    public EnvironmentHeader(int unSelectedId, int selectedId, String titleName, boolean selected) {
        this.unSelectedId = unSelectedId;
        this.selectedId = selectedId;
        this.titleName = titleName;
        this.selected = selected;
    }
}
