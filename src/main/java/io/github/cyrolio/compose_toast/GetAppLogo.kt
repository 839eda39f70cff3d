/*
 * Declares a per-platform lookup of the host app's logo, null when unavailable.
 */
package io.github.cyrolio.compose_toast

import androidx.compose.ui.graphics.ImageBitmap

expect fun getAppLogo(): ImageBitmap?
