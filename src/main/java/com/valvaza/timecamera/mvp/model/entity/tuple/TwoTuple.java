/*
 * Immutable pair whose two fields are public and final, set once.
 */
package com.valvaza.timecamera.mvp.model.entity.tuple;

/**
 * 二元组
 */
public class TwoTuple<A, B> {

    public final A mA;
    public final B mB;

    public TwoTuple(A a, B b) {
        this.mA = a;
        this.mB = b;
    }
}
