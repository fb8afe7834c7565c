/*
 * Android Parcelable message record: writeToParcel writes its thirteen string fields in a fixed
 * order, and CREATOR rebuilds a Message by passing the Parcel to the protected constructor, which
 * reads them back in the same order. Fields may be null, since Parcel string writes and reads
 * carry null through.
 */
package com.brivevel.life001.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息
 */
public class Message implements Parcelable {
    public String id; //消息id
    public String userId; //用户id
    public String type; // 消息类型
    public String typeId; //类型id
    public String typeName;  //类型名称
    public String typeValue; // 类型值
    public String masterImgKey;
    public String masterImgUrl;
    public String title;
    public String content;
    /**
     * A string flag rather than a boolean, so it is compared as text.
     */
    public String isRead;
    public String createTime;
    /**
     * pageLink is written to and read from the Parcel after createTime, so it survives a
     * Message rebuilt through CREATOR.
     */
    public String pageLink;

    /**
     * Leaves every field null for callers that fill them directly.
     */
    public Message() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: thirteen strings, id through pageLink.
     * Adding a field means adding it at the same position in both methods.
     */
    protected Message(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.type = in.readString();
        this.typeId = in.readString();
        this.typeName = in.readString();
        this.typeValue = in.readString();
        this.masterImgKey = in.readString();
        this.masterImgUrl = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.isRead = in.readString();
        this.createTime = in.readString();
        this.pageLink = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(type);
        dest.writeString(typeId);
        dest.writeString(typeName);
        dest.writeString(typeValue);
        dest.writeString(masterImgKey);
        dest.writeString(masterImgUrl);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(isRead);
        dest.writeString(createTime);
        dest.writeString(pageLink);

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            return new Message[size];
        }
    };

    @Override
    public String toString() {
        // Leaves out type, typeValue and pageLink.
        return "Message{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", typeId='" + typeId + '\'' +
                ", typeName='" + typeName + '\'' +
                ", masterImgKey='" + masterImgKey + '\'' +
                ", masterImgUrl='" + masterImgUrl + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", isRead='" + isRead + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
