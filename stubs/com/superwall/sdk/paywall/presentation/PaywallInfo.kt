// Stand-in for the Superwall SDK's PaywallInfo (com.superwall.sdk:superwall-android): describes a presented paywall; the app reads nothing from it.
package com.superwall.sdk.paywall.presentation

class PaywallInfo
