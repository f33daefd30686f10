/*
 * When an ObjectAnimator ends, sets its target View's scale on both axes back to 1. It casts the
 * animator and its target, so it fits only ObjectAnimators animating a View.
 */
package com.zenvonor.ljp.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Scale reset listener
 */
final class ScaleResetListener
        extends AnimatorListenerAdapter {

    /*
     * (non-Javadoc)
     *
     * @see android.animation.AnimatorListenerAdapter#onAnimationEnd(android.animation.Animator)
     */
    @Override
    public void onAnimationEnd(Animator anim) {
        View target = (View) ((ObjectAnimator) anim).getTarget();
        target.setScaleX(1f);
        target.setScaleY(1f);
    }
}
