/*
 * Mutable record of one ad-unlocked item: which kind (type), which slot (position) and until when
 * (endTime) it may be used free. The class does no checking itself, so comparing endTime with a
 * clock is left to its callers.
 */
package com.valvaza.timecamera.mvp.model.entity;

/**
 * 看广告解锁的VIP水印/滤镜：type区分种类，position为位置，endTime前免费使用
 */
public class VipStatusBean {

    /**
     * Boxed, so it may be null.
     */
    private Long id;
    private int type;
    private int position;
    private long endTime;

    public VipStatusBean(Long id, int type, int position, long endTime) {
        this.id = id;
        this.type = type;
        this.position = position;
        this.endTime = endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
