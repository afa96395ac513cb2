package SelneDor;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// The start: shows the game canvas and starts its repaint thread.
public final class SelneDorMidlet extends MIDlet {
    private GameCanvas canvas;

    protected void startApp() {
        // startApp runs again on every resume; the canvas and its thread are made only on the
        // first call.
        if (canvas == null) {
            canvas = new GameCanvas(this);
            new Thread(canvas).start();
        }
        // Set on each start so a resumed MIDlet shows the canvas again.
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
        // the canvas keeps its state while the MIDlet is paused
    }

    protected void destroyApp(boolean unconditional) {
        // nothing is held beyond the canvas, which ends with the MIDlet
    }
}
