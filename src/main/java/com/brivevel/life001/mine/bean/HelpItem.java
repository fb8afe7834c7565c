/*
 * One help topic: an id, a title, a display number and its detail text.
 */
package com.brivevel.life001.mine.bean;

public class HelpItem {
    public String id;
    public String title;
    public int number; // 选项号，例如：1，2，3
    public String helpDetails;
}
