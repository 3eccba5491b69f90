/*
 * Gathers in one flat type the fields that several kinds of reply may carry: a numeric code, msg
 * and message texts, order and prepay identifiers, status, task and sending details, an image, an
 * error code and more. A given JSON body fills only the keys it has, so getters for absent keys
 * return null, or 0 for code.
 */
package com.valvaza.timecamera.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

public class Resp {

    private String msg;
    /**
     * A primitive int, so a missing code key reads as 0, the same as an explicit 0.
     */
    private int code;
    private String message;
    /**
     * Snake_case fields such as order_no and prepay_id match their JSON keys by name, while their
     * getters are getOrderNo and getPrepayId.
     */
    private String order_no;
    private String body;
    private String prepay_id;
    private String status;
    private String returnmsg;
    private String taskid;
    private String expenses;
    private String remaining;
    private String sendtime;
    private String zt;
    private String img;
    private String error_code;

    /**
     * Gson reads this from the capitalised key State, and createState from CreateState; lowercase
     * keys would not reach them.
     */
    @SerializedName("State")
    private String state;

    @SerializedName("CreateState")
    private String createState;

    public String getImg() {
        return img;
    }

    public String getState() {
        return state;
    }

    public String getCreateState() {
        return createState;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderNo() {
        return order_no;
    }

    public String getBody() {
        return body;
    }

    public String getPrepayId() {
        return prepay_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getExpenses() {
        return expenses;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getZt() {
        return zt;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    /**
     * result and day sit below the accessors but are ordinary fields filled by name like the rest.
     */
    private String result;
    private String day;
    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Each string is wrapped in quotes, so a null msg prints as msg='null'; result and day are
     * left out of the text.
     */
    @Override
    public String toString() {
        return "Resp{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", order_no='" + order_no + '\'' +
                ", body='" + body + '\'' +
                ", prepay_id='" + prepay_id + '\'' +
                ", status='" + status + '\'' +
                ", returnmsg='" + returnmsg + '\'' +
                ", taskid='" + taskid + '\'' +
                ", expenses='" + expenses + '\'' +
                ", remaining='" + remaining + '\'' +
                ", sendtime='" + sendtime + '\'' +
                ", img='" + img + '\'' +
                ", error_code='" + error_code + '\'' +
                ", state='" + state + '\'' +
                ", createState='" + createState + '\'' +
                ", zt='" + zt + '\'' +
                '}';
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
