/*
 * Handles clicks, long clicks, list item clicks and popup dismissal for an ActivityChooserView,
 * reading and changing that view's fields directly. The default activity button launches the data
 * model's default activity. A long press on it opens the popup in default-choosing mode. The
 * expand button opens the popup in launch mode. List clicks then set a new default or launch the
 * picked activity, depending on that mode. Views other than these buttons throw
 * IllegalArgumentException.
 */
package com.selnelor.apk;

import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

final class ChooserViewListener
implements android.view.View.OnClickListener, android.view.View.OnLongClickListener, android.widget.AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
	
	final ActivityChooserView chooserView;
	private ChooserViewListener(ActivityChooserView object)
	{
		chooserView = object;
	}
	
	ChooserViewListener(ActivityChooserView chooserview, byte ignored)
	{
		this(chooserview);
	}
	
	@Override
	public final void onClick(View view)
	{
		if(view == chooserView.defaultActivityButton)
		{	
			// The popup closes first. A null intent from chooseActivity launches nothing.
			chooserView.dismissPopup();
			ResolveInfo defaultActivity = chooserView.adapter.getDefaultActivity();
			int index = chooserView.adapter.getDataModel().getActivityIndex(defaultActivity);
			android.content.Intent intent = chooserView.adapter.getDataModel().chooseActivity(index);
			if(intent != null)
			{
				chooserView.context.startActivity(intent);
			}
		}
		else if(view == chooserView.expandButton)
		{
			// Clearing the flag makes a later list click launch the activity instead of changing
			// the default.
			chooserView.selectingDefaultActivity = false;
			chooserView.showPopup(chooserView.initialActivityCount);
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}
	
	@Override
	public final void onDismiss()
	{
		if(chooserView.onDismissListener != null)
		{
			chooserView.onDismissListener.onDismiss();
		}
		if(chooserView.provider != null)
		{
			chooserView.provider.subUiVisibilityChanged(false);
		}
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		switch(parent.getAdapter().getItemViewType(position))
		{
			case 1:
				// An item of view type 1 reshows the popup with the count raised to
				// Integer.MAX_VALUE instead of initialActivityCount.
				chooserView.showPopup(Integer.MAX_VALUE);
				break;
			case 0:
				chooserView.dismissPopup();
				if(chooserView.selectingDefaultActivity)
				{
					// Position 0 leaves the default unchanged; any higher position is passed to
					// setDefaultActivity.
					if(position > 0)
					{
						chooserView.adapter.getDataModel().setDefaultActivity(position);
					}
				}
				else
				{
					// the default activity is not part of the list, so positions are shifted by one
					if(!chooserView.adapter.getShowDefaultActivity())
					{
						// For example, clicking row 0 chooses activity 1.
						position++;
					}
					android.content.Intent intent = chooserView.adapter.getDataModel().chooseActivity(position);
					if(intent != null)
					{
						chooserView.context.startActivity(intent);
					}
				}	
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	@Override
	public final boolean onLongClick(View view)
	{
		if(view == chooserView.defaultActivityButton)
		{	
			// With an empty adapter the long press is still consumed, but no popup opens.
			if(chooserView.adapter.getCount() > 0)
			{
				chooserView.selectingDefaultActivity = true;
				chooserView.showPopup(chooserView.initialActivityCount);
			}
		}
		else {
			throw new IllegalArgumentException();
		}
		return true;
	}
}
