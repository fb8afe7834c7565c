/*
 * Plain data holder for one collected topic; every field, including the counts and isMark, is a
 * string, and toString prints all nine of them.
 */
package com.brivevel.life001.mine.bean;

public class Collect {
    public String id;
    public String topicTitle;
    public String topicImage;
    public String topicContent;
    public String typeName;
    public String releaseTime;
    public String isMark;
    /**
     * Counts arrive as strings, so arithmetic or sorting by them needs parsing first, and
     * Integer.parseInt throws on null or non-numeric text.
     */
    public String commentCount;
    public String browseCount;

    @Override
    public String toString() {
        return "Collect{" +
                "id='" + id + '\'' +
                ", topicTitle='" + topicTitle + '\'' +
                ", topicImage='" + topicImage + '\'' +
                ", topicContent='" + topicContent + '\'' +
                ", typeName='" + typeName + '\'' +
                ", releaseTime='" + releaseTime + '\'' +
                ", isMark='" + isMark + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", browseCount='" + browseCount + '\'' +
                '}';
    }
}
