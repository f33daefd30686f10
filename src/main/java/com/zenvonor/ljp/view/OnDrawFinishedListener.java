package com.zenvonor.ljp.view;

/**
 * Told when a CanvasDrawView has finished drawing the character at index (slashes not counted).
 */
public interface OnDrawFinishedListener {
    /**
     * A one-character kana reports index 0, as the stroke test expects.
     */
    void onDrawFinished(int index);
}
