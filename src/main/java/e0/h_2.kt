// Compose foundation's rounded-corner shape under the name the decompiled Compose code calls: Java
// can't name it, its JVM name has a hyphen.
@file:JvmName("h_2")

package e0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

@JvmName("b")
fun b(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
