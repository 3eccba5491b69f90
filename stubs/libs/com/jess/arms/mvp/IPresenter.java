/*
 * Stand-in for MVPArms (com.jess.arms), which is not served here: written from this app's callers.
 */
package com.jess.arms.mvp;

public interface IPresenter {

    /**
     * Called by the view when it is destroyed.
     */
    void onDestroy();
}
