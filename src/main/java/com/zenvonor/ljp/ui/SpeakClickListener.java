/*
 * Speaks the trimmed number input through SingleAudioPlayer when it is not blank, passing null
 * where the kana listener passes kana.
 */
package com.zenvonor.ljp.ui;

import android.view.View;

import com.zenvonor.ljp.app.SingleAudioPlayer;

class SpeakClickListener implements View.OnClickListener {
	
	final NumberConverterFragment fragment;
	
	SpeakClickListener(NumberConverterFragment fragment){
		this.fragment = fragment;
	}
	
    public void onClick(View v) {
        if (!"".equals(fragment.numberInput.getText().toString().trim())) {
            new SingleAudioPlayer().play(fragment.getActivity(), fragment.numberInput.getText()
                    .toString().trim(), null);
        }
    }
}
