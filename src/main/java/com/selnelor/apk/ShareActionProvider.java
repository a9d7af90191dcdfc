package com.selnelor.apk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The action bar's share action: shares to the target the user chooses, and remembers the choices.
 */
public final class ShareActionProvider extends ActionProvider {

	final Context context;
	/** The file that keeps the choices. */
	String historyFileName = "share_history.txt";
	/** Asked before each share. */
	ShareListener shareListener;

	public ShareActionProvider(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public View onCreateActionView() {
		// Views and submenus get the model by file name, so they share one model and one history.
		ActivityChooserView view = new ActivityChooserView(context, ShareTargetModel.get(context, historyFileName));
		view.provider = this;
		return view;
	}

	@Override
	public boolean hasSubMenu() {
		return true;
	}

	/**
	 * Lists the targets, each item's id its index in the model.
	 */
	@Override
	public void onPrepareSubMenu(SubMenu subMenu) {
		// Cleared first so that preparing the submenu again doesn't add the targets twice.
		subMenu.clear();
		ShareTargetModel model = ShareTargetModel.get(context, historyFileName);
		PackageManager packageManager = context.getPackageManager();
		for (int i = 0; i < model.getActivityCount(); i++) {
			ResolveInfo activity = model.getActivity(i);
			// Ids are model indexes at this moment; each choice reorders the model, so they hold
			// only until then.
			subMenu.add(0, i, i, activity.loadLabel(packageManager)).setIcon(activity.loadIcon(packageManager))
					.setOnMenuItemClickListener(new ShareItemClickListener(this, (byte) 0));
		}
	}

	void setShareIntent(Intent intent) {
		ShareTargetModel.get(context, historyFileName).setIntent(intent);
	}

	void setShareListener(ShareListener listener) {
		shareListener = listener;
		// The listener is reached through the model's share handler, which the model asks before
		// each share.
		ShareTargetModel.get(context, historyFileName).setShareHandler(new ShareProviderCallback(this, (byte) 0));
	}
}
