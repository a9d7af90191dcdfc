package com.selnelor.apk;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The share chooser's list: the activities, and a last "See all..." row when they don't all show.
 */
final class ActivityChooserAdapter extends BaseAdapter {

	private final ShareTargetModel dataModel;
	/** Whether position 0 is the default activity. */
	private boolean showDefaultActivity;
	/** How many activities the list shows before its "See all..." row. */
	private int maxActivityCount;

	ActivityChooserAdapter(ShareTargetModel dataModel) {
		this.dataModel = dataModel;
	}

	ShareTargetModel getDataModel() {
		return dataModel;
	}

	ResolveInfo getDefaultActivity() {
		return dataModel.getDefaultActivity();
	}

	boolean getShowDefaultActivity() {
		return showDefaultActivity;
	}

	void show(int maxActivityCount, boolean showDefaultActivity) {
		this.maxActivityCount = maxActivityCount;
		this.showDefaultActivity = showDefaultActivity;
		notifyDataSetChanged();
	}

	/**
	 * When the default is left out, position p shows model index p + 1, so there is one row fewer;
	 * an empty model stays at 0 rather than -1.
	 */
	private int getActivityCount() {
		int count = dataModel.getActivityCount();
		return showDefaultActivity || count == 0 ? count : count - 1;
	}

	@Override
	public int getCount() {
		int count = getActivityCount();
		// Five activities with a maximum of 4 give 5 rows: four targets, then "See all..." at
		// position 4.
		return count > maxActivityCount ? maxActivityCount + 1 : count;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 is only the "See all..." row, always at position maxActivityCount.
		return getActivityCount() > maxActivityCount && position == maxActivityCount ? 1 : 0;
	}

	@Override
	public Object getItem(int position) {
		// null marks the "See all..." row, which getView tests for.
		return getItemViewType(position) == 1 ? null : dataModel.getActivity(showDefaultActivity ? position : position + 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.abs__activity_chooser_view_list_item, parent, false);
		ImageView icon = (ImageView) view.findViewById(R.id.abs__icon);
		TextView title = (TextView) view.findViewById(R.id.abs__title);
		ResolveInfo activity = (ResolveInfo) getItem(position);
		if (activity == null) {
			icon.setVisibility(View.GONE);
			title.setText(R.string.abs__activity_chooser_view_see_all);
		} else {
			PackageManager packageManager = parent.getContext().getPackageManager();
			// Set back to visible because a recycled "See all..." view has its icon hidden.
			icon.setVisibility(View.VISIBLE);
			icon.setImageDrawable(activity.loadIcon(packageManager));
			title.setText(activity.loadLabel(packageManager));
		}
		return view;
	}
}
