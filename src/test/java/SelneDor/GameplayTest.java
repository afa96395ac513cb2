/*
 * Each case starts a fresh game with Game.play(), one frame into level 0 on screen 4, and watches
 * the shared GameState as frames are painted and keys or taps arrive. The checks follow play from
 * movement and hits, through damage that ends the game, to zombie 13's pass changing the level and
 * a full set of hits starting the next wave.
 */
package SelneDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class GameplayTest {
    @Test
    public void zombiesWalkInAndATapHitsTheOneThere() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        assertEquals(4, GameState.screen);
        float x = state.slot0X;
        Game.paint(canvas, 2);
        // Two paints move zombie 0 exactly 10 to the left; the zero delta makes this an exact
        // float match.
        assertEquals(x - 10, state.slot0X, 0);
        // The tap lands on the zombie's current corner, its float position cut to int.
        Game.click(canvas, (int) state.slot0X, (int) state.slot0Y);
        assertEquals(100, state.score);
        assertEquals(1, state.hits);
        assertTrue(state.hitDone1);
        assertFalse(state.hitDone3);
        // the hit animation shows for 5 frames, then the zombie is no longer drawn
        Game.paint(canvas, 8);
        assertEquals(5, state.level0Zombie0HitTicks);
    }

    @Test
    public void aDirectionKeyHitsTheZombieOfItsColumn() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        // On level 0, LEFT hits the zombie flagged by hitDone3 and DOWN the one flagged by
        // hitDone2, each adding 100.
        Game.action(canvas, Canvas.LEFT);
        assertEquals(100, state.score);
        assertEquals(1, state.hits);
        assertTrue(state.hitDone3);
        assertFalse(state.hitDone1);
        Game.action(canvas, Canvas.DOWN);
        assertEquals(200, state.score);
        assertTrue(state.hitDone2);

        // level 10: LEFT scores on the third press, and for its own zombie, not level 0's
        canvas = Game.play();
        state = Game.state(canvas);
        // The level is set straight in the state; the three presses together add 300 and set level
        // 10's own flag.
        state.level = 10;
        for (int i = 0; i < 3; i++) {
            Game.action(canvas, Canvas.LEFT);
        }
        assertEquals(300, state.score);
        assertTrue(state.hitDone39);
        assertFalse(state.hitDone3);
    }

    @Test
    public void aTapBesideEveryZombieScoresNothing() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        Game.click(canvas, 20, 300);
        assertEquals(0, state.score);
        assertEquals(0, state.hits);
        assertFalse(state.hitDone1 || state.hitDone2 || state.hitDone3 || state.hitDone4);
    }

    @Test
    public void zombiesThatGetPastAddDamageUntilTheGameIsOver() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        Game.overByDamage(canvas);
        // Damage stands at 150 once the screen has turned to 8, with transitionDelay at 6.
        assertEquals(150, state.damage);
        assertEquals(6, state.transitionDelay);
    }

    @Test
    public void zombie13sPassMovesTheLevelOnOrBackToTheStart() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        Game.passZombie13(canvas);
        // Without a hit, zombie 13's pass leaves level 0; after one UP hit the next pass moves to
        // level 1 and clears the hit flags.
        assertEquals(0, state.level);
        Game.action(canvas, Canvas.UP);
        Game.passZombie13(canvas);
        assertEquals(1, state.level);
        assertFalse(state.hitDone1);

        // level 6: the zombie of the RIGHT column that runs the death animation costs 50
        canvas = Game.play();
        state = Game.state(canvas);
        state.level = 6;
        Game.action(canvas, Canvas.RIGHT);
        // Hitting this zombie takes 50 away, so the score drops below zero, and the next pass
        // sends level 6 back to 0.
        assertEquals(-50, state.score);
        assertEquals(1, state.hits);
        assertTrue(state.hitDone25);
        Game.passZombie13(canvas);
        assertEquals(0, state.level);
    }

    @Test
    public void hittingEveryZombieOfTheLevelEndsTheRound() throws Exception {
        GameCanvas canvas = Game.play();
        GameState state = Game.state(canvas);
        Game.action(canvas, Canvas.UP);
        Game.action(canvas, Canvas.LEFT);
        Game.action(canvas, Canvas.RIGHT);
        assertEquals(3, state.hits);
        // Three of level 0's four hits leave the round going, even after a paint.
        Game.paint(canvas, 1);
        assertEquals(3, state.hits);
        Game.action(canvas, Canvas.DOWN);
        int wave = state.wave;
        Game.paint(canvas, 1);
        assertEquals(0, state.hits);
        assertEquals(wave + 1, state.wave);
        assertFalse(state.hitDone1 || state.hitDone2 || state.hitDone3 || state.hitDone4);
        // The fourth hit and one paint reset hits and flags, add one wave and put zombie 0 back at
        // 26 zombie widths, e.g. 260 for a 10-pixel-wide image, while the 400 points of the four
        // hits are kept.
        assertEquals(state.targetImages[0].getWidth() * 26, state.slot0X, 0);
        assertEquals(400, state.score);
    }
}
