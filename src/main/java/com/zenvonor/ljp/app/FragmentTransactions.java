/*
 * Wraps the support-library fragment operations add, replace, attach, detach, show and hide, each
 * with an optional animation. Every operation has two forms. One applies the animation and the
 * operation to a caller's transaction and returns it for chaining. The other begins a transaction
 * on a FragmentManager, delegates to the first form and commits at once. Detach and hide use the
 * reverse animation set, and the other operations use the push-left set. Custom animations apply
 * only to operations added after them, which is why each method sets them first.
 */
package com.zenvonor.ljp.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenvonor.baljperer.R;

public class FragmentTransactions {
    /**
     * Sets the enter, exit, pop-enter and pop-exit animations; the pop pair plays if the
     * transaction is later reversed from the back stack.
     */
    private static FragmentTransaction applyPushLeftAnimation(
            FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out,
                R.anim.push_right_in, R.anim.push_right_out);
        return transaction;
    }

    /**
     * Replace removes the fragments currently in containerViewId before adding fragment under tag,
     * so the fragment can be looked up by that tag later.
     */
    public static FragmentTransaction replaceFragmentTagged(FragmentTransaction transaction, int containerViewId,
                                             Fragment fragment, String tag, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }
        transaction.replace(containerViewId, fragment, tag);
        return transaction;
    }

    public static FragmentTransaction replaceFragment(FragmentTransaction transaction, int containerViewId,
                                       Fragment fragment, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }
        transaction.replace(containerViewId, fragment);
        return transaction;
    }

    /**
     * Attach rebuilds the view of a fragment detached earlier; no container is needed because the
     * fragment keeps the one it had.
     */
    public static FragmentTransaction attachFragment(FragmentTransaction transaction, Fragment fragment,
                                          boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }

        transaction.attach(fragment);
        return transaction;
    }

    /**
     * Commits right away with commit, which throws if the activity state has already been saved.
     */
    public static void replaceFragmentTagged(FragmentManager manager, int containerViewId,
                                               Fragment fragment, String tag, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.beginTransaction();
        replaceFragmentTagged(transaction, containerViewId, fragment, tag,
                usePushAnimation).commit();
    }

    /**
     * Same commit-at-once pattern, without a tag.
     */
    public static void replaceFragment(FragmentManager manager, int containerViewId,
                                         Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.beginTransaction();
        replaceFragment(transaction, containerViewId, fragment, usePushAnimation)
                .commit();
    }

    /**
     * Same commit-at-once pattern for attach.
     */
    public static void attachFragment(FragmentManager manager, Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.beginTransaction();
        attachFragment(transaction, fragment, usePushAnimation).commit();
    }

    /**
     * True only for a non-null fragment that is added, attached and visible; a hidden fragment
     * counts as inactive.
     */
    public static boolean isFragmentActive(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isDetached() && fragment.isVisible();
    }


    /**
     * The push-left set with its roles swapped, used by detach and hide.
     */
    private static FragmentTransaction applyReverseAnimation(FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out,
                R.anim.push_left_in, R.anim.push_left_out);
        return transaction;
    }

    /**
     * Add places fragment in the container without removing others, so several fragments can share
     * it.
     */
    public static FragmentTransaction addFragmentTagged(FragmentTransaction transaction,
                                                      int containerViewId, Fragment fragment, String tag, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }
        transaction.add(containerViewId, fragment, tag);
        return transaction;
    }

    public static FragmentTransaction addFragment(FragmentTransaction transaction,
                                                int containerViewId, Fragment fragment, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }
        transaction.add(containerViewId, fragment);
        return transaction;
    }

    /**
     * Detach tears down the view but keeps the fragment in the manager, ready for attachFragment.
     */
    public static FragmentTransaction detachFragment(FragmentTransaction transaction,
                                              Fragment fragment, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyReverseAnimation(transaction);
        }
        transaction.detach(fragment);
        return transaction;
    }

    /**
     * Hide only makes the view invisible; the fragment stays added and keeps its state.
     */
    public static FragmentTransaction hideFragment(FragmentTransaction transaction,
                                            Fragment fragment, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyReverseAnimation(transaction);
        }
        transaction.hide(fragment);
        return transaction;
    }

    /**
     * Same commit-at-once pattern for a tagged add.
     */
    public static void addFragmentTagged(FragmentManager manager,
                                                   int containerViewId, Fragment fragment, String tag, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.beginTransaction();
        addFragmentTagged(transaction, containerViewId, fragment, tag,
                usePushAnimation).commit();
    }

    public static void addFragment(FragmentManager manager,
                                             int containerViewId, Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.beginTransaction();
        addFragment(transaction, containerViewId, fragment,
                usePushAnimation).commit();
    }

    /**
     * Same commit-at-once pattern for detach.
     */
    public static void detachFragment(FragmentManager manager,
                                            Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.beginTransaction();
        detachFragment(transaction, fragment, usePushAnimation).commit();
    }

    public static void hideFragment(FragmentManager manager,
                                          Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragment(transaction, fragment, usePushAnimation).commit();
    }
    
    /**
     * Show undoes hideFragment but animates with the push-left set, not the reverse one.
     */
    public static FragmentTransaction showFragment(FragmentTransaction transaction,
                                    Fragment fragment, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }
        transaction.show(fragment);
        return transaction;
    }
    
    public static void showFragment(FragmentManager manager,
                                      Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.beginTransaction();
        showFragment(transaction, fragment, usePushAnimation).commit();
    }
}
