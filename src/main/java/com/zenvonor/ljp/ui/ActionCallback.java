/*
 * Single callback method, onCompleted, with no arguments and no result.
 */
package com.zenvonor.ljp.ui;

/**
 * Actions回调接口
 */
public interface ActionCallback {
	public void onCompleted();
}
