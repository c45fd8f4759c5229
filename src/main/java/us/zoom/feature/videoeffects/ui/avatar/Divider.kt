package us.zoom.feature.videoeffects.ui.avatar

import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Material 3's Divider under the name the action sheet's decompiled Java calls (material3's own has
 * a hyphen in its JVM name, which Java can't call).
 */
@Composable
@JvmName("Divider_9IZ8Weo")
fun Divider_9IZ8Weo(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = Divider(modifier, thickness, color)
