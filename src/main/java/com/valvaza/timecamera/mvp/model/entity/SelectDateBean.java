/*
 * Mutable holder for one year in a picker: the year string and a list of Months. Each month has a
 * display string, an English form and its own selection flag, all set through setters.
 */
package com.valvaza.timecamera.mvp.model.entity;

import java.util.List;

/**
 * 月份选择中的一年：年份和它的十二个月
 */
public class SelectDateBean {
    private String selectYear;
    private List<Months> monthsList;

    public String getSelectYear() {
        return selectYear;
    }

    public void setSelectYear(String selectYear) {
        this.selectYear = selectYear;
    }

    public List<Months> getMonthsList() {
        return monthsList;
    }

    /**
     * Stores the given list as is, without copying, so later changes to it by the caller show up
     * here.
     */
    public void setMonthsList(List<Months> monthsList) {
        this.monthsList = monthsList;
    }

    public static class Months {
        private String month;
        private String monthEn;
        /**
         * Each month keeps its own flag; nothing here clears the other months when one is
         * selected.
         */
        private boolean selected;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMonthEn() {
            return monthEn;
        }

        public void setMonthEn(String monthEn) {
            this.monthEn = monthEn;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
