/*
 * Receives the tapped row position of the category list.
 */
package com.zenvonor.ljp.ui;

public interface VocabSelectListener {

	void onSelected(int selectedIndex);

}
