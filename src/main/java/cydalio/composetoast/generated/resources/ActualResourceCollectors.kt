/*
 * Exposes five read-only maps on Res, one per resource kind (drawables, strings, string arrays,
 * plurals and fonts), each keyed by String. Each map is backed by its own lazily created mutable
 * map that starts empty.
 */
package cydalio.composetoast.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The map is created on the first read of the matching Res property. Kotlin's default lazy is
 * synchronized, so concurrent first reads share one instance.
 */
private val allDrawableResourcesDelegate: Lazy<MutableMap<String, DrawableResource>> = lazy {

  mutableMapOf<String, DrawableResource>()

}

/**
 * The read-only Map type hides the delegate's mutation methods from callers. Reads go to the live
 * map, not to a copy.
 */
@ExperimentalResourceApi
public val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesDelegate

private val allStringResourcesDelegate: Lazy<MutableMap<String, StringResource>> = lazy {

  mutableMapOf<String, StringResource>()

}

@ExperimentalResourceApi
public val Res.allStringResources: Map<String, StringResource> by allStringResourcesDelegate

private val allStringArrayResourcesDelegate: Lazy<MutableMap<String, StringArrayResource>> = lazy {

  mutableMapOf<String, StringArrayResource>()

}

@ExperimentalResourceApi
public val Res.allStringArrayResources: Map<String, StringArrayResource> by allStringArrayResourcesDelegate

private val allPluralStringResourcesDelegate: Lazy<MutableMap<String, PluralStringResource>> = lazy {

  mutableMapOf<String, PluralStringResource>()

}

@ExperimentalResourceApi
public val Res.allPluralStringResources: Map<String, PluralStringResource> by allPluralStringResourcesDelegate

private val allFontResourcesDelegate: Lazy<MutableMap<String, FontResource>> = lazy {

  mutableMapOf<String, FontResource>()

}

@ExperimentalResourceApi
public val Res.allFontResources: Map<String, FontResource> by allFontResourcesDelegate
