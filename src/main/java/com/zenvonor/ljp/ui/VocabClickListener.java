/*
 * Receives a tapped row's position and item from a vocabulary page.
 */
package com.zenvonor.ljp.ui;

import com.zenvonor.ljp.data.PageInfo;

public interface VocabClickListener {
	public void onVocabClick(int index, PageInfo item);
}
