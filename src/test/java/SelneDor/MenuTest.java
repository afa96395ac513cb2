/*
 * Checks the menu's six items, numbered 1 and 2 on the top row, 3 and 4 in the middle and 5 and 6
 * at the bottom, as the asserts bear out. By keys, DOWN and RIGHT step forward and UP and LEFT
 * step back, wrapping between 6 and 1. By pointer, a press highlights a button and a release on it
 * opens its screen. Item 1 opens play, 2 the high scores, 4 help, 5 about, and 6 ends the MIDlet.
 */
package SelneDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;

public class MenuTest {
    // Button centres on the 240x320 screen: the 40x30 buttons of paintMenu's 2x3 grid.
    static final int LEFT_X = 60, RIGHT_X = 180, TOP_Y = 115, MIDDLE_Y = 160, BOTTOM_Y = 205;

    @Test
    public void keysStepWrapAndOpenTheHighlightedItem() throws Exception {
        GameCanvas canvas = Game.menu();
        GameState state = Game.state(canvas);
        Game.action(canvas, Canvas.UP);
        // With nothing highlighted (0), UP goes to the last item, 6.
        assertEquals(6, state.selection);
        Game.action(canvas, Canvas.DOWN);
        assertEquals(1, state.selection);
        Game.action(canvas, Canvas.LEFT);
        assertEquals(6, state.selection);
        Game.action(canvas, Canvas.RIGHT);
        Game.action(canvas, Canvas.RIGHT);
        Game.action(canvas, Canvas.RIGHT);
        assertEquals(3, state.selection);
        Game.action(canvas, Canvas.DOWN);
        // A press alone opens help; no release is needed here.
        canvas.keyPressed(canvas.getKeyCode(Canvas.FIRE));
        assertEquals(6, GameState.screen);

        canvas = Game.menu();
        state = Game.state(canvas);
        Game.action(canvas, Canvas.UP);
        Game.action(canvas, Canvas.UP);
        Game.action(canvas, Canvas.FIRE);
        assertEquals(5, GameState.screen);

        canvas = Game.menu();
        Game.action(canvas, Canvas.DOWN);
        Game.action(canvas, Canvas.DOWN);
        Game.action(canvas, Canvas.FIRE);
        assertEquals(10, GameState.screen);

        canvas = Game.menu();
        state = Game.state(canvas);
        Game.action(canvas, Canvas.DOWN);
        Game.action(canvas, Canvas.FIRE);
        assertEquals(4, GameState.screen);
        // Opening play clears the highlight.
        assertEquals(0, state.selection);

        canvas = Game.menu();
        Game.action(canvas, Canvas.UP);
        Game.action(canvas, Canvas.FIRE);
        // Item 6 is checked through the emulator MIDlet's private destroyed flag, read by
        // reflection.
        Field destroyed = MIDlet.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        assertTrue(destroyed.getBoolean(Game.midlet));
    }

    @Test
    public void fireWithNothingHighlightedDoesNothing() throws Exception {
        GameCanvas canvas = Game.menu();
        GameState state = Game.state(canvas);
        Game.action(canvas, Canvas.FIRE);
        assertEquals(3, GameState.screen);
        assertEquals(0, state.selection);
        // Sound stays on too.
        assertTrue(state.soundEnabled);
    }

    @Test
    public void pressHighlightsAndReleaseOnAButtonActs() throws Exception {
        GameCanvas canvas = Game.menu();
        GameState state = Game.state(canvas);
        canvas.pointerPressed(RIGHT_X, MIDDLE_Y);
        assertEquals(4, state.selection);
        // While pressed, the centre of the help button shows the highlighted image, whose flat
        // colour makes one pixel enough to tell.
        assertEquals(Game.pixel(state.helpImages[1]), Game.pixel(canvas, RIGHT_X, MIDDLE_Y));
        // A release away from every button clears the highlight and opens nothing.
        canvas.pointerReleased(120, 300);
        assertEquals(0, state.selection);
        assertEquals(3, GameState.screen);

        Game.click(canvas, RIGHT_X, TOP_Y);
        assertEquals(10, GameState.screen);

        canvas = Game.menu();
        Game.click(canvas, LEFT_X, BOTTOM_Y);
        assertEquals(5, GameState.screen);
        canvas = Game.menu();
        Game.click(canvas, RIGHT_X, MIDDLE_Y);
        assertEquals(6, GameState.screen);
        canvas = Game.menu();
        Game.click(canvas, LEFT_X, TOP_Y);
        assertEquals(4, GameState.screen);
    }
}
