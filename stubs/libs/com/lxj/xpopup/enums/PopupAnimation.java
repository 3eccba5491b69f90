/*
 * Stand-in for XPopup (com.lxj.xpopup), which is not served here: written from this app's callers.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop,
    TranslateAlphaFromBottom
}
