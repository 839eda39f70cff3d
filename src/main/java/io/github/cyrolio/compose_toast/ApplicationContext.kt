/*
 * Holds the app-wide Context that the startup initializer sets and getAppLogo reads. Reading it
 * before it is set throws.
 */
package io.github.cyrolio.compose_toast

import android.content.Context

internal lateinit var applicationContext: Context
