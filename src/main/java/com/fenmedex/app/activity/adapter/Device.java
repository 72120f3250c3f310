/*
 * Model of one device entry, built from the device list JSON and passed between screens as a
 * Parcelable. fromJson and the Parcel pair both handle the same six fields. The Parcel constructor
 * must read in exactly the order writeToParcel writes, with booleans stored as int 1 or 0.
 */
package com.fenmedex.app.activity.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * One device of the account, as the device list gives it.
 */
public class Device implements Parcelable {

    public String id;
    public String name;
    public String sn;
    public String type;
    public boolean isOwner;
    public boolean needsWakeUp;

    public Device() {
    }

    public static Device fromJson(JsonNode json) {
        Device d = new Device();
        // path with asText turns a missing field into an empty string, and asBoolean turns a
        // missing flag into false, so fromJson sets no field to null.
        d.id = json.path("id").asText();
        d.name = json.path("name").asText();
        d.sn = json.path("sn").asText();
        d.type = json.path("type").asText();
        d.isOwner = json.path("is_owner").asBoolean();
        d.needsWakeUp = json.path("needs_wake_up").asBoolean();
        return d;
    }

    /**
     * Reads in writeToParcel's exact order. A new field has to be added at the same position in
     * both methods, or every later field is read wrongly.
     */
    protected Device(Parcel in) {
        id = in.readString();
        name = in.readString();
        sn = in.readString();
        type = in.readString();
        isOwner = in.readInt() != 0;
        needsWakeUp = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(sn);
        dest.writeString(type);
        dest.writeInt(isOwner ? 1 : 0);
        dest.writeInt(needsWakeUp ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
