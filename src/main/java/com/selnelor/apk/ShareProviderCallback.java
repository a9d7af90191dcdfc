package com.selnelor.apk;

final class ShareProviderCallback implements ShareHandler {
	final ShareActionProvider provider;

	private ShareProviderCallback(ShareActionProvider provider) {
		this.provider = provider;
	}

	ShareProviderCallback(ShareActionProvider provider, byte paramByte) {
		this(provider);
	}

    /**
     * Sharing is disabled when no listener is set.
     */
    @Override
	public final boolean isShareEnabled() {
        boolean enabled = false;
		if (provider.shareListener != null)
			enabled = provider.shareListener.onShareRequested();
        return enabled;
	}
}
