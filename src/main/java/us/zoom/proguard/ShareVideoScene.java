package us.zoom.proguard;

/** The scene that shows a shared screen. */
public class ShareVideoScene extends VideoScene {
}
