/*
 * Defines the host app and activity the tests run: the app starts its content providers and
 * registers the resources context provider, and the activity composes a clickable Save text above
 * an AdvToast.
 */
package io.github.cyrolio.compose_toast

import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.AndroidContextProvider
import org.robolectric.Robolectric

/** The host app; Robolectric runs it in place of a device. */
class ExampleApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Robolectric starts providers on first use; Android, before onCreate.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            // Acquiring and closing a client makes Robolectric start that provider now.
            contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
        // From components-resources' manifest, which isn't merged here.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "$packageName.resources.AndroidContextProvider")
    }
}

class ExampleActivity : ComponentActivity() {
    /**
     * Assigned inside the composition, so reading it before setContent's first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var states: AdvToastStates

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            states = rememberAdvToastStates()
            val scope = rememberCoroutineScope()
            Column {
                // Each click launches show with Saved in a scope tied to this composition.
                BasicText("Save", Modifier.clickable { scope.launch { states.show("Saved") } })
                AdvToast(states)
            }
        }
    }
}
