package player;

import com.fentavel.muse.pad.bit.greendao.Song;

/**
 * Wrapper for any song to have additional property 'selected'
 */
public final class SongSelection {

	public Song song;
	/**
	 * Not final, so a selection can be toggled in place on the same wrapper.
	 */
	public boolean selected;

	public SongSelection(Song song, boolean selected) {
		this.song = song;
		this.selected = selected;
	}
}
