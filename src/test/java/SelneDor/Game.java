package SelneDor;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Starts the real SelneDorMidlet in MicroEmulator's headless mode, once a test JVM, and drives
// its canvas the way the device does: key and pointer events, and painted frames.
final class Game {
    /**
     * Static, so every test class in the JVM shares one emulator and one MIDlet.
     */
    static SelneDorMidlet midlet;

    static synchronized GameCanvas start() throws Exception {
        if (midlet == null) {
            // "--rms memory" keeps record stores in memory for the life of the JVM, so scores
            // saved by one test are there in later ones. The 240x320 screen matches the
            // coordinates the tests use.
            Headless.main(new String[] {"--appclassloader", "system", "--rms", "memory",
                    "--resizableDevice", "240", "320", "SelneDor.SelneDorMidlet"});
            midlet = (SelneDorMidlet) MIDletBridge.getCurrentMIDlet();
        }
        // Waits up to 100 x 20 ms, or 2 s, for startApp to set the canvas.
        for (int i = 0; i < 100 && Display.getDisplay(midlet).getCurrent() == null; i++) {
            Thread.sleep(20);
        }
        return (GameCanvas) Display.getDisplay(midlet).getCurrent();
    }

    // A canvas as startApp makes it, past the splash screens, on the menu. Only the test paints
    // it: the display shows a form, so the repaint thread of the MIDlet's own canvas paints nothing.
    static GameCanvas menu() throws Exception {
        if (midlet == null) {
            start();
        }
        Display.getDisplay(midlet).setCurrent(new Form(""));
        GameCanvas canvas = new GameCanvas(midlet);
        // 62 paints take a fresh canvas through both splash screens to screen 3.
        paint(canvas, 62);
        return canvas;
    }

    // A game started from the menu by keys, one frame in.
    static GameCanvas play() throws Exception {
        GameCanvas canvas = menu();
        // DOWN from nothing highlighted selects item 1, Play.
        action(canvas, Canvas.DOWN);
        action(canvas, Canvas.FIRE);
        paint(canvas, 1);
        return canvas;
    }

    // Paints until zombie 13 comes back from the left edge.
    static void passZombie13(GameCanvas canvas) throws Exception {
        GameState state = state(canvas);
        float x = state.zombie13X;
        // Stops once x grows, which happens only when zombie 13 wraps back; capped at 200 paints.
        for (int i = 0; i < 200 && state.zombie13X <= x; i++) {
            x = state.zombie13X;
            paint(canvas, 1);
        }
    }

    // Adds 100 a press of UP until the score beats the stored high score.
    static void beatTheHighScore(GameCanvas canvas) throws Exception {
        GameState state = state(canvas);
        // There is no cap: this returns only once the UP presses raise the score past the high
        // score.
        while (state.score <= state.highScore) {
            action(canvas, Canvas.UP);
        }
    }

    // Paints until the zombies that get past have ended the game.
    static void overByDamage(GameCanvas canvas) {
        // Capped at 1000 paints; the assert then fails if the game is still on screen 4.
        for (int i = 0; i < 1000 && GameState.screen == 4; i++) {
            paint(canvas, 1);
        }
        assertEquals(8, GameState.screen);
    }

    // The level reaches 13 and the win screen follows (no player outlives the damage of 13
    // passes of zombie 13).
    static void win(GameCanvas canvas) throws Exception {
        state(canvas).level = 13;
        paint(canvas, 5);
        assertEquals(9, GameState.screen);
    }

    static GameState state(GameCanvas canvas) throws Exception {
        Field field = GameCanvas.class.getDeclaredField("state");
        field.setAccessible(true);
        return (GameState) field.get(canvas);
    }

    static void paint(GameCanvas canvas, int frames) {
        // A fresh offscreen image the size of the emulated screen; the canvas paints into it as it
        // would on the device.
        Image screen = Image.createImage(240, 320);
        for (int i = 0; i < frames; i++) {
            canvas.paint(screen.getGraphics());
        }
    }

    // The colour at (x, y) of the next painted frame.
    static int pixel(GameCanvas canvas, int x, int y) {
        Image screen = Image.createImage(240, 320);
        canvas.paint(screen.getGraphics());
        int[] rgb = new int[1];
        screen.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The mask drops the alpha byte so only RGB is compared.
        return rgb[0] & 0xffffff;
    }

    // The colour of a flat placeholder image.
    static int pixel(Image image) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, 0, 0, 1, 1);
        return rgb[0] & 0xffffff;
    }

    // Presses and releases the key of a game action (Canvas.UP, FIRE, ...).
    static void action(GameCanvas canvas, int gameAction) {
        // getKeyCode maps the game action to the key code of this device.
        key(canvas, canvas.getKeyCode(gameAction));
    }

    static void key(GameCanvas canvas, int keyCode) {
        canvas.keyPressed(keyCode);
        canvas.keyReleased(keyCode);
    }

    static void click(Canvas canvas, int x, int y) {
        ((GameCanvas) canvas).pointerPressed(x, y);
        ((GameCanvas) canvas).pointerReleased(x, y);
    }
}
