package us.zoom.module.data.types;

/** Where an app opens: in the meeting's process or in the main app's. */
public enum ZappProcessType {
    PROCESS_CONF,
    PROCESS_PT
}
