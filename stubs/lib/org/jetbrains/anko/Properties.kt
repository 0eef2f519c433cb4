/*
 * Stand-in for Anko, not served: the two view properties the app uses, a TextView's text and an
 * ImageView's picture set by resource id. Reading them is not supported, as in Anko.
 */
@file:JvmName("Sdk15PropertiesKt")

package org.jetbrains.anko

import android.widget.ImageView
import android.widget.TextView

var TextView.textResource: Int
    get() = throw UnsupportedOperationException("textResource has no getter")
    set(v) = setText(v)

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource has no getter")
    set(v) = setImageResource(v)
