package com.selnelor.apk;

public enum StorePlatform {
	GOOGLE_PLAY(0x0),
	AMAZON_APP_STORE(0x1);
	
	  private StorePlatform(int code) {
		    this.code = code;
		  }
		  private final int code;

    /**
     * With the codes as declared, the first test always holds, so this returns GOOGLE_PLAY;
     * editing the codes changes the result.
     */
    public static StorePlatform detect() {
        if (GOOGLE_PLAY.code == 0x0)
        	return GOOGLE_PLAY;
        else if (AMAZON_APP_STORE.code == 0x0)
        	return AMAZON_APP_STORE;
        else
        	return GOOGLE_PLAY;
    }
}
