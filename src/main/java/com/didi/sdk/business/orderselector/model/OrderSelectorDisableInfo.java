/*
 * Carries the server's closed-selector info between components as a Parcelable. Gson fills the
 * public fields from JSON, writeToParcel flattens them, and CREATOR rebuilds them through the
 * protected constructor. The header and the advantages each go behind a 1/0 presence flag, so a
 * null part is still null after a round trip. The nested types are not Parcelable, so their fields
 * are written inline in the parent's parcel.
 */
package com.didi.sdk.business.orderselector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Why the order selector is closed and until when, as the server sends it with a closed list: the
 * page's header (title, end time in seconds) and the advantages it lists. Handed to the time-fence
 * page as its "disallowInfo" argument.
 */
public class OrderSelectorDisableInfo implements Parcelable {

    @SerializedName("status")
    public int status;

    @SerializedName("header_info")
    public HeaderInfo headerInfo;

    @SerializedName("advantage_info")
    public AdvantageInfo advantageInfo;

    public OrderSelectorDisableInfo() {
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order: status, header flag, title,
     * subtitle and end time, then advantage flag, title, item count, and title and icon per item.
     * A change to one side needs the same change to the other.
     */
    protected OrderSelectorDisableInfo(Parcel in) {
        status = in.readInt();
        if (in.readInt() == 1) {
            headerInfo = new HeaderInfo();
            headerInfo.title = in.readString();
            headerInfo.subTitle = in.readString();
            headerInfo.endTime = in.readLong();
        }
        if (in.readInt() == 1) {
            advantageInfo = new AdvantageInfo();
            advantageInfo.title = in.readString();
            int count = in.readInt();
            // The count written for a null item list is 0, so after the round trip the list is
            // empty rather than null.
            advantageInfo.items = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                AdvantageInfo.Item item = new AdvantageInfo.Item();
                item.title = in.readString();
                item.icon = in.readString();
                advantageInfo.items.add(item);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        // The reader treats only 1 as "fields follow"; 0 skips the part.
        dest.writeInt(headerInfo == null ? 0 : 1);
        if (headerInfo != null) {
            dest.writeString(headerInfo.title);
            dest.writeString(headerInfo.subTitle);
            dest.writeLong(headerInfo.endTime);
        }
        dest.writeInt(advantageInfo == null ? 0 : 1);
        if (advantageInfo != null) {
            dest.writeString(advantageInfo.title);
            // A null list is written as an empty one, so the count and items always agree.
            List<AdvantageInfo.Item> items = advantageInfo.items == null
                    ? new ArrayList<>() : advantageInfo.items;
            dest.writeInt(items.size());
            for (AdvantageInfo.Item item : items) {
                dest.writeString(item.title);
                dest.writeString(item.icon);
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<OrderSelectorDisableInfo> CREATOR = new Creator<OrderSelectorDisableInfo>() {
        @Override
        public OrderSelectorDisableInfo createFromParcel(Parcel in) {
            return new OrderSelectorDisableInfo(in);
        }

        @Override
        public OrderSelectorDisableInfo[] newArray(int size) {
            return new OrderSelectorDisableInfo[size];
        }
    };

    /**
     * Not Parcelable itself; it travels only inline inside OrderSelectorDisableInfo's parcel.
     */
    public static class HeaderInfo {
        @SerializedName("title")
        public String title;
        @SerializedName("sub_title")
        public String subTitle;
        /** When the selector opens again, in seconds since the epoch (server clock). */
        @SerializedName("end_time")
        public long endTime;
    }

    public static class AdvantageInfo {
        @SerializedName("title")
        public String title;
        @SerializedName("items")
        public List<Item> items;

        public static class Item {
            @SerializedName("title")
            public String title;
            @SerializedName("icon")
            public String icon;
        }
    }
}
