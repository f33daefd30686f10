package com.zenvonor.ljp.ui;

public interface SelectionListener2 {
    /**
     * Receives the title of the chosen item.
     */
    void onSelected(String title);
}
