/*
 * Holds a smart-home speech-control result: a list of SmartRoomDevice entries, a profile id, a
 * reply message and an integer status, each reached through a plain getter and setter.
 */
package com.brivevel.life001.mine.bean;

import java.util.List;

public class SmartHomeSpeechControl {
    /**
     * The fields have package access, so other classes in this package can read and write them
     * directly without going through the setters.
     */
    List<SmartRoomDevice> list;
    String  smartProfilesId;
    String  speechBackMessage;
    int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSpeechBackMessage() {
        return speechBackMessage;
    }

    public void setSpeechBackMessage(String speechBackMessage) {
        this.speechBackMessage = speechBackMessage;
    }

    public List<SmartRoomDevice> getList() {
        return list;
    }

    public void setList(List<SmartRoomDevice> list) {
        this.list = list;
    }

    public String getSmartProfilesId() {
        return smartProfilesId;
    }

    public void setSmartProfilesId(String smartProfilesId) {
        this.smartProfilesId = smartProfilesId;
    }
}
