package us.zoom.module.data.types;

/** Where a web app is opened: in a meeting, or outside one. */
public enum ZappProcessType {
    PROCESS_CONF,
    PROCESS_PT
}
