/*
 * Models a puzzle response as a list of Data entries, each with background and image URLs, an int
 * isvip, a background width and height, and a list of LocationList entries that each hold a msg
 * with its location, alignment, width, height and mark. The classes only store and return fields,
 * and all three implement Serializable so a whole response tree can go through Java serialization.
 */
package com.valvaza.timecamera.mvp.model.entity.resp;

import java.io.Serializable;
import java.util.List;

public class PuzzleResp implements Serializable {


    /**
     * Null until setData runs or a mapper fills it; getData returns this same list, not a copy.
     */
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Non-static inner class, so each Data is tied to an enclosing PuzzleResp and plain Java code
     * must create it as resp.new Data().
     */
    public class Data implements Serializable{

        private int id;
        private String bgImgUrl;
        private String imgUrl;
        private int isvip;
        /**
         * Sizes are strings, so a caller needing numbers must parse them and handle null or
         * non-numeric text.
         */
        private String bgwidth;
        private String bgheight;
        private List<LocationList> LocationList;

        public void setId(int id) {
            this.id = id;
        }
        public int getId() {
            return id;
        }

        public void setBgImgUrl(String bgImg) {
            this.bgImgUrl = bgImg;
        }
        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
        public String getImgUrl() {
            return imgUrl;
        }

        public void setIsvip(int isVip) {
            this.isvip = isVip;
        }
        public int getIsvip() {
            return isvip;
        }

        public void setBgwidth(String bgWidth) {
            this.bgwidth = bgWidth;
        }
        public String getBgwidth() {
            return bgwidth;
        }

        public void setBgheight(String bgHeight) {
            this.bgheight = bgHeight;
        }
        public String getBgheight() {
            return bgheight;
        }

        /**
         * The parameter shares the field's name and hides it, so without this. the line would
         * assign the parameter to itself and leave the field unchanged.
         */
        public void setLocationList(List<LocationList> LocationList) {
            this.LocationList = LocationList;
        }
        public List<LocationList> getLocationList() {
            return LocationList;
        }

        /**
         * Also non-static, so each LocationList needs an enclosing Data, as in data.new
         * LocationList().
         */
        public class LocationList implements Serializable{

            private String msg;
            private String msglocation;
            private String msgalign;
            private String width;
            private String height;
            private String mark;

            public void setMsg(String msg) {
                this.msg = msg;
            }
            public String getMsg() {
                return msg;
            }

            public void setMsglocation(String msglocation) {
                this.msglocation = msglocation;
            }
            public String getMsglocation() {
                return msglocation;
            }

            public void setMsgalign(String msgalign) {
                this.msgalign = msgalign;
            }
            public String getMsgalign() {
                return msgalign;
            }

            public void setWidth(String width) {
                this.width = width;
            }
            public String getWidth() {
                return width;
            }

            public void setHeight(String height) {
                this.height = height;
            }
            public String getHeight() {
                return height;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }
            public String getMark() {
                return mark;
            }
        }
    }
}
