package com.zenvonor.ljp.ui;

/**
 * Callback for choosing an explanation; implementers receive only its key.
 */
public interface ExplanationSelectListener {
    /**
     * Receives the explanation key of the chosen item.
     */
    void onSelected(String key);
}
