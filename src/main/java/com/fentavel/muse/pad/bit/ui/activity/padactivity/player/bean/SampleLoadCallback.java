/*
 * Stores a clip's decoded PCM when the decoder delivers it, and keeps samples null on an empty
 * result, so the writer skips that clip.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

public final class SampleLoadCallback implements Action1 {
	public final SoundClip clip;

	public SampleLoadCallback(SoundClip clip) {
		this.clip = clip;
	}

	@Override
	public final void call(Object obj) {
			short[] samples = (short[]) obj;
			if (samples.length != 0) {
				this.clip.samples = samples;
			}

	}
}
