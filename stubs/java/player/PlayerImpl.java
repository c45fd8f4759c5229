/*
 * Stand-in for the media player library's player implementation (not used here): the player it
 * hands its observers.
 */
package player;

public class PlayerImpl {
    public PlayerContract player;
}
