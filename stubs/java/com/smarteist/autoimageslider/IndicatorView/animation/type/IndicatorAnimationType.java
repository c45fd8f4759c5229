// Stand-in for the auto image slider library's indicator animation types (com.github.smarteist:autoimageslider, not served here).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
