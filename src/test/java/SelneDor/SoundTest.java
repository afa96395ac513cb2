/*
 * These tests check the menu's sound toggle and the lifetime of the sound players, reading
 * GameState's private player fields through reflection. The first test flips soundEnabled four
 * times, alternating FIRE and taps, and compares one canvas pixel with the soundButton image
 * expected after each flip, in the order 3, 2, 1, 0. The second test follows the music from a
 * running game through game over and the menu. It then checks that a game started with sound
 * switched off has no music player.
 */
package SelneDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.sound.sampled.Clip;

import org.junit.Test;

public class SoundTest {
    @Test
    public void theMenusSoundItemSwitchesByKeyAndByPointerAndShowsIt() throws Exception {
        GameCanvas canvas = Game.menu();
        GameState state = Game.state(canvas);
        // Three DOWN actions move the selection onto the sound item before FIRE toggles it.
        for (int i = 0; i < 3; i++) {
            Game.action(canvas, Canvas.DOWN);
        }
        Game.action(canvas, Canvas.FIRE);
        assertFalse(state.soundEnabled);
        // Each toggle state is recognised by the single pixel at the item's left, middle point,
        // matched against that point's pixel in the expected image.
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

    // The tests run with stubs/sound as HOME, whose null sink stands in for a sound device, so the
    // emulator's players start and their clips run.
    @Test
    public void theMusicPlaysOnlyWhileAGameIsPlayedAndTheLoseSoundFollowsIt() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        Game.paint(canvas, 10);
        // Ten frames after the game starts, the music player's clip is running.
        assertTrue(clip(player(state, "music")).isRunning());

        Game.overByDamage(canvas);
        Game.paint(canvas, 3);
        // After game over and three frames, the music field is cleared while loseSound still holds
        // a player.
        assertNull(player(state, "music"));
        assertNotNull(player(state, "loseSound"));
        Game.key(canvas, ScreensTest.LEFT_SOFT);
        Game.paint(canvas, 3);
        assertEquals(3, GameState.screen);
        assertNull(player(state, "music"));

        // A tap on the sound item turns sound off, and the tap at TOP_Y then starts a game on
        // screen 4 with no music player.
        Game.click(canvas, MenuTest.LEFT_X, MenuTest.MIDDLE_Y);
        assertFalse(state.soundEnabled);
        Game.click(canvas, MenuTest.LEFT_X, MenuTest.TOP_Y);
        Game.paint(canvas, 3);
        assertEquals(4, GameState.screen);
        assertNull(player(state, "music"));
    }

    /**
     * Returns the named private field's value, so an unset player shows up as null.
     */
    private static Object player(GameState state, String name) throws Exception {
        Field field = GameState.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(state);
    }

    /**
     * Reads the clip field declared on the player's own runtime class; a class without it makes
     * getDeclaredField throw NoSuchFieldException.
     */
    private static Clip clip(Object player) throws Exception {
        Field field = player.getClass().getDeclaredField("clip");
        field.setAccessible(true);
        return (Clip) field.get(player);
    }
}
