package com.zenvonor.ljp.ui;

public interface ExplanationSelectListener {
    /**
     * Receives the title of the chosen item.
     */
    void onSelected(String title);
}
