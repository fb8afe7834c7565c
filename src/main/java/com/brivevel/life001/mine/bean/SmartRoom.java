/*
 * Describes one room: an id, a name and its list of SmartRoomDevice entries. The class is
 * Parcelable: writeToParcel writes the id, the name and then the device list through
 * writeTypedList, and the protected constructor reads them back in that order using
 * SmartRoomDevice.CREATOR.
 */
package com.brivevel.life001.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 房间
 */

public class SmartRoom implements Parcelable{
    String id;
    String familyRoomName;
    List<SmartRoomDevice> roomDevice;

    protected SmartRoom(Parcel in) {
        id = in.readString();
        familyRoomName = in.readString();
        roomDevice = in.createTypedArrayList(SmartRoomDevice.CREATOR);
    }

    public static final Creator<SmartRoom> CREATOR = new Creator<SmartRoom>() {
        @Override
        public SmartRoom createFromParcel(Parcel in) {
            return new SmartRoom(in);
        }

        @Override
        public SmartRoom[] newArray(int size) {
            return new SmartRoom[size];
        }
    };

    public SmartRoom() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFamilyRoomName() {
        return familyRoomName;
    }

    /**
     * Returns this so that calls can be chained, as in new SmartRoom().setFamilyRoomName(name);
     * the other setters return void.
     */
    public SmartRoom setFamilyRoomName(String familyRoomName) {
        this.familyRoomName = familyRoomName;
        return this;
    }

    public List<SmartRoomDevice> getRoomDevice() {
        return roomDevice;
    }

    public void setRoomDevice(List<SmartRoomDevice> roomDevice) {
        this.roomDevice = roomDevice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(familyRoomName);
        // Devices are written last with writeTypedList; a null list is written as -1 and reads
        // back as null.
        dest.writeTypedList(roomDevice);
    }
}
