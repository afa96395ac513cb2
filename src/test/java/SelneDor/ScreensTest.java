/*
 * These tests drive a GameCanvas through key actions, soft keys, pointer presses and painted
 * frames. They then read GameState's fields and the static GameState.screen to check which screen
 * shows and whether a game's score, damage, level and target position survive or reset. Each test
 * starts from Game.play(), and assertFresh defines what a newly started game looks like. The
 * high-score checks compare the in-memory value with what a new SaveStore reads back, so the score
 * must already be saved when the game-over or win screen is reached.
 */
package SelneDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ScreensTest {
    /**
     * Raw key codes for the two soft keys, passed to Game.key; SoundTest reuses LEFT_SOFT.
     */
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7;

    @Test
    public void pauseAndResumeKeepTheGameAndTheMenuChoiceResetsIt() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        Game.action(canvas, Canvas.UP);
        // the pause button, drawn top right
        canvas.pointerPressed(228, 33);
        // Pressing alone only moves the selection to 5; the screen changes to 7 on release.
        assertEquals(5, state.selection);
        canvas.pointerReleased(228, 33);
        assertEquals(7, GameState.screen);
        // The target position is captured before three paused frames, so the check after resuming
        // proves those frames did not move it.
        float x = state.slot0X;
        Game.paint(canvas, 3);
        Game.action(canvas, Canvas.RIGHT);
        assertEquals(1, state.selection);
        Game.action(canvas, Canvas.LEFT);
        // RIGHT then LEFT leaves the first item selected, and FIRE on it returns to screen 4 with
        // the score still 100.
        Game.action(canvas, Canvas.FIRE);
        assertEquals(4, GameState.screen);
        assertEquals(100, state.score);
        assertEquals(x, state.slot0X, 0);

        // From the running game the right soft key reopens screen 7, and the left soft key there
        // leads to screen 3 with the game reset.
        Game.key(canvas, RIGHT_SOFT);
        assertEquals(7, GameState.screen);
        Game.key(canvas, LEFT_SOFT);
        assertEquals(3, GameState.screen);
        assertEquals(0, state.score);
        assertFalse(state.hitDone1);
    }

    @Test
    public void gameOverByDamageThenBothChoicesStartFresh() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        Game.beatTheHighScore(canvas);
        Game.overByDamage(canvas);
        Game.paint(canvas, 1);
        assertEquals(state.score, state.highScore);
        assertEquals(state.score, new SaveStore().readHighScore());
        // LEFT selects item 2, and FIRE on it starts play again on screen 4 with a fresh state.
        Game.action(canvas, Canvas.LEFT);
        assertEquals(2, state.selection);
        Game.action(canvas, Canvas.FIRE);
        assertEquals(4, GameState.screen);
        assertFresh(state);

        Game.overByDamage(canvas);
        // The second game over is left by a tap near the bottom-left at (15, 300), which goes to
        // screen 3 and also resets.
        Game.click(canvas, 15, 300);
        assertEquals(3, GameState.screen);
        assertFresh(state);
    }

    @Test
    public void winByTheLevelSavesTheHighScoreAndGoesOn() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        Game.beatTheHighScore(canvas);
        Game.win(canvas);
        assertEquals(state.score, state.highScore);
        assertEquals(state.score, new SaveStore().readHighScore());
        // After a win, RIGHT then FIRE reaches screen 3; DOWN and FIRE there, plus ten frames,
        // start play again.
        Game.action(canvas, Canvas.RIGHT);
        Game.action(canvas, Canvas.FIRE);
        assertEquals(3, GameState.screen);
        assertFresh(state);
        Game.action(canvas, Canvas.DOWN);
        Game.action(canvas, Canvas.FIRE);
        Game.paint(canvas, 10);
        assertEquals(4, GameState.screen);

        Game.win(canvas);
        // On the win screen the right soft key opens screen 11, and FIRE there returns to play.
        Game.key(canvas, RIGHT_SOFT);
        assertEquals(11, GameState.screen);
        Game.action(canvas, Canvas.FIRE);
        assertEquals(4, GameState.screen);
        Game.win(canvas);
        Game.click(canvas, 15, 300);
        assertEquals(3, GameState.screen);
    }

    private static void assertFresh(GameState state) {
        assertEquals(0, state.score);
        assertEquals(0, state.damage);
        assertEquals(0, state.level);
        assertEquals(0, state.transitionDelay);
        assertFalse(state.hitDone1);
        // A fresh slot0X is 26 target-image widths, so it depends on the loaded image; for
        // example, a 10-pixel-wide image gives 260.
        assertEquals(state.targetImages[0].getWidth() * 26, state.slot0X, 0);
    }
}
