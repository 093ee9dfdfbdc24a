// Stand-in for the Superwall SDK's SuperwallEventInfo (com.superwall.sdk:superwall-android): carries one paywall event.
package com.superwall.sdk.analytics.superwall

class SuperwallEventInfo(val event: SuperwallEvent)
