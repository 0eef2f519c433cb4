/*
 * Stands in for Anko's view properties (org.jetbrains.anko, anko-sdk), which no registry here
 * serves: only the ones the app uses. As in Anko they are set-only; reading one throws.
 */
package org.jetbrains.anko

import android.widget.ImageView
import android.widget.TextView

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(value) = setImageResource(value)

var TextView.textResource: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(value) = setText(value)
