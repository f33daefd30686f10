/*
 * Called when the mistake-review entry is tapped while no mistakes are recorded.
 */
package com.zenvonor.ljp.ui;

public interface EmptyListener {
    public void onEmpty();
}
