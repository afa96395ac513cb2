/*
 * Checks the level choice reached by winning: keys and taps start an unlocked level, a locked one
 * is ignored, and both the soft key and the back button return to the menu.
 */
package SelneDor;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LevelChoiceTest {
    // Wins a game and goes on with the right soft key: the level choice opens with 2 chosen.
    private static GameCanvas levelChoice() throws Exception {
        GameCanvas canvas = Game.play();
        Game.win(canvas);
        // Key -7 on the win screen goes on to the level choice, screen 11.
        Game.key(canvas, -7);
        assertEquals(11, GameState.screen);
        return canvas;
    }

    @Test
    public void anUnlockedLevelStartsByKeys() throws Exception {
        GameCanvas canvas = levelChoice();
        GameState state = Game.state(canvas);
        Game.action(canvas, Canvas.UP);
        // From level 2, two UP presses stop at the first, so two DOWN presses then reach level 3.
        Game.action(canvas, Canvas.UP);
        assertEquals(1, state.selection);
        Game.action(canvas, Canvas.DOWN);
        Game.action(canvas, Canvas.DOWN);
        assertEquals(3, state.selectedLevel);
        Game.action(canvas, Canvas.FIRE);
        assertEquals(4, GameState.screen);
        // A chosen level 3 still starts play with state.level at 0 and no transition delay.
        assertEquals(0, state.level);
        assertEquals(0, state.transitionDelay);
    }

    @Test
    public void aTapStartsTheChosenLevelAndUpStopsAtTheFirst() throws Exception {
        GameCanvas canvas = levelChoice();
        GameState state = Game.state(canvas);
        // A tap at the screen's centre starts the chosen level 2.
        Game.click(canvas, 120, 160);
        assertEquals(4, GameState.screen);
        assertEquals(2, state.selectedLevel);

        // the left soft key, held down as the game is won, opens the level choice with none chosen
        canvas = Game.play();
        state = Game.state(canvas);
        canvas.keyPressed(-6);
        Game.win(canvas);
        canvas.keyReleased(-6);
        assertEquals(11, GameState.screen);
        // With nothing chosen, UP stays at 0 and FIRE leaves the choice open.
        Game.action(canvas, Canvas.UP);
        assertEquals(0, state.selectedLevel);
        Game.action(canvas, Canvas.FIRE);
        assertEquals(11, GameState.screen);
    }

    @Test
    public void aLockedLevelIsIgnoredAndTheBackButtonLeads() throws Exception {
        GameCanvas canvas = levelChoice();
        GameState state = Game.state(canvas);
        for (int i = 0; i < 4; i++) {
            Game.action(canvas, Canvas.DOWN);
        }
        // Four DOWN presses from 2 reach 5, which one win leaves locked, so FIRE stays on screen
        // 11.
        assertEquals(5, state.selectedLevel);
        Game.action(canvas, Canvas.FIRE);
        assertEquals(11, GameState.screen);
        // Leaving by key highlights menu item 1 and clears the chosen level.
        Game.key(canvas, -7);
        assertEquals(3, GameState.screen);
        assertEquals(1, state.selection);
        assertEquals(0, state.selectedLevel);

        canvas = levelChoice();
        state = Game.state(canvas);
        canvas.pointerPressed(HighScoreTest.BACK_X, HighScoreTest.BACK_Y);
        // The back button shows pressed while the pointer is down and acts on release.
        assertEquals(1, state.backButtonState);
        canvas.pointerReleased(HighScoreTest.BACK_X, HighScoreTest.BACK_Y);
        assertEquals(0, state.backButtonState);
        assertEquals(3, GameState.screen);
    }
}
