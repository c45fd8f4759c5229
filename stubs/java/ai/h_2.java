/*
 * Stand-in for the engagement SDK's log settings (shrunk name ai.h_2): the level logged (1 error
 * to 5 verbose) and whether a release build logs too.
 */
package ai;

public final class h_2 {
    public final int level;
    public final boolean enabledForReleaseBuild;

    public h_2(int level, boolean enabledForReleaseBuild) {
        this.level = level;
        this.enabledForReleaseBuild = enabledForReleaseBuild;
    }
}
