/*
 * Res is the entry point for this module's bundled resources. readBytes and getUri put the
 * module's composeResources folder in front of a relative path, and the nested objects group the
 * resources by kind.
 */
package cydalio.composetoast.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

public object Res {
  /**
   * Suspends while the bytes load. The path must be relative to the module's resource folder.
   */
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/cydalio.composetoast.generated.resources/$path")

  @ExperimentalResourceApi
  public fun getUri(path: String): String = getResourceUri("composeResources/cydalio.composetoast.generated.resources/$path")

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
