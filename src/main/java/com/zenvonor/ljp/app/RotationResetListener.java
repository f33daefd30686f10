/*
 * When an ObjectAnimator ends, sets its target View's rotation back to 0. It casts both the
 * animator and its target, so it fits only ObjectAnimators whose target is a View.
 */
package com.zenvonor.ljp.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Rotation reset listener
 */
final class RotationResetListener
        extends AnimatorListenerAdapter {

    /*
     * (non-Javadoc)
     *
     * @see android.animation.AnimatorListenerAdapter#onAnimationEnd(android.animation.Animator)
     */
    @Override
    public void onAnimationEnd(Animator anim) {
        View target = (View) ((ObjectAnimator) anim).getTarget();
        target.setRotation(0);
    }
}
