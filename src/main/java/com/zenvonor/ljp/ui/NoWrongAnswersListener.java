/*
 * Callback that KanaTestItemClickListener fires when a chosen mistake test has no recorded
 * mistakes.
 */
package com.zenvonor.ljp.ui;

public interface NoWrongAnswersListener {

	void onNoWrongAnswers();

}
