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
	ActionProvider a;
	/** The list of share targets. */
	final ActivityChooserAdapter b;
	/** Opens the list. */
	final View f;
	/** Shares to the default target; a long click chooses another default. */
	final View h;
	/** Told when the list closes. */
	PopupWindow.OnDismissListener n;
	/** Whether the list chooses the default target. */
	boolean o;
	/** How many targets the list shows first. */
	final int p = 4;
	final Context s;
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
		s = context;
		b = new ActivityChooserAdapter(model);
		LayoutInflater.from(context).inflate(R.layout.abs__activity_chooser_view, this, true);
		f = findViewById(R.id.abs__expand_activities_button);
		h = findViewById(R.id.abs__default_activity_button);
		((ImageView) f.findViewById(R.id.abs__image)).setImageResource(R.drawable.abs__ic_menu_share_holo_dark);
		f.setOnClickListener(listener);
		h.setOnClickListener(listener);
		h.setOnLongClickListener(listener);
		update();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		b.getDataModel().registerObserver(observer);
		update();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		b.getDataModel().unregisterObserver(observer);
	}

	/**
	 * Shows the default target's icon once the history holds a choice.
	 */
	private void update() {
		b.notifyDataSetChanged();
		ResolveInfo activity = b.getDefaultActivity();
		if (activity != null && b.getDataModel().hasHistory()) {
			((ImageView) h.findViewById(R.id.abs__image)).setImageDrawable(activity.loadIcon(s.getPackageManager()));
			h.setVisibility(VISIBLE);
		} else {
			h.setVisibility(GONE);
		}
	}

	/**
	 * Closes the list.
	 */
	void b() {
		if (popup != null)
			popup.dismiss();
	}

	/**
	 * Opens the list with up to maxCount targets.
	 */
	static void access$2500(ActivityChooserView view, int maxCount) {
		view.b.show(maxCount, view.o || view.h.getVisibility() != VISIBLE);
		if (view.popup == null) {
			view.popup = new ListPopupWindow(view.s);
			view.popup.setAnchorView(view);
			view.popup.setAdapter(view.b);
			view.popup.setModal(true);
			view.popup.setContentWidth(view.s.getResources().getDisplayMetrics().widthPixels / 2);
			view.popup.setOnItemClickListener(view.listener);
			view.popup.setOnDismissListener(view.listener);
		}
		view.popup.show();
		if (view.a != null)
			view.a.subUiVisibilityChanged(true);
	}
}
