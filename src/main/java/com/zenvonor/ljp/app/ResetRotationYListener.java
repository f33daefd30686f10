/*
 * Sets the animated view's rotationY back to 0 when the animation ends; the animator must be an
 * ObjectAnimator whose target is a View, or the casts throw.
 */
package com.zenvonor.ljp.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

final class ResetRotationYListener extends AnimatorListenerAdapter {
	@Override
	public void onAnimationEnd(Animator animator) {
		final View view = (View) ((ObjectAnimator) animator).getTarget();
		view.setRotationY(0);
	}
}
