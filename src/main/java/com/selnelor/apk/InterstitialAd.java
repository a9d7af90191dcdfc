/*
 * Declares an empty final subclass of BaseAd with no members.
 */
package com.selnelor.apk;

public final class InterstitialAd extends BaseAd {
}
