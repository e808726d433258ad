// Stand-in for the ad service's banner view, which is not rebuilt here: the layouts inflate it and
// the activities hand it requests, but it fetches and shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * Attributes reach View only and are not read here, unlike the ad SDK's AdView, which reads
	 * its ad size and unit id from the layout.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
