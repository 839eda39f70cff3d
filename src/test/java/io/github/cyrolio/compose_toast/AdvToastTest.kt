/*
 * Robolectric tests drive ExampleActivity, which shows AdvToast under a clickable Save text, and
 * read rendered texts from the Compose semantics tree, idling the main looper first so launched
 * coroutines and recomposition finish.
 */
package io.github.cyrolio.compose_toast

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.*
import androidx.lifecycle.lifecycleScope
import cydalio.composetoast.generated.resources.Res
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvToastTest {
    private val controller = Robolectric.buildActivity(ExampleActivity::class.java).setup()
    private val activity get() = controller.get()

    /**
     * Idles the main looper 100 ms, then collects every semantics node of the activity's Compose
     * view.
     */
    private fun nodes() = run {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The content frame's first child is setContent's view; its first child is cast to
        // ViewRootForTest for the semantics owner.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(false)
    }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun appLogoIsTheHostAppIconOnceItCanBeLoaded() {
        // No icon is registered yet, so the result is null; once a 4 by 6 bitmap is set as the app
        // icon, the logo measures 4 by 6.
        assertNull(getAppLogo())
        val app = RuntimeEnvironment.getApplication()
        val icon = BitmapDrawable(app.resources, Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888))
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, icon)
        assertEquals(4 to 6, getAppLogo()!!.run { width to height })
    }

    @OptIn(ExperimentalResourceApi::class)
    @Test
    fun resourcesAreReadFromTheLibraryFolder(): Unit = runBlocking {
        assertEquals("toast\n", Res.readBytes("files/sample.txt").decodeToString())
        assertTrue(Res.getUri("files/sample.txt").endsWith("resources/files/sample.txt"))
        assertThrows(MissingResourceException::class.java) { runBlocking { Res.readBytes("files/missing.txt") } }
    }

    @Test
    fun stringToastShowsForItsDuration() {
        // Hi appears beside Save; after a further 3000 ms on the main looper only Save remains.
        activity.lifecycleScope.launch { activity.states.show("Hi", 3000) }
        assertEquals(listOf("Save", "Hi"), texts())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(listOf("Save"), texts())
    }

    @Test
    fun stringResourceToastShowsItsText() {
        // A hand-built resource for the key saved, which resolves to Saved; the text must still
        // show after recreation.
        val saved = StringResource("string:saved", "saved", setOf(ResourceItem(setOf(), "strings.cvr", 0, 21)))
        activity.lifecycleScope.launch { activity.states.show(saved) }
        assertEquals(listOf("Save", "Saved"), texts())
        controller.recreate()
        assertEquals(listOf("Save", "Saved"), texts())
    }

    @Test
    fun recreatedActivityKeepsAShownToast() {
        // Clicks the first clickable node, the Save text, which launches show with Saved in the
        // composition's scope.
        nodes().first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("Save", "Saved"), texts())
        controller.recreate()
        assertEquals(listOf("Save", "Saved"), texts())
    }
}
