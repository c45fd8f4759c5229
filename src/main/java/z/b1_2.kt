// Compose foundation's size modifiers under the names the decompiled Compose code calls: Java can't
// name them, their JVM names have hyphens. The int is the mask of arguments left to their
// defaults, bit 0 the first one after the modifier.
@file:JvmName("b1_2")

package z

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun i(modifier: Modifier, fraction: Float, defaults: Int): Modifier =
    modifier.fillMaxWidth(if (defaults and 1 != 0) 1f else fraction)

@JvmName("j")
fun j(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("k")
fun k(modifier: Modifier, min: Dp, max: Dp, defaults: Int): Modifier =
    modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min, if (defaults and 2 != 0) Dp.Unspecified else max)
