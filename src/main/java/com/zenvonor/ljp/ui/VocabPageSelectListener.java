/*
 * Receives the tapped row of a JLPT list together with that list's level.
 */
package com.zenvonor.ljp.ui;

public interface VocabPageSelectListener {

	void onPageSelected(int selectedIndex, int level);

}
