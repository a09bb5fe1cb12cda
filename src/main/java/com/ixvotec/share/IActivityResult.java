package com.ixvotec.share;

import android.content.Intent;

/**
 * Result of a share that was started on LoginShareEntryActivity, handed to a platform lib.
 */
public interface IActivityResult {

	/**
	 * Called with every result the entry activity gets, whichever lib started it.
	 */
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data);
}
