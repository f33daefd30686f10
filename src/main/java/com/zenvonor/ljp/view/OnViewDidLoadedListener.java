package com.zenvonor.ljp.view;

/**
 * Told once a CanvasDrawView has been laid out with a size, so a host can draw into it.
 */
public interface OnViewDidLoadedListener {
    /**
     * Hosts wait for this before drawing, since an unlaid view has no size.
     */
    void onViewDidLoaded();
}
