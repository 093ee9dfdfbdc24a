/*
 * Callback a FeatureAdapter host implements to learn that a slide's close image was tapped.
 */
package com.zalveren.reader.ui.bottomsheet

interface FeatureAdapterInterface {
    fun onCloseClick()
}
