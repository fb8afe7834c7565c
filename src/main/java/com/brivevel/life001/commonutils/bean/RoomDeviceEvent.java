/*
 * Event carrying an optional room name and a device-bound flag. The four constructors cover each
 * combination of the two, and whatever is not passed keeps its default of null or false.
 */
package com.brivevel.life001.commonutils.bean;

/***************************
 * 描述：与房屋绑定时告诉Device有无绑定房屋
 ***************************/
public class RoomDeviceEvent {

    private String roomName;
    /**
     * Backs isDeviceBind and setDeviceBind and stays false unless a constructor or the setter
     * changes it.
     */
    private boolean DeviceBind;

    public RoomDeviceEvent(boolean deviceBind) {
        DeviceBind = deviceBind;
    }

    public RoomDeviceEvent() {
    }

    public RoomDeviceEvent(String roomName, boolean deviceBind) {
        this.roomName = roomName;
        DeviceBind = deviceBind;
    }

    public RoomDeviceEvent(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isDeviceBind() {
        return DeviceBind;
    }

    public void setDeviceBind(boolean deviceBind) {
        DeviceBind = deviceBind;
    }
}
