/*
 * Stand-in for XPopup (com.lxj.xpopup), which is not served here: written from this app's callers.
 * Popups are shown as plain dialogs, without animation.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        /**
         * A spinner with the message, not cancelable by an outside touch.
         */
        public BasePopupView asLoading(String message) {
            return asCustom(new LoadingPopupView(context, message)).setDismissOnTouchOutside(false);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDismissOnTouchOutside(dismissOnTouchOutside);
            return popupView;
        }
    }
}
