// Stand-in for Firebase (ktx): the receiver of the ktx extensions, see analytics/FirebaseAnalytics.java.
package com.google.firebase.ktx

object Firebase
