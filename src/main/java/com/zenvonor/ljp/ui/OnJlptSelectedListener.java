/*
 * JlptItemClickListener passes the tapped row position, 0 for N5 through 4 for N1.
 */
package com.zenvonor.ljp.ui;

public interface OnJlptSelectedListener {
	void onJlptSelected(int level);
}
