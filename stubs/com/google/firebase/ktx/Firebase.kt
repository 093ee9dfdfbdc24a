// Stand-in for Firebase's ktx entry object (com.google.firebase:firebase-common-ktx): the receiver of the service extension properties.
package com.google.firebase.ktx

object Firebase
