/*
 * Android implementation of getAppLogo. It looks up the app's own application icon through
 * PackageManager and converts it to an ImageBitmap.
 */
package io.github.cyrolio.compose_toast

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap

 actual fun getAppLogo(): ImageBitmap? {
    return try {
        val manager = applicationContext.packageManager
        val icon: Drawable = manager.getApplicationIcon(applicationContext.applicationInfo.packageName)
        icon.toBitmap().asImageBitmap()
    } catch (e: Exception) {
        println("error get logo $e")
        null
    }
}
