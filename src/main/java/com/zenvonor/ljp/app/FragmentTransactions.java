package com.zenvonor.ljp.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenvonor.baljperer.R;

public class FragmentTransactions {
    private static FragmentTransaction applyPushLeftAnimation(
            FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out,
                R.anim.push_right_in, R.anim.push_right_out);
        return transaction;
    }

    public static FragmentTransaction addFragmentTagged(FragmentTransaction transaction, int containerViewId,
                                             Fragment fragment, String tag, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }
        transaction.b(containerViewId, fragment, tag);
        return transaction;
    }

    public static FragmentTransaction addFragment(FragmentTransaction transaction, int containerViewId,
                                       Fragment fragment, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }
        transaction.b(containerViewId, fragment);
        return transaction;
    }

    public static FragmentTransaction removeFragment(FragmentTransaction transaction, Fragment fragment,
                                          boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }

        transaction.e(fragment);
        return transaction;
    }

    public static void addFragmentTagged(FragmentManager manager, int containerViewId,
                                               Fragment fragment, String tag, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.a();
        addFragmentTagged(transaction, containerViewId, fragment, tag,
                usePushAnimation).a();
    }

    public static void addFragment(FragmentManager manager, int containerViewId,
                                         Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.a();
        addFragment(transaction, containerViewId, fragment, usePushAnimation)
                .a();
    }

    public static void removeFragment(FragmentManager manager, Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.a();
        removeFragment(transaction, fragment, usePushAnimation).a();
    }

    public static boolean isFragmentActive(Fragment fragment) {
        return fragment != null && fragment.f() && !fragment.g() && fragment.h();
    }


    private static FragmentTransaction applyReverseAnimation(FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out,
                R.anim.push_left_in, R.anim.push_left_out);
        return transaction;
    }

    public static FragmentTransaction replaceFragmentTagged(FragmentTransaction transaction,
                                                      int containerViewId, Fragment fragment, String tag, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }
        transaction.a(containerViewId, fragment, tag);
        return transaction;
    }

    public static FragmentTransaction replaceFragment(FragmentTransaction transaction,
                                                int containerViewId, Fragment fragment, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }
        transaction.a(containerViewId, fragment);
        return transaction;
    }

    public static FragmentTransaction detachFragment(FragmentTransaction transaction,
                                              Fragment fragment, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyReverseAnimation(transaction);
        }
        transaction.d(fragment);
        return transaction;
    }

    public static FragmentTransaction showFragment(FragmentTransaction transaction,
                                            Fragment fragment, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyReverseAnimation(transaction);
        }
        transaction.b(fragment);
        return transaction;
    }

    public static void replaceFragmentTagged(FragmentManager manager,
                                                   int containerViewId, Fragment fragment, String tag, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.a();
        replaceFragmentTagged(transaction, containerViewId, fragment, tag,
                usePushAnimation).a();
    }

    public static void replaceFragment(FragmentManager manager,
                                             int containerViewId, Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.a();
        replaceFragment(transaction, containerViewId, fragment,
                usePushAnimation).a();
    }

    public static void detachFragment(FragmentManager manager,
                                            Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.a();
        detachFragment(transaction, fragment, usePushAnimation).a();
    }

    public static void showFragment(FragmentManager manager,
                                          Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.a();
        showFragment(transaction, fragment, usePushAnimation).a();
    }
    
    public static FragmentTransaction attachFragment(FragmentTransaction transaction,
                                    Fragment fragment, boolean usePushAnimation) {
        if (usePushAnimation) {
            transaction = applyPushLeftAnimation(transaction);
        }
        transaction.c(fragment);
        return transaction;
    }
    
    public static void attachFragment(FragmentManager manager,
                                      Fragment fragment, boolean usePushAnimation) {
        FragmentTransaction transaction = manager.a();
        attachFragment(transaction, fragment, usePushAnimation).a();
    }
}
