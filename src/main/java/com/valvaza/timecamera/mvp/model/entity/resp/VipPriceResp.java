/*
 * Wraps a VIP price list into ListBean entries that hold an Id, day, price, mark and AppName from
 * JSON, plus isVip and isChoice flags whose setters let other code change them after parsing.
 */
package com.valvaza.timecamera.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipPriceResp {


    /**
     * SerializedName ties this field to the JSON key list, so the field's own name does not matter
     * to parsing; setList writes the same field.
     */
    @SerializedName("list")
    private List<ListBean> vipPriceList;

    public List<ListBean> getVipPriceList() {
        return vipPriceList;
    }

    public void setList(List<ListBean> list) {
        this.vipPriceList = list;
    }

    @Override
    public String toString() {
        return "VipPriceResp{" +
                "vipPriceList=" + vipPriceList +
                '}';
    }

    public static class ListBean {

        /**
         * Without SerializedName, Gson's default naming expects keys spelled exactly Id and
         * AppName, with capitals.
         */
        private int Id;
        private String day;
        private String price;
        private String mark;
        private String AppName;
        /**
         * Both flags start false; toString shows isVip but not isChoice.
         */
        private boolean isVip;
        private boolean isChoice;

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public int getId() {
            return Id;
        }

        public String getDay() {
            return day;
        }

        public String getPrice() {
            return price;
        }

        public String getMark() {
            return mark;
        }

        public String getAppName() {
            return AppName;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "Id=" + Id +
                    ", day='" + day + '\'' +
                    ", price='" + price + '\'' +
                    ", mark='" + mark + '\'' +
                    ", AppName='" + AppName + '\'' +
                    ", isVip=" + isVip +
                    '}';
        }
    }
}
