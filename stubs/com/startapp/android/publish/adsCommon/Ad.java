// Stand-in for the StartApp SDK's Ad (an ad service, not served here): the ad a listener is told about.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
