/*
 * Holds one call center's name and id together with the repair regions it covers, and carries the
 * whole tree between Android components as a Parcelable. The outer bean writes its two strings and
 * then the region list. The nested region type writes four strings. Each constructor that reads
 * from a Parcel must therefore take values in exactly the order its writeToParcel produced them.
 * Regions also serve as entries of an indexable list, where the region name is the index key and a
 * pinyin string is set through that list's hook.
 */
package com.brivevel.life001.repair.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivevel.life001.commonutils.view.indexablerecyclerview.IndexableEntity;

import java.util.List;

public class SearchAreaBean implements Parcelable {

    private String callCenterName;
    private String callCenterId;
    /**
     * Regions belonging to this call center; may be null, and a null list comes back as null after
     * parceling because writeTypedList writes a null marker that createTypedArrayList turns back
     * into null.
     */
    private List<RepairRegionVosBean> repairRegionVos;

    public String getCallCenterName() {
        return callCenterName;
    }

    public void setCallCenterName(String callCenterName) {
        this.callCenterName = callCenterName;
    }

    public String getCallCenterId() {
        return callCenterId;
    }

    public void setCallCenterId(String callCenterId) {
        this.callCenterId = callCenterId;
    }

    public List<RepairRegionVosBean> getRepairRegionVos() {
        return repairRegionVos;
    }

    public void setRepairRegionVos(List<RepairRegionVosBean> repairRegionVos) {
        this.repairRegionVos = repairRegionVos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.callCenterName);
        dest.writeString(this.callCenterId);
        // Each region is flattened through its own writeToParcel, so changing the region's write
        // order changes this stream as well.
        dest.writeTypedList(this.repairRegionVos);
    }

    public SearchAreaBean() {
    }

    protected SearchAreaBean(Parcel in) {
        this.callCenterName = in.readString();
        this.callCenterId = in.readString();
        // Must stay the third read, after the two strings, to match writeToParcel; the region
        // CREATOR rebuilds each element.
        this.repairRegionVos = in.createTypedArrayList(RepairRegionVosBean.CREATOR);
    }

    public static final Parcelable.Creator<SearchAreaBean> CREATOR = new Parcelable.Creator<SearchAreaBean>() {
        @Override
        public SearchAreaBean createFromParcel(Parcel source) {
            return new SearchAreaBean(source);
        }

        @Override
        public SearchAreaBean[] newArray(int size) {
            return new SearchAreaBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    /**
     * Region entry with an id, a display name, the id of its parent center and a pinyin string
     * used by the indexable list.
     */
    public static class RepairRegionVosBean implements Parcelable, IndexableEntity {

        private String id;
        private String name;
        private String parentCenterId;
        private String pinyin;

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentCenterId() {
            return parentCenterId;
        }

        public void setParentCenterId(String parentCenterId) {
            this.parentCenterId = parentCenterId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            // Pinyin is written third even though it is declared last; the Parcel constructor
            // reads it in the same third slot, and both must move together.
            dest.writeString(this.pinyin);
            dest.writeString(this.parentCenterId);
        }

        public RepairRegionVosBean() {
        }

        protected RepairRegionVosBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.pinyin = in.readString();
            this.parentCenterId = in.readString();
        }

        public static final Parcelable.Creator<RepairRegionVosBean> CREATOR = new Parcelable.Creator<RepairRegionVosBean>() {
            @Override
            public RepairRegionVosBean createFromParcel(Parcel source) {
                return new RepairRegionVosBean(source);
            }

            @Override
            public RepairRegionVosBean[] newArray(int size) {
                return new RepairRegionVosBean[size];
            }
        };

        @Override
        public String getFieldIndexBy() {
            // The region name is the value handed out as the index key.
            return name;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
            // Setting the index field rewrites name itself, so the value returned by getName
            // changes too.
            this.name = indexField;
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
            this.pinyin = pinyin;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
