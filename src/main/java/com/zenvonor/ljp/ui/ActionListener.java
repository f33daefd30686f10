/*
 * Argument-free callback; KanaDrawViewLoadedCallback fires it once its view has loaded.
 */
package com.zenvonor.ljp.ui;

public interface ActionListener {

    public void onAction();

}
