/*
 * Builds a LayoutTransition and replaces all four of its animators. Children whose bounds change
 * also shrink and regrow, or spin a full turn. Added children turn in about the Y axis, and
 * removed children turn away about the X axis. Each animator takes the transition's own default
 * duration for its type, and each gets an end listener attached.
 */
package com.zenvonor.ljp.app;

import android.animation.Keyframe;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

/**
 * Transition factory
 */
public class TransitionFactory {

    /**
     * Creates a new layout transition.
     * 
     * @param target
     *            the animation target
     * @return a layout transition
     */
    public static LayoutTransition createTransition(Object target) {
        LayoutTransition transition = new LayoutTransition();

        // Change-appearing animation
        PropertyValuesHolder left = PropertyValuesHolder.ofInt("left", 0, 1);
        // LayoutTransition fills in the start and end of these bound properties from the child's
        // old and new layout when it runs a change animation.
        PropertyValuesHolder top = PropertyValuesHolder.ofInt("top", 0, 1);
        PropertyValuesHolder right = PropertyValuesHolder.ofInt("right", 0, 1);
        PropertyValuesHolder bottom;
        bottom = PropertyValuesHolder.ofInt("bottom", 0, 1);
        // Scale runs 1, 0, 1, so the child shrinks to nothing halfway through and grows back to
        // full size.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX",
                1f, 0, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY",
                1f, 0, 1f);
        ObjectAnimator changeAppearingAnim = ObjectAnimator
                .ofPropertyValuesHolder(target, left, top, right, bottom, scaleX,
                        scaleY).setDuration(
                        transition.getDuration(LayoutTransition.CHANGE_APPEARING));
        transition.setAnimator(LayoutTransition.CHANGE_APPEARING, changeAppearingAnim);
        // Scale is put back to 1 when the animator ends.
        changeAppearingAnim.addListener(new ScaleResetListener());

        // Change-disappearing animation, reusing the same bound holders
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(
                "rotation", Keyframe.ofFloat(0f, 0), Keyframe.ofFloat(.9999f,
                        360f), Keyframe.ofFloat(1f, 0));

        // The rotation keyframes turn 0 to 360 degrees up to fraction .9999 and then jump to 0 at
        // the end. The child finishes at 0 degrees, not 360, and looks the same.
        ObjectAnimator changeDisappearingAnim = ObjectAnimator
                .ofPropertyValuesHolder(target, left, top, right, bottom, rotation)
                .setDuration(transition.getDuration(LayoutTransition.CHANGE_DISAPPEARING));
        transition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, changeDisappearingAnim);
        // Rotation is set to 0 once the animator ends.
        changeDisappearingAnim.addListener(new RotationResetListener());

        // Appearing animation
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(null, "rotationY", 90,
                0f).setDuration(transition.getDuration(LayoutTransition.APPEARING));
        // The null target is allowed because LayoutTransition sets the target for each child.
        // Rotating from 90 degrees to 0 brings the child from edge-on to facing the viewer.
        transition.setAnimator(LayoutTransition.APPEARING, rotationY);
        rotationY.addListener(new ResetRotationYListener());

        // Disappearing animation
        transition.setAnimator(LayoutTransition.DISAPPEARING,
                ObjectAnimator.ofFloat(null, "rotationX", 0f, 90).setDuration(
                        transition.getDuration(LayoutTransition.DISAPPEARING)));
        // This animator was created inline, so it is fetched back from the transition to attach
        // its listener.
        transition.getAnimator(LayoutTransition.DISAPPEARING).addListener(new ResetRotationXListener());

        return transition;
    }

}
