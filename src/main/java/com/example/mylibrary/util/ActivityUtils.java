/*
 * Places a fragment into a container view of the activity in one add transaction.
 */
package com.example.mylibrary.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtils {

    /**
     * Adds the fragment into the container frameId and commits.
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit does not attach the fragment at once; it is attached when the manager runs its
        // pending transactions.
        transaction.commit();
    }
}
