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
		if(view == chooserView.h)
		{	
			chooserView.b();
			ResolveInfo resolveinfo = chooserView.b.getDefaultActivity();
			int j = chooserView.b.getDataModel().getActivityIndex(resolveinfo);
			android.content.Intent intent = chooserView.b.getDataModel().chooseActivity(j);
			if(intent != null)
			{
				chooserView.s.startActivity(intent);
			}
		}
		else if(view == chooserView.f)
		{
			chooserView.o = false;
			ActivityChooserView.access$2500(chooserView, chooserView.p);
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}
	
	@Override
	public final void onDismiss()
	{
		if(chooserView.n != null)
		{
			chooserView.n.onDismiss();
		}
		if(chooserView.a != null)
		{
			chooserView.a.subUiVisibilityChanged(false);
		}
	}
	
	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		switch(((ActivityChooserAdapter)adapterview.getAdapter()).getItemViewType(i))
		{
			case 1:
				ActivityChooserView.access$2500(chooserView, 0x7fffffff);
				break;
			case 0:
				chooserView.b();
				if(chooserView.o)
				{
					if(i > 0)
					{
						chooserView.b.getDataModel().setDefaultActivity(i);
					}
				}
				else
				{
					// the default activity is not part of the list, so positions are shifted by one
					if(!chooserView.b.getShowDefaultActivity())
					{
						i++;
					}
					android.content.Intent intent = chooserView.b.getDataModel().chooseActivity(i);
					if(intent != null)
					{
						chooserView.s.startActivity(intent);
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
		if(view == chooserView.h)
		{	
			if(chooserView.b.getCount() > 0)
			{
				chooserView.o = true;
				ActivityChooserView.access$2500(chooserView, chooserView.p);
			}
		}
		else {
			throw new IllegalArgumentException();
		}
		return true;
	}
}
