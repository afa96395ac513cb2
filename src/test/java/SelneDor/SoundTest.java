package SelneDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class SoundTest {
    @Test
    public void theMenusSoundItemSwitchesByKeyAndByPointerAndShowsIt() throws Exception {
        GameCanvas canvas = Game.menu();
        GameState state = Game.state(canvas);
        for (int i = 0; i < 3; i++) {
            Game.action(canvas, Canvas.DOWN);
        }
        Game.action(canvas, Canvas.FIRE);
        assertFalse(state.soundEnabled);
        assertEquals(Game.pixel(state.soundButton[3]), Game.pixel(canvas, MenuTest.LEFT_X, MenuTest.MIDDLE_Y));
        Game.action(canvas, Canvas.FIRE);
        assertTrue(state.soundEnabled);
        assertEquals(Game.pixel(state.soundButton[2]), Game.pixel(canvas, MenuTest.LEFT_X, MenuTest.MIDDLE_Y));

        Game.click(canvas, MenuTest.LEFT_X, MenuTest.MIDDLE_Y);
        assertFalse(state.soundEnabled);
        assertEquals(Game.pixel(state.soundButton[1]), Game.pixel(canvas, MenuTest.LEFT_X, MenuTest.MIDDLE_Y));
        Game.click(canvas, MenuTest.LEFT_X, MenuTest.MIDDLE_Y);
        assertTrue(state.soundEnabled);
        assertEquals(Game.pixel(state.soundButton[0]), Game.pixel(canvas, MenuTest.LEFT_X, MenuTest.MIDDLE_Y));
    }

    // This machine has no sound line, so the emulator makes no player: music, win and lose
    // sounds fail to start, and the game goes on all the same.
    @Test
    public void playGoesOnWithSoundOnAndOff() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        assertTrue(state.soundEnabled);
        float x = state.slot0X;
        Game.paint(canvas, 10);
        assertEquals(x - 50, state.slot0X, 0);
        Game.win(canvas);
        Game.paint(canvas, 3);

        canvas = Game.menu();
        state = Game.state(canvas);
        Game.click(canvas, MenuTest.LEFT_X, MenuTest.MIDDLE_Y);
        assertFalse(state.soundEnabled);
        Game.click(canvas, MenuTest.LEFT_X, MenuTest.TOP_Y);
        Game.overByDamage(canvas);
        Game.paint(canvas, 3);
    }
}
