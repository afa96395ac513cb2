/*
 * Starts the game and polls while the MIDlet's repaint thread moves GameState.screen from 1
 * through 2 to 3, checking that each splash ran 30 frames. It then checks that the store holds two
 * records, with slot 1 holding 1 and a high score of 0.
 */
package SelneDor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {
    @Test
    public void startShowsBothSplashesThenTheMenuWithTheSeededHighScore() throws Exception {
        GameCanvas canvas = Game.start();
        GameState state = Game.state(canvas);
        assertEquals(1, GameState.screen);
        // the MIDlet's repaint thread paints the frames
        waitFor(2);
        assertEquals(30, state.splashFrames1);
        waitFor(3);
        assertEquals(30, state.splashFrames2);

        assertEquals(0, state.highScore);
        SaveStore store = new SaveStore();
        assertEquals(2, store.count());
        assertEquals(1, store.readSlot(1));
        assertEquals(0, store.readHighScore());
    }

    private static void waitFor(int screen) throws InterruptedException {
        // Polls every 20 ms for up to 200 tries, about 4 seconds, so that a timeout fails with the
        // expected and actual screen.
        for (int i = 0; i < 200 && GameState.screen != screen; i++) {
            Thread.sleep(20);
        }
        assertEquals(screen, GameState.screen);
    }
}
