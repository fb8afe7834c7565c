/*
 * Parcelable model of one service category (its id, name, code, description and sort key) holding
 * a list of ServiceDtoListBean entries. Both classes flatten into a Parcel by writing their fields
 * in a fixed order and rebuild through their protected Parcel constructors, which Android reaches
 * through the static CREATOR each class defines. The category writes its entries with writeList,
 * which writes each entry through that entry's own writeToParcel. A ServiceDtoListBean also serves
 * as a list row, where isTitle and position let a group heading sit in the same list as the
 * services beneath it.
 */
package com.brivevel.life001.commonutils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ServerClassify implements Parcelable {
    private String serviceTypeId;
    private String typeName;
    private String typeCode;
    private String typeDes;
    /**
     * Kept as a String, unlike the int sortIndex of ServiceDtoListBean, so comparing it as a
     * String puts "10" before "9".
     */
    private String sortIndex;
    private List<ServiceDtoListBean> serviceDtoList;

    public ServerClassify() {
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    public List<ServiceDtoListBean> getServiceDtoList() {
        return serviceDtoList;
    }

    public void setServiceDtoList(List<ServiceDtoListBean> serviceDtoList) {
        this.serviceDtoList = serviceDtoList;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match ServerClassify(Parcel): five strings, then the list. A new
        // field has to go in the same place on both sides, or every later read shifts.
        dest.writeString(this.serviceTypeId);
        dest.writeString(this.typeName);
        dest.writeString(this.typeCode);
        dest.writeString(this.typeDes);
        dest.writeString(this.sortIndex);
        dest.writeList(this.serviceDtoList);
    }

    protected ServerClassify(Parcel in) {
        this.serviceTypeId = in.readString();
        this.typeName = in.readString();
        this.typeCode = in.readString();
        this.typeDes = in.readString();
        this.sortIndex = in.readString();
        // A fresh list is created first because readList appends into the list it is given; the
        // field is therefore never null after unparceling.
        this.serviceDtoList = new ArrayList<ServiceDtoListBean>();
        // The entry class's loader is passed so the entries can be rebuilt through
        // ServiceDtoListBean.CREATOR.
        in.readList(this.serviceDtoList, ServiceDtoListBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ServerClassify> CREATOR = new Parcelable.Creator<ServerClassify>() {
        @Override
        public ServerClassify createFromParcel(Parcel source) {
            return new ServerClassify(source);
        }

        @Override
        public ServerClassify[] newArray(int size) {
            // Returns an array of the requested size whose slots all start null.
            return new ServerClassify[size];
        }
    };

    /**
     * One service entry, or a group heading when isTitle is true.
     */
    public static class ServiceDtoListBean implements Parcelable {
        /**
         * Defaults to false, so an entry is a plain service unless a constructor or
         * setTitle(boolean) marks it as a heading.
         */
        private boolean isTitle = false;
        private String serviceId;
        private String title;
        private String iconUrl;
        private String serviceCategoryCode;
        private String target;
        private String expandParam;
        private String startTime;
        private String endTime;
        private int sortIndex;
        /**
         * This flag and isUserSet, needLogin and isFixedService are Strings rather than booleans,
         * so callers compare text.
         */
        private String isTimeLimit;
        private String isUserSet;

        public String getNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(String needLogin) {
            this.needLogin = needLogin;
        }

        private String needLogin;
        private String isFixedService;

        public String getIsFixedService() {
            return isFixedService;
        }

        public void setIsFixedService(String isFixedService) {
            this.isFixedService = isFixedService;
        }

        public ServiceDtoListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, with isTitle and position
         * coming last, after the four string flags.
         */
        protected ServiceDtoListBean(Parcel in) {
            this.serviceId = in.readString();
            this.title = in.readString();
            this.iconUrl = in.readString();
            this.serviceCategoryCode = in.readString();
            this.target = in.readString();
            this.expandParam = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.sortIndex = in.readInt();
            this.isTimeLimit = in.readString();
            this.isUserSet = in.readString();
            this.needLogin = in.readString();
            this.isFixedService = in.readString();
            // isTitle travels as a single byte, 1 for true and 0 for false, and any non-zero byte
            // reads back as true.
            this.isTitle = in.readByte() != 0;
            this.position = in.readInt();
        }
        /**
         * 分组显示
         */
        public ServiceDtoListBean(String title) {
            this.title = title;
        }

        private int position;

        public int getPosition() {
            return position;
        }

        /**
         * Builds a heading or row at a given list position; the one-argument title constructor
         * instead leaves isTitle false and position 0.
         */
        public ServiceDtoListBean(boolean isTitle, int position, String title) {
            this.isTitle = isTitle;
            this.position = position;
            this.title = title;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isTitle() {
            return isTitle;
        }

        /**
         * This setTitle overload takes a boolean and sets the heading flag, while setTitle(String)
         * sets the display text, so the type of the argument decides which field changes.
         */
        public void setTitle(boolean title) {
            isTitle = title;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getServiceCategoryCode() {
            return serviceCategoryCode;
        }

        public void setServiceCategoryCode(String serviceCategoryCode) {
            this.serviceCategoryCode = serviceCategoryCode;
        }

        public String getTarget() {
            return target;
        }

        public String getExpandParam() {
            return expandParam;
        }

        public void setExpandParam(String expandParam) {
            this.expandParam = expandParam;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getSortIndex() {
            return sortIndex;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }

        public String getIsTimeLimit() {
            return isTimeLimit;
        }

        public void setIsTimeLimit(String isTimeLimit) {
            this.isTimeLimit = isTimeLimit;
        }

        public String getIsUserSet() {
            return isUserSet;
        }

        public void setIsUserSet(String isUserSet) {
            this.isUserSet = isUserSet;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fifteen values are written in a fixed order (thirteen before isTitle, then isTitle
            // and position), mirrored by the Parcel constructor; reordering either side corrupts
            // every value after the change.
            dest.writeString(this.serviceId);
            dest.writeString(this.title);
            dest.writeString(this.iconUrl);
            dest.writeString(this.serviceCategoryCode);
            dest.writeString(this.target);
            dest.writeString(this.expandParam);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeInt(this.sortIndex);
            dest.writeString(this.isTimeLimit);
            dest.writeString(this.isUserSet);
            dest.writeString(this.needLogin);
            dest.writeString(this.isFixedService);
            dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
            dest.writeInt(this.position);
        }

        /**
         * This is the Creator that ServerClassify's readList reaches through the class loader it
         * passes.
         */
        public static final Creator<ServiceDtoListBean> CREATOR = new Creator<ServiceDtoListBean>() {
            @Override
            public ServiceDtoListBean createFromParcel(Parcel source) {
                return new ServiceDtoListBean(source);
            }

            @Override
            public ServiceDtoListBean[] newArray(int size) {
                return new ServiceDtoListBean[size];
            }
        };
    }
}
