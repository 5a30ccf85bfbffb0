// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup): told which list entry the user picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
