package com.selnelor.apk;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    /**
     * The byte argument is ignored and only selects this overload.
     */
    ShareItemClickListener(ShareActionProvider provider, byte paramByte) {
        this(provider);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The menu item id picks the chooser entry to launch.
        Intent launchIntent = ShareTargetModel.get(provider.context, provider.historyFileName).chooseActivity(item.getItemId());
        // A null intent launches nothing, yet the click is still reported as handled.
        if (launchIntent != null)
            provider.context.startActivity(launchIntent);
        return true;
    }
}
