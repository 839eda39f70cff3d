/*
 * Holds a toast's visibility, message and duration as Compose state, so a composable can redraw
 * when show is called. Each show call sets the state, suspends for the duration, and then hides
 * the toast only if no newer call has started in the meantime. A counter tracks which call is
 * newest. The Saver lets rememberSaveable keep this state across recreation, turning a
 * StringResource message into its resolved String first.
 */
package io.github.cyrolio.compose_toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

class AdvToastStates() {
    
    internal var show by mutableStateOf(false)
    // Holds either a plain String or a StringResource
    internal var message: Any by mutableStateOf("")
    internal var duration by mutableLongStateOf(3_000)
    /**
     * The Saver does not save this counter, so it starts again at 0 after a restore.
     */
    private var shows = 0
    suspend fun show(message: String, duration: Long = 3_000) {
        val shown = ++shows
        this.show = true
        this.message = message
        this.duration = duration
        delay(duration)
        // Example: call A gets shown=1, then call B gets shown=2 before A's delay ends. A wakes
        // with shows=2 and leaves the toast visible, and B hides it after its own delay.
        if (shown == shows) this.show = false
    }

    suspend fun show(message: StringResource, duration: Long = 3_000) {
        val shown = ++shows
        this.show = true
        this.message = message
        this.duration = duration
        delay(duration)
        if (shown == shows) this.show = false
    }


    companion object {
        /**
         * Saves show, message and duration in that order. A StringResource is resolved with
         * runBlocking on the saving thread, so the restored message is always a String.
         */
        val Saver = listSaver<AdvToastStates, Any>(save = { listOf(it.show, it.message.let { m -> if (m is StringResource) runBlocking { getString(m) } else m }, it.duration) },
            restore = {
                AdvToastStates(
                    mapOf(
                        "show" to it[0],
                        "message" to it[1],
                        "duration" to it[2]
                    )
                )
            })
    }

    /**
     * Reads the list in the Saver's order. A cast throws if an entry has another type.
     */
    private constructor(map: Map<String, Any>) : this() {
        show = map["show"] as Boolean
        message = map["message"] as String
        duration = map["duration"] as Long
    }



}

@Composable
fun rememberAdvToastStates(
): AdvToastStates {
    // The factory runs only when nothing was saved; otherwise Saver.restore rebuilds the state.
    return rememberSaveable(saver = AdvToastStates.Saver) {
        AdvToastStates()
    }
}
