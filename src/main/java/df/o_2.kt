// Compose foundation's background under the name the decompiled Compose code calls: Java can't
// name it, its JVM name has a hyphen.
@file:JvmName("o_2")

package df

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@JvmName("f")
fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
