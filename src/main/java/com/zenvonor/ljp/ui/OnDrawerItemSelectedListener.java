/*
 * Callback that receives a selected index as a single int.
 */
package com.zenvonor.ljp.ui;

/**
 * 索引回调接口
 */
public interface OnDrawerItemSelectedListener {
	public void onIndexSelected(int index);
}
