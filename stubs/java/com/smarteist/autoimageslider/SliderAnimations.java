// Stand-in for the auto image slider library's page transforms (com.github.smarteist:autoimageslider, not served here).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
