/*
 * Holds the string and drawable resource ids that FeatureAdapter binds into one slide.
 */
package com.zalveren.reader.ui.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class FeatureData(
    @StringRes var title: Int,
    @StringRes var description: Int,
    @DrawableRes var imageRes: Int
)
