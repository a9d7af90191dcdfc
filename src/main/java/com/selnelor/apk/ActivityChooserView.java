package com.selnelor.apk;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import com.actionbarsherlock.view.ActionProvider;

/**
 * The share action's view: a button that opens the list of share targets,
 * and one that shares to the default target once a choice has been made.
 */
final class ActivityChooserView extends LinearLayout {

	/** The provider that made the view. */
	ActionProvider provider;
	/** The list of share targets. */
	final ActivityChooserAdapter adapter;
	/** Opens the list. */
	final View expandButton;
	/** Shares to the default target; a long click chooses another default. */
	final View defaultActivityButton;
	/** Told when the list closes. */
	PopupWindow.OnDismissListener onDismissListener;
	/** Whether the list chooses the default target. */
	boolean selectingDefaultActivity;
	/** How many targets the list shows first. */
	final int initialActivityCount = 4;
	final Context context;
	private final ChooserViewListener listener = new ChooserViewListener(this, (byte) 0);
	ListPopupWindow popup;
	/** Follows the model while the view is shown; the model outlives the activity. */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			update();
		}
	};

	ActivityChooserView(Context context, ShareTargetModel model) {
		super(context);
		this.context = context;
		adapter = new ActivityChooserAdapter(model);
		LayoutInflater.from(context).inflate(R.layout.abs__activity_chooser_view, this, true);
		expandButton = findViewById(R.id.abs__expand_activities_button);
		defaultActivityButton = findViewById(R.id.abs__default_activity_button);
		((ImageView) expandButton.findViewById(R.id.abs__image)).setImageResource(R.drawable.abs__ic_menu_share_holo_dark);
		expandButton.setOnClickListener(listener);
		defaultActivityButton.setOnClickListener(listener);
		defaultActivityButton.setOnLongClickListener(listener);
		// Sets the default button before the view is attached, so before the observer is
		// registered.
		update();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered only while attached, so a closed screen's view is no longer updated and the
		// long-lived model lets it go.
		adapter.getDataModel().registerObserver(observer);
		// Catches up on any changes made while the view was detached.
		update();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		adapter.getDataModel().unregisterObserver(observer);
	}

	/**
	 * Shows the default target's icon once the history holds a choice.
	 */
	private void update() {
		adapter.notifyDataSetChanged();
		ResolveInfo activity = adapter.getDefaultActivity();
		// Without history, position 0 is only the first query result, not a choice, so the button
		// stays hidden.
		if (activity != null && adapter.getDataModel().hasHistory()) {
			((ImageView) defaultActivityButton.findViewById(R.id.abs__image)).setImageDrawable(activity.loadIcon(context.getPackageManager()));
			defaultActivityButton.setVisibility(VISIBLE);
		} else {
			defaultActivityButton.setVisibility(GONE);
		}
	}

	/**
	 * Closes the list.
	 */
	void dismissPopup() {
		if (popup != null)
			popup.dismiss();
	}

	/**
	 * Opens the list with up to maxCount targets.
	 */
	void showPopup(int maxCount) {
		// The list includes the default when a new default is being chosen or the button is
		// hidden; otherwise the button stands for it.
		adapter.show(maxCount, selectingDefaultActivity || defaultActivityButton.getVisibility() != VISIBLE);
		// Made once and reused; only the adapter's counts change between openings.
		if (popup == null) {
			popup = new ListPopupWindow(context);
			popup.setAnchorView(this);
			popup.setAdapter(adapter);
			popup.setModal(true);
			// Half the screen width, e.g. 540 px on a 1080 px wide display.
			popup.setContentWidth(context.getResources().getDisplayMetrics().widthPixels / 2);
			popup.setOnItemClickListener(listener);
			popup.setOnDismissListener(listener);
		}
		popup.show();
		// Set by ShareActionProvider after construction; while it is null, no one is told.
		if (provider != null)
			provider.subUiVisibilityChanged(true);
	}
}
