/*
 * Checks that the back control leaves the high-score, help and about screens for the menu, and
 * that a beaten high score outlives its canvas.
 */
package SelneDor;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class HighScoreTest {
    // the back button's centre, bottom right
    static final int BACK_X = 210, BACK_Y = 308;

    @Test
    public void theBackButtonOfHighScoreHelpAndAboutLeadsToTheMenu() throws Exception {
        GameCanvas canvas = Game.menu();
        GameState state = Game.state(canvas);
        Game.action(canvas, Canvas.DOWN);
        Game.action(canvas, Canvas.DOWN);
        Game.action(canvas, Canvas.FIRE);
        assertEquals(10, GameState.screen);
        // Key -7 highlights the back button on press and leaves for the menu only on release,
        // clearing the highlight.
        canvas.keyPressed(-7);
        assertEquals(1, state.selection);
        canvas.keyReleased(-7);
        assertEquals(3, GameState.screen);
        assertEquals(0, state.selection);

        Game.click(canvas, MenuTest.RIGHT_X, MenuTest.MIDDLE_Y);
        assertEquals(6, GameState.screen);
        canvas.pointerPressed(BACK_X, BACK_Y);
        assertEquals(1, state.selection);
        canvas.pointerReleased(BACK_X, BACK_Y);
        assertEquals(3, GameState.screen);
        assertEquals(0, state.selection);

        Game.click(canvas, MenuTest.LEFT_X, MenuTest.BOTTOM_Y);
        assertEquals(5, GameState.screen);
        // FIRE leaves the about screen as it is.
        Game.key(canvas, canvas.getKeyCode(Canvas.FIRE));
        assertEquals(5, GameState.screen);
        Game.click(canvas, BACK_X, BACK_Y);
        assertEquals(3, GameState.screen);
    }

    @Test
    public void aHighScoreSavedInOneStartIsReadInTheNext() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        Game.beatTheHighScore(canvas);
        int score = state.score;
        Game.win(canvas);

        // A new canvas over the same MIDlet reads back the saved score and level 1; the emulator
        // runs with an in-memory record store, so the value lasts for this JVM.
        GameState next = Game.state(new GameCanvas(Game.midlet));
        assertEquals(score, next.highScore);
        assertEquals(1, next.selectedLevel);
    }
}
