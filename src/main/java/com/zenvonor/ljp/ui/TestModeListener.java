/*
 * Receives the type and mode strings that KanaTestItemClickListener picks for each menu row.
 */
package com.zenvonor.ljp.ui;

/**
 * 测试模式: 听力、发音、普通、纠错
 */
public interface TestModeListener {

	void startTest(String type, String mode);

}
