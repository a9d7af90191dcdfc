package com.selnelor.apk;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final Pdf8289 owner;

	CancelClickListener(Pdf8289 owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// Cancelling runs any cancel listener on the dialog and then dismisses it.
		dialog.cancel();
	}
}
