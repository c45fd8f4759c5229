package us.zoom.proguard;

/** A layout of the meeting's videos on the conference screen. */
public class VideoScene {
}
