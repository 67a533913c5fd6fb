// Stand-in for the ad service's native ad (com.google.android.gms.ads): an empty view that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {
	public NativeExpressAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
