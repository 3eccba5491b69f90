/*
 * Holds a watermark template list parsed from JSON, where each ListBean describes one watermark:
 * title, msg, dateMsg, msg1 and msg2 groups, each with location, font size, alignment, family,
 * colour and tag strings, together with image URLs, int status, rotate, direction, sid and type
 * values, device and vorsion texts, and a flag and path for a watermark kept on the device.
 * ListBean implements Android's Parcelable so an entry can be passed between components:
 * writeToParcel flattens every field in a fixed order and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Entries made locally use the two-argument
 * constructor instead of JSON.
 */
package com.valvaza.timecamera.mvp.model.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaterMaskResp {


    /**
     * Has only a getter, so it is filled by reflection from the key list and stays null when a
     * reply lacks that key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested class, so Gson and CREATOR can build entries without an enclosing
     * WaterMaskResp.
     */
    public static class ListBean implements Parcelable {

        private int id;
        private String title;
        /**
         * Each SerializedName fixes the exact key Gson reads, so spellings such as tilletag and
         * msgfanily must appear that way in the JSON; unannotated fields match by their own names
         * under Gson's default naming.
         */
        @SerializedName("titlelocation")
        private String titleLocation;
        @SerializedName("titlefontsize")
        private String titleFontSize;
        @SerializedName("titlealign")
        private String titleAlign;
        @SerializedName("titlefamily")
        private String titleFamily;
        @SerializedName("titlecolor")
        private String titleColor;
        @SerializedName("tilletag")
        private String tilleTag;
        @SerializedName("msg")
        private String msg;
        @SerializedName("msglocation")
        private String msgLocation;
        @SerializedName("msgfontsize")
        private String msgFontSize;
        @SerializedName("msgalign")
        private String msgAlign;
        @SerializedName("msgfanily")
        private String msgFanily;
        @SerializedName("msgcolor")
        private String msgColor;
        @SerializedName("msgtag")
        private String msgTag;
        /**
         * The dateMsg keys mix case exactly as written: dateMsg, datemsgLocation, dateMsgfontsize,
         * datemsgalign, dateMsgfamily, datemsgcolor and datemsgtag.
         */
        @SerializedName("dateMsg")
        private String dateMsg;
        @SerializedName("datemsgLocation")
        private String dateMsgLocation;
        @SerializedName("dateMsgfontsize")
        private String dateMsgFontSize;
        @SerializedName("datemsgalign")
        private String dateMsgAlign;
        @SerializedName("dateMsgfamily")
        private String dateMsgFamily;
        @SerializedName("datemsgcolor")
        private String dateMsgColor;
        @SerializedName("datemsgtag")
        private String dateMsgTag;
        /**
         * Only msg1Location and msg1FontSize are annotated, yet every key in this group is
         * lowercase: msg1, msg1location, msg1fontsize, msg1align, msg1family, msg1color and
         * msg1tag.
         */
        private String msg1;
        @SerializedName("msg1location")
        private String msg1Location;
        @SerializedName("msg1fontsize")
        private String msg1FontSize;
        private String msg1align;
        private String msg1family;
        private String msg1color;
        private String msg1tag;
        private String bgImgUrl;
        private String imgUr;
        /**
         * status, rotate, direction, sid and type are ints, so each defaults to 0 when its key is
         * missing, and a value Gson cannot read as a number fails the whole parse.
         */
        private int status;
        private int rotate;
        private int direction;
        private String remark;
        private int sid;
        private int type;
        /**
         * Filled by the two-argument constructor, setLocalWater or a parcel read; Gson would set
         * it only if a reply had a key isLocalWater.
         */
        private boolean isLocalWater;// 是否是本地水印
        private String localWaterPath;// 本地水印图片的地址

        /**
         * The msg2 fields have no annotations, so their keys are the lowercase field names, and
         * unlike the earlier groups they have setters as well as getters.
         */
        private String msg2;
        private String msg2location;
        private String msg2fontsize;
        private String msg2align;
        private String msg2family;
        private String msg2color;
        private String msg2tag;

        private String device ;// 水印添加图片的设备信息

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getVorsion() {
            return vorsion;
        }

        public void setVorsion(String vorsion) {
            this.vorsion = vorsion;
        }

        /**
         * Declared after its accessors; it is the last value written to and read from the parcel.
         */
        private String vorsion;

        /**
         * Sets just the local flag and path, leaving every String null and every int 0. Because no
         * constructor takes zero arguments, Gson allocates parsed entries without running any
         * constructor.
         */
        public ListBean(boolean isLocalWater, String localWaterPath) {
            this.isLocalWater = isLocalWater;
            this.localWaterPath = localWaterPath;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, ints by readInt and strings
         * by readString. Adding, dropping or moving a field on one side only shifts every later
         * read, so values land in the wrong fields.
         */
        protected ListBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            titleLocation = in.readString();
            titleFontSize = in.readString();
            titleAlign = in.readString();
            titleFamily = in.readString();
            titleColor = in.readString();
            tilleTag = in.readString();
            msg = in.readString();
            msgLocation = in.readString();
            msgFontSize = in.readString();
            msgAlign = in.readString();
            msgFanily = in.readString();
            msgColor = in.readString();
            msgTag = in.readString();
            dateMsg = in.readString();
            dateMsgLocation = in.readString();
            dateMsgFontSize = in.readString();
            dateMsgAlign = in.readString();
            dateMsgFamily = in.readString();
            dateMsgColor = in.readString();
            dateMsgTag = in.readString();
            msg1 = in.readString();
            msg1Location = in.readString();
            msg1FontSize = in.readString();
            msg1align = in.readString();
            msg1family = in.readString();
            msg1color = in.readString();
            msg1tag = in.readString();
            bgImgUrl = in.readString();
            imgUr = in.readString();
            status = in.readInt();
            rotate = in.readInt();
            direction = in.readInt();
            remark = in.readString();
            sid = in.readInt();
            type = in.readInt();
            // Any non-zero byte counts as true, matching the 1 written for true.
            isLocalWater = in.readByte() != 0;
            localWaterPath = in.readString();

            // The msg2 fields, device and vorsion form the tail after localWaterPath and must stay
            // in this order to match writeToParcel.
            msg2 = in.readString();
            msg2location = in.readString();
            msg2fontsize = in.readString();
            msg2align = in.readString();
            msg2family = in.readString();
            msg2color = in.readString();
            msg2tag = in.readString();
            device = in.readString();
            vorsion = in.readString();
        }

        /**
         * Android's Parcelable contract requires this public static field named CREATOR;
         * createFromParcel rebuilds one entry through the Parcel constructor and newArray makes a
         * typed array of the given size with null slots.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleLocation() {
            return titleLocation;
        }

        public String getTitleFontSize() {
            return titleFontSize;
        }

        public String getTitleAlign() {
            return titleAlign;
        }

        public String getTitleFamily() {
            return titleFamily;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public String getTilleTag() {
            return tilleTag;
        }

        public int getType() {
            return type;
        }

        public String getMsg() {
            return msg;
        }

        public String getMsgLocation() {
            return msgLocation;
        }

        public String getMsgFontSize() {
            return msgFontSize;
        }

        public String getMsgAlign() {
            return msgAlign;
        }

        public String getMsgFanily() {
            return msgFanily;
        }

        public String getMsgColor() {
            return msgColor;
        }

        public String getMsgTag() {
            return msgTag;
        }

        public String getDateMsg() {
            return dateMsg;
        }

        public String getDateMsgLocation() {
            return dateMsgLocation;
        }

        public String getDateMsgFontSize() {
            return dateMsgFontSize;
        }

        public String getDateMsgAlign() {
            return dateMsgAlign;
        }

        public String getDateMsgFamily() {
            return dateMsgFamily;
        }

        public String getDateMsgColor() {
            return dateMsgColor;
        }

        public String getDateMsgTag() {
            return dateMsgTag;
        }

        public String getMsg1() {
            return msg1;
        }

        public String getMsg1Location() {
            return msg1Location;
        }

        public String getMsg1FontSize() {
            return msg1FontSize;
        }

        public String getMsg1align() {
            return msg1align;
        }

        public String getMsg1family() {
            return msg1family;
        }

        public String getMsg1color() {
            return msg1color;
        }

        public String getMsg1tag() {
            return msg1tag;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public String getImgUr() {
            return imgUr;
        }

        public int getStatus() {
            return status;
        }

        public int getRotate() {
            return rotate;
        }

        public int getDirection() {
            return direction;
        }

        public String getRemark() {
            return remark;
        }

        public int getSid() {
            return sid;
        }

        /**
         * Of the fields declared before msg2, only the local flag and path have setters; the rest
         * are fixed once Gson or the Parcel constructor fills them.
         */
        public void setLocalWater(boolean localWater) {
            isLocalWater = localWater;
        }

        public void setLocalWaterPath(String localWaterPath) {
            this.localWaterPath = localWaterPath;
        }

        public boolean isLocalWater() {
            return isLocalWater;
        }

        public String getLocalWaterPath() {
            return localWaterPath;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Flattens all fields in the fixed order the Parcel constructor expects; flags is not used
         * since no field is itself Parcelable. A null String is fine here because
         * Parcel.writeString accepts null and readString returns it as null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(id);
            out.writeString(title);
            out.writeString(titleLocation);
            out.writeString(titleFontSize);
            out.writeString(titleAlign);
            out.writeString(titleFamily);
            out.writeString(titleColor);
            out.writeString(tilleTag);
            out.writeString(msg);
            out.writeString(msgLocation);
            out.writeString(msgFontSize);
            out.writeString(msgAlign);
            out.writeString(msgFanily);
            out.writeString(msgColor);
            out.writeString(msgTag);
            out.writeString(dateMsg);
            out.writeString(dateMsgLocation);
            out.writeString(dateMsgFontSize);
            out.writeString(dateMsgAlign);
            out.writeString(dateMsgFamily);
            out.writeString(dateMsgColor);
            out.writeString(dateMsgTag);
            out.writeString(msg1);
            out.writeString(msg1Location);
            out.writeString(msg1FontSize);
            out.writeString(msg1align);
            out.writeString(msg1family);
            out.writeString(msg1color);
            out.writeString(msg1tag);
            out.writeString(bgImgUrl);
            out.writeString(imgUr);
            out.writeInt(status);
            out.writeInt(rotate);
            out.writeInt(direction);
            out.writeString(remark);
            out.writeInt(sid);
            out.writeInt(type);
            // Stores the boolean as one byte, 1 for true and 0 for false.
            out.writeByte((byte) (isLocalWater ? 1 : 0));
            out.writeString(localWaterPath);

            out.writeString(msg2);
            out.writeString(msg2location);
            out.writeString(msg2fontsize);
            out.writeString(msg2align);
            out.writeString(msg2family);
            out.writeString(msg2color);
            out.writeString(msg2tag);
            out.writeString(device);
            out.writeString(vorsion);
        }


        public String getMsg2() {
            return msg2;
        }

        /**
         * Values set here after parsing survive a parcel round trip, since writeToParcel and the
         * Parcel constructor both include the msg2 fields.
         */
        public void setMsg2(String msg2) {
            this.msg2 = msg2;
        }

        public String getMsg2location() {
            return msg2location;
        }

        public void setMsg2location(String msg2location) {
            this.msg2location = msg2location;
        }

        public String getMsg2fontsize() {
            return msg2fontsize;
        }

        public void setMsg2fontsize(String msg2fontsize) {
            this.msg2fontsize = msg2fontsize;
        }

        public String getMsg2align() {
            return msg2align;
        }

        public void setMsg2align(String msg2align) {
            this.msg2align = msg2align;
        }

        public String getMsg2family() {
            return msg2family;
        }

        public void setMsg2family(String msg2family) {
            this.msg2family = msg2family;
        }

        public String getMsg2color() {
            return msg2color;
        }

        public void setMsg2color(String msg2color) {
            this.msg2color = msg2color;
        }

        public String getMsg2tag() {
            return msg2tag;
        }

        public void setMsg2tag(String msg2tag) {
            this.msg2tag = msg2tag;
        }

    }
}
