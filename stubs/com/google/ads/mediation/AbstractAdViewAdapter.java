/* Stand-in for Mobile Ads' AbstractAdViewAdapter (mediation adapter). */
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
