/*
 * Renders a toast from AdvToastStates: nothing while show is false, otherwise a dark gray rounded
 * row holding the app logo, when one loads, beside the message in white.
 */
package io.github.cyrolio.compose_toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun AdvToast(states: AdvToastStates, modifier: Modifier = Modifier) {
    // Remembered before the show check, so the lookup runs once and is kept while the toast is
    // hidden.
    val logo = remember { getAppLogo() }
    if (!states.show) return
    val message = states.message
    Row(modifier.background(Color.DarkGray, RoundedCornerShape(24.dp)).padding(12.dp)) {
        if (logo != null) {
            Image(logo, contentDescription = null, Modifier.padding(end = 8.dp).size(24.dp))
        }
        // A StringResource is resolved to its localized text; any other message is shown through
        // toString.
        BasicText(
            if (message is StringResource) stringResource(message) else message.toString(),
            color = { Color.White },
        )
    }
}
