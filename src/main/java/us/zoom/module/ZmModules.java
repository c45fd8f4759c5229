package us.zoom.module;

/** The SDK's modules, by the number their messages carry (the ordinal). */
public enum ZmModules {
    MODULE_MAIN,
    MODULE_MEETING,
    MODULE_ZAPP,
    MODULE_ZAPP_INTERNAL
}
