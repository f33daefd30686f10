/*
 * Caches child views per parent in a SparseArray stored as the parent's tag, so repeated lookups
 * by id skip findViewById.
 */
package com.zenvonor.ljp.app;

import android.util.SparseArray;
import android.view.View;

public class ViewTagCache {
	public static View findCachedView(View parentView, int id) {
        // The parent's tag must be unused or already hold this cache; any other tag object fails
        // the cast.
        SparseArray<View> cache = (SparseArray<View>) parentView.getTag();
        if (cache == null) {
        	cache = new SparseArray<View>();
            parentView.setTag(cache);
        }

        final View cachedView = cache.get(id);
        // A missing id stores null, so the next call for it searches again.
        if (cachedView == null) {
            final View v = parentView.findViewById(id);
            cache.put(id, v);
            return v;
        } else {
        	return cachedView;
        }
    }
}
