// Compose foundation's clickable under the name the decompiled Compose code calls: Java can't name
// it, its JVM name has a hyphen. The int is the mask of arguments left to their defaults.
@file:JvmName("r")

package w

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@JvmName("d")
fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(
        enabled = defaults and 1 != 0 || enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        role = if (defaults and 4 != 0) null else role,
        onClick = onClick,
    )
