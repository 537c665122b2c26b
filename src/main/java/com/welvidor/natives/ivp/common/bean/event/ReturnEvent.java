/*
 * Parcelable event carrying a description and a list of nested prize entries, so it can be passed
 * in an Intent or Bundle. writeToParcel writes the string and then the list, and the Parcel
 * constructor reads them back in that same order. Each element in the list is written and read
 * through ReturnPrizeBean's own writeToParcel and CREATOR.
 */
package com.welvidor.natives.ivp.common.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReturnEvent implements Parcelable {
    private String returnDesc;

    private List<ReturnPrizeBean> returnPrizeList;

    public ReturnEvent() {
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public List<ReturnPrizeBean> getReturnPrizeList() {
        return returnPrizeList;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public void setReturnPrizeList(List<ReturnPrizeBean> returnPrizeList) {
        this.returnPrizeList = returnPrizeList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(returnDesc);
        // Writes each element as a Parcelable value, so every list entry must be a
        // ReturnPrizeBean, which implements Parcelable.
        dest.writeList(returnPrizeList);
    }

    public ReturnEvent(Parcel in) {
        returnDesc = in.readString();
        // The list is created here before reading, so it is never null after unparceling, even if
        // the sender's list was null.
        returnPrizeList = new ArrayList<>();
        // Passes ReturnPrizeBean's class loader so the nested Parcelable entries can be rebuilt
        // when the list is read.
        in.readList(returnPrizeList, ReturnPrizeBean.class.getClassLoader());
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances from a Parcel and to size arrays
     * of them.
     */
    public static final Creator<ReturnEvent> CREATOR = new Creator<ReturnEvent>() {
        @Override
        public ReturnEvent createFromParcel(Parcel in) {
            return new ReturnEvent(in);
        }

        @Override
        public ReturnEvent[] newArray(int size) {
            return new ReturnEvent[size];
        }
    };

    /**
     * Single prize entry with a description and an int type. It parcels its fields as desc then
     * type, and its Parcel constructor must read them in that same order.
     */
    public static class ReturnPrizeBean implements Parcelable{
        private String desc;

        private int type;

        public ReturnPrizeBean() {
        }

        public String getDesc() {
            return desc;
        }

        public int getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(desc);
            dest.writeInt(type);
        }

        public ReturnPrizeBean(Parcel in) {
            desc = in.readString();
            type = in.readInt();
        }

        public static final Creator<ReturnPrizeBean> CREATOR = new Creator<ReturnPrizeBean>() {
            @Override
            public ReturnPrizeBean createFromParcel(Parcel in) {
                return new ReturnPrizeBean(in);
            }

            @Override
            public ReturnPrizeBean[] newArray(int size) {
                return new ReturnPrizeBean[size];
            }
        };
    }
}
