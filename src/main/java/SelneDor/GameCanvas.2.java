package SelneDor;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {

    private SelneDor midlet;
    private GameState state;

    /**
     * Puts the shared GameState back to its starting values for a new game. Counters, slots,
     * cells, stats and flags are all cleared, and positions are rebuilt from the current sprite
     * width, font height and screen height. Those must be valid first, so this runs only after the
     * sprites, the font and the screen size are set.
     */
    private void resetGame() {

        state.timerA = 0;
        state.timerB = 0;
        state.timerC = 0;
        state.timerD = 0;
        state.timerE = 0;
        state.timerF = 0;
        // A new game always starts with 5 lives and wave 0, whatever the last game left behind.
        state.lives = 5;
        state.wave = 0;

        state.sceneY = 0;
        state.sceneMaxY = 0;
        state.timerG = 0;
        state.timerTransition = 0;

        state.slot01 = 0;
        state.slot02 = 0;
        state.slot03 = 0;
        state.slot04 = 0;
        state.slot05 = 0;
        state.slot06 = 0;
        state.slot07 = 0;
        state.slot08 = 0;

        state.slot09 = 0;
        state.slot10 = 0;
        state.slot11 = 0;
        state.slot12 = 0;
        state.slot13 = 0;
        state.slot14 = 0;
        state.slot15 = 0;
        state.slot16 = 0;

        state.slot17 = 0;
        state.slot18 = 0;
        state.slot19 = 0;
        state.slot20 = 0;
        state.slot21 = 0;
        state.slot22 = 0;
        state.slot23 = 0;
        state.slot24 = 0;

        state.slot25 = 0;
        state.slot26 = 0;
        state.slot27 = 0;
        state.slot28 = 0;
        state.slot29 = 0;
        state.slot30 = 0;
        state.slot31 = 0;
        state.slot32 = 0;

        state.slot33 = 0;
        state.slot34 = 0;
        state.slot35 = 0;
        state.slot36 = 0;
        state.slot37 = 0;
        state.slot38 = 0;
        state.slot39 = 0;
        state.slot40 = 0;

        state.slot41 = 0;
        state.slot42 = 0;
        state.slot43 = 0;

        state.cellA = 0;
        state.cellB = 0;
        state.cellC = 0;
        state.cellD = 0;
        state.cellE = 0;
        state.cellF = 0;
        state.cellG = 0;
        state.cellH = 0;

        state.stat01 = 0;
        state.stat02 = 0;
        state.stat03 = 0;
        state.stat04 = 0;
        state.stat05 = 0;
        state.stat06 = 0;
        state.stat07 = 0;
        state.stat08 = 0;
        state.stat09 = 0;
        state.stat10 = 0;
        state.stat11 = 0;
        state.stat12 = 0;
        state.stat13 = 0;
        state.stat14 = 0;
        state.stat15 = 0;
        state.stat16 = 0;
        state.stat17 = 0;
        state.stat18 = 0;
        state.stat19 = 0;
        state.stat20 = 0;
        state.stat21 = 0;
        state.stat22 = 0;
        state.stat23 = 0;
        state.stat24 = 0;
        state.stat25 = 0;
        state.stat26 = 0;
        state.stat27 = 0;
        state.stat28 = 0;

        state.offsetZ = 0;
        state.offsetC = 0;

        // startX begins one sprite width left of zero, so the first sprite starts fully off the
        // left edge; sprites[0] must already be loaded or this throws.
        state.startX = -state.sprites[0].getWidth();
        state.sprites[0].getWidth();

        //X 
        state.layout01 = state.sprites[0].getWidth() * 26;
        // These positions are whole multiples of the first sprite's width; with a width of 8,
        // factor 25 gives 200 and factor 26 gives 208.
        state.layout02 = state.sprites[0].getWidth() * 25;
        state.layout03 = state.sprites[0].getWidth() * 25;
        state.layout04 = state.sprites[0].getWidth() * 24;
        state.layout05 = state.sprites[0].getWidth() * 26;
        state.layout06 = state.sprites[0].getWidth() * 25;
        state.layout07 = state.sprites[0].getWidth() * 25;
        state.layout08 = state.sprites[0].getWidth() * 24;

        state.layout09 = state.sprites[0].getWidth() * 26;
        state.layout10 = state.sprites[0].getWidth() * 25;
        state.layout11 = state.sprites[0].getWidth() * 26;
        state.layout12 = state.sprites[0].getWidth() * 25;
        state.layout13 = state.sprites[0].getWidth() * 26;

        //Y 
        state.font.getHeight();
        state.font.getHeight();
        state.font.getHeight();
        // The float division keeps the fraction before the font height is taken off; with
        // screenHeight 320 this gives 128 minus the font height.
        state.layoutY01 = state.screenHeight / 2.5f - state.font.getHeight();
        state.layoutY02 = state.screenHeight / 2.5f - state.font.getHeight();
        state.layoutY03 = state.screenHeight / 2.3f - state.font.getHeight();
        state.layoutY04 = state.screenHeight / 2.5f - state.font.getHeight();
        // The cast truncates toward zero; with screenHeight 320, 320 / 2.4f is about 133.3 and
        // becomes 133.
        state.layoutY05 = (int) (state.screenHeight / 2.4f);
        state.layoutY06 = (int) (state.screenHeight / 2.4f);
        state.layoutY07 = (int) (state.screenHeight / 2.4f);
        state.font.getHeight();
        state.font.getHeight();
        state.layoutY08 = (int) (state.screenHeight / 1.7f);
        // Y09 and the assignment here set layoutY03 again, so its final value is
        // (int)(screenHeight / 1.7f), not the font-adjusted value from above.
        state.layoutY03 = (int) (state.screenHeight / 1.7f);
        state.layoutY09 = (int) (state.screenHeight / 1.7f);
        state.layoutY10 = (int) (state.screenHeight / 1.5f);
        state.layoutY11 = (int) (state.screenHeight / 1.5f);
        state.layoutY12 = (int) (state.screenHeight / 1.5f);

        // frame restarts at 0 and frameStep at 1, so counting starts at the first frame and moves
        // one frame at a time.
        state.frame = 0;
        state.frameStep = 1;

        // groundY follows baseY, so baseY must be set before every reset; it always sits 25 units
        // past it.
        state.groundY = state.baseY + 25;
        // The negative constant is applied as a small step each update; changing its sign or size
        // changes how fast values fall or rise.
        state.gravity = -0.04f;

        // Each float pair restarts at 0 and 1, the same start for all five pairs.
        state.floatA0 = 0f;
        state.floatA1 = 1f;
        state.floatB0 = 0f;
        state.floatB1 = 1f;
        state.floatC0 = 0f;
        state.floatC1 = 1f;
        state.floatD0 = 0f;
        state.floatD1 = 1f;
        state.floatE0 = 0f;
        state.floatE1 = 1f;

        state.flag01 = false;
        state.flag02 = false;
        state.flag03 = false;
        state.flag04 = false;
        state.flag05 = false;
        state.flag06 = false;
        state.flag07 = false;
        state.flag08 = false;
        state.flag09 = false;
        state.flag10 = false;
        state.flag11 = false;
        state.flag12 = false;
        state.flag13 = false;
        state.flag14 = false;
        state.flag15 = false;
        state.flag16 = false;
        state.flag17 = false;
        state.flag18 = false;
        state.flag19 = false;
        state.flag20 = false;
        state.flag21 = false;
        state.flag22 = false;
        state.flag23 = false;
        state.flag24 = false;
        state.flag25 = false;
        state.flag26 = false;
        state.flag27 = false;
        state.flag28 = false;
        state.flag29 = false;
        state.flag30 = false;
        state.flag31 = false;
        state.flag32 = false;
        state.flag33 = false;
        state.flag34 = false;
        state.flag35 = false;
        state.flag36 = false;
        state.flag37 = false;
        state.flag38 = false;
        state.flag39 = false;
        state.flag40 = false;
        state.flag41 = false;
        state.flag42 = false;
        state.flag43 = false;
        state.flag44 = false;
        state.flag45 = false;
        state.flag46 = false;
        state.flag47 = false;
        state.flag48 = false;
        state.flag49 = false;
        state.flag50 = false;
        state.flag51 = false;
        state.flag52 = false;
        state.flag53 = false;
        state.flag54 = false;
        state.flag55 = false;
        state.flag56 = false;

        state.count01 = 0;
        state.count02 = 0;
        state.count03 = 0;
        state.count04 = 0;
        state.count05 = 0;
        state.count06 = 0;
        state.count07 = 0;
        state.count08 = 0;
        state.count09 = 0;
        state.count10 = 0;
        state.count11 = 0;
        state.count12 = 0;
        state.count13 = 0;
        state.count14 = 0;
        state.count15 = 0;
        state.count16 = 0;
        state.count17 = 0;
        state.count18 = 0;
        state.count19 = 0;
        state.count20 = 0;
        state.count21 = 0;
        state.count22 = 0;
    }
}
