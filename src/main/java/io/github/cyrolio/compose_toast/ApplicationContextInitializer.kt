/*
 * Runs through androidx.startup when the app starts and stores the application context in the
 * shared lateinit field.
 */
package io.github.cyrolio.compose_toast

import android.content.Context
import androidx.startup.Initializer

internal class ApplicationContextInitializer : Initializer<Context> {
    override fun create(context: Context): Context {
        applicationContext = context.applicationContext
        return context
    }

    /**
     * It has no dependencies, so startup does not need to run any other initializer before this
     * one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
