// Compose foundation's padding under the names the decompiled Compose code calls: Java can't name
// it, its JVM names have hyphens. The int is the mask of arguments left to their defaults.
// The shrinker merged into the same class the Facebook SDK's automatic-matching indexer, whose
// instance r_2 its crash shield takes as the owner of the indexer's start (o8.a_2.s, a stand-in).
package o8

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmField
    val r_2: b_2 = this

    @JvmStatic
    @JvmName("A")
    fun A(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic
    @JvmName("C")
    fun C(modifier: Modifier, horizontal: Dp, vertical: Dp, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal, if (defaults and 2 != 0) 0.dp else vertical)
}
