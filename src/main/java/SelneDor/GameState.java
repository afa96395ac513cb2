package SelneDor;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * The state that GameCanvas shares between its screens: what it counts, moves and draws, the images
 * and font it draws with, and the three sounds. Positions are floats, counters ints.
 */
public final class GameState {
    // The screen shown: 1 and 2 splash, 3 menu, 4 play, 5 about, 6 help, 7 pause, 8 game over,
    // 9 win, 10 high score, 11 level choice.
    static int screen;

    /**
     * Counters start at 0 as Java fields do; init() only sets highScore and soundEnabled among
     * them.
     */
    int screenWidth, screenHeight, selection, backButtonState, selectedLevel, unlockedLevel;
    int splashFrames1, splashFrames2, highScore, score, lives, wave, waveCounter, damage, tick;
    int transitionDelay, level, hits, zombieCount, hitCode;
    boolean soundEnabled, spritesDrawn;
    // Gameplay moves the zombies only while this is set.
    boolean running = true;

    // The 12 drawn zombies and tags, and zombie 13 that paces the levels.
    float slot0X, slot0Y, slot1X, slot1Y, slot2X, slot2Y, slot3X, slot3Y;
    float altSlot0X, altSlot0Y, altSlot1X, altSlot1Y, altSlot2X, altSlot2Y, altSlot3X, altSlot3Y;
    float tag0X, tag0Y, tag1X, tag1Y, tag2X, tag2Y, tag3X, tag3Y, zombie13X, zombie14X, itemX;
    float startX, scrollSpeed, farLayerX, farLayerX2, midLayerX, midLayerX2, nearLayerX, nearLayerX2;
    float groundLayerX, groundLayerX2, frontLayerX, frontLayerX2, gravity;
    float floatA0, floatA1, floatB0, floatB1, floatC0, floatC1, floatD0, floatD1, floatE0, floatE1;
    int baseY, groundY, frame, frameStep, sceneY, sceneMaxY, offsetZ, offsetC;
    int timerD, timerE, timerF, timerG, cellA, cellB, cellC, cellD, cellE, cellF, cellG, cellH;

    // Hit flags and the frames each hit has been shown, one pair a zombie of a level.
    boolean hitDone1, hitDone2, hitDone3, hitDone4, hitDone5, hitDone6, hitDone7, hitDone8,
            hitDone9, hitDone10, hitDone11, hitDone12, hitDone13, hitDone14, hitDone15, hitDone16,
            hitDone17, hitDone18, hitDone19, hitDone20, hitDone21, hitDone22, hitDone23, hitDone24,
            hitDone25, hitDone26, hitDone27, hitDone28, hitDone29, hitDone30, hitDone31, hitDone32,
            hitDone33, hitDone34, hitDone35, hitDone36, hitDone37, hitDone38, hitDone39, hitDone40,
            hitDone41, hitDone42, hitDone43, hitDone44, hitDone45;
    int level0Zombie0HitTicks, level0Zombie3HitTicks, level0Zombie1HitTicks, level0Zombie2HitTicks,
            level1Zombie0HitTicks, level1Zombie1HitTicks, level1Zombie2HitTicks,
            level1Zombie3HitTicks, level2Zombie0HitTicks, level2Zombie1HitTicks,
            level2Zombie3HitTicks, level2Zombie2HitTicks, level3Zombie0HitTicks,
            level3Zombie1HitTicks, level3Zombie2HitTicks, level3Zombie3HitTicks,
            level4Zombie0HitTicks, level4Zombie1HitTicks, level4Zombie2HitTicks,
            level4Zombie3HitTicks, level5Zombie0HitTicks, level5Zombie1HitTicks,
            level5Zombie2HitTicks, level5Zombie3HitTicks, level6Zombie1HitTicks,
            level6Zombie0HitTicks, level6Zombie2HitTicks, level6Zombie3HitTicks,
            level6Zombie4HitTicks, level7Zombie0HitTicks, level7Zombie1HitTicks,
            level7Zombie2HitTicks, level7Zombie3HitTicks, level8Zombie0HitTicks,
            level8Zombie1HitTicks, level9Zombie1HitTicks, level9Zombie0HitTicks,
            level10Zombie0HitTicks, level11Zombie0HitTicks, level11Zombie1HitTicks,
            level12Zombie0HitTicks, level13Zombie0HitTicks, level14Zombie0HitTicks,
            level15Zombie0HitTicks;
    // Taps (tapCount) and key presses (slotCount) counted toward each target's threshold.
    int tapCount1, tapCount2, tapCount3, tapCount4, tapCount5, tapCount6, tapCount7, tapCount8,
            tapCount9, tapCount10, tapCount11, tapCount12, tapCount13, tapCount14, tapCount15,
            tapCount16, tapCount17, tapCount18, tapCount19, tapCount20, tapCount21, tapCount22,
            tapCount23, tapCount24, tapCount25, tapCount26, tapCount27, tapCount28, tapCount29,
            tapCount30, tapCount31, tapCount32, tapCount33, tapCount34, tapCount35, tapCount36,
            tapCount37, tapCount38, tapCount39, tapCount40, tapCount41, tapCount42, tapCount43,
            tapCount44, tapCount45;
    int slotCount1, slotCount2, slotCount3, slotCount4, slotCount5, slotCount6, slotCount7,
            slotCount8, slotCount9, slotCount10, slotCount11, slotCount12, slotCount13,
            slotCount14, slotCount15, slotCount16, slotCount17, slotCount18, slotCount19,
            slotCount20, slotCount21, slotCount22, slotCount23, slotCount24, slotCount25,
            slotCount26, slotCount27, slotCount28, slotCount29, slotCount30, slotCount31,
            slotCount32, slotCount33, slotCount34, slotCount35, slotCount36, slotCount37,
            slotCount38, slotCount39, slotCount40, slotCount41, slotCount42, slotCount43,
            slotCount44, slotCount45;
    // Values that only the resets write.
    int stateInt45, stateInt46, stateInt47, stateInt48, stateInt49, stateInt50, stateInt51,
            stateInt52, stateInt53, stateInt54, stateInt55, stateInt56, stateInt57, stateInt58,
            stateInt59, stateInt60, stateInt61, stateInt62, stateInt63, stateInt64, stateInt65,
            stateInt66, stateInt67, stateInt68, stateInt69, stateInt70, stateInt71, stateInt72,
            stateInt73, stateInt74, stateInt75, stateInt76, stateInt77, stateInt78, stateInt79,
            stateInt80, stateInt81, stateInt82, stateInt83, stateInt84, stateInt85, stateInt86,
            stateInt87, stateInt88, stateInt89, stateInt90, stateInt91, stateInt92, stateInt93,
            stateInt94, stateInt95, stateInt96, stateInt97, stateInt98, stateInt99, stateInt100,
            stateInt101, stateInt102, stateInt103, stateInt104, stateInt105, stateInt106,
            stateInt107, stateInt108, stateInt122, stateInt123, stateInt124, stateInt125,
            stateInt126;
    float stateFloat1, stateFloat2, stateFloat3, stateFloat4, stateFloat5, stateFloat6,
            stateFloat7, stateFloat8, stateFloat9, stateFloat10, stateFloat11;
    boolean stateBool45, stateBool46, stateBool47, stateBool48, stateBool49, stateBool50,
            stateBool51, stateBool52, stateBool53, stateBool54, stateBool55, stateBool56, flag45,
            flag46, flag47, flag48, flag49, flag50, flag51, flag52, flag53, flag54, flag55, flag56;
    int count02, count03, count04, count05, count06, count07, count08, count09, count10, count11,
            count12, count13, count14, count15, count16, count17, count18, count19, count20,
            count21, count22, stat01, stat02, stat03, stat04, stat05, stat06, stat07, stat08,
            stat09, stat10, stat11, stat12, stat13, stat14, stat15, stat16, stat17, stat18, stat19,
            stat20, stat21, stat22, stat23, stat24, stat25, stat26, stat27, stat28;

    // Animations: the frame shown and the paints it has been shown for.
    int walkTick, walkIndex, attackTick, attackIndex, idleTick, idleIndex, hurtTick, hurtIndex;
    int runTick, runIndex, jumpTick, jumpIndex, deathTick, deathIndex, swingTick, swingIndex;
    int spinTick, spinIndex, fallTick, fallIndex;
    Image[] walkFrames, attackFrames, idleFrames, hurtFrames, runFrames, jumpFrames, deathFrames;
    Image[] swingFrames, spinFrames, fallFrames;

    // Button arrays hold the plain image at 0 and the highlighted one at 1; soundButton holds on,
    // off, on highlighted and off highlighted.
    Image[] playImages, highscoreImages, helpImages, aboutImages, exitImages, soundButton;
    Image[] leftButtonImages, rightButtonImages, backButton, pauseButton;
    Image[] targetImages, tagImages, backgroundLayers;
    Image splashImage1, splashImage2, backgroundImage, winImage, highScoreImage, gameOverImage;
    Image aboutScreenImage, helpScreenImage, pausedImage, itemImage, scorePanel, wavePanel, healthFrame;
    Image healthBar, digitImages;
    Font font;

    /**
     * Each is null while its sound is not playing: play() builds one only from null, and stop()
     * closes it and hands back null.
     */
    private Player music, winSound, loseSound;

    // Loads the images, the font and the starting values; the sounds load when they first play.
    void init() {
        // A missing PNG makes image() throw, so init() stops at the first absent file and every
        // field after it stays null.
        splashImage1 = image("splash1");
        splashImage2 = image("splash2");
        backgroundImage = image("background");
        winImage = image("win");
        highScoreImage = image("highscore");
        gameOverImage = image("gameover");
        aboutScreenImage = image("about");
        helpScreenImage = image("help");
        pausedImage = image("paused");
        itemImage = image("item");
        scorePanel = image("scorepanel");
        wavePanel = image("wavepanel");
        healthFrame = image("healthframe");
        healthBar = image("healthbar");
        digitImages = image("digits");
        // images("play", 2) reads play0.png and play1.png; the index is appended to the name.
        playImages = images("play", 2);
        highscoreImages = images("highscorebutton", 2);
        helpImages = images("helpbutton", 2);
        aboutImages = images("aboutbutton", 2);
        exitImages = images("exit", 2);
        // sound0.png to sound3.png, in the order on, off, on highlighted, off highlighted.
        soundButton = images("sound", 4);
        leftButtonImages = images("left", 2);
        rightButtonImages = images("right", 2);
        backButton = images("back", 2);
        pauseButton = images("pause", 2);
        // A count of 1 loads only the file ending in 0, so each of these arrays holds one image.
        targetImages = images("zombie", 1);
        tagImages = images("tag", 4);
        backgroundLayers = images("layer", 1);
        walkFrames = images("walk", 1);
        attackFrames = images("attack", 1);
        idleFrames = images("idle", 1);
        hurtFrames = images("hurt", 1);
        runFrames = images("run", 1);
        jumpFrames = images("jump", 1);
        deathFrames = images("death", 1);
        swingFrames = images("swing", 1);
        spinFrames = images("spin", 1);
        fallFrames = images("fall", 1);
        font = Font.getDefaultFont();
        // init() always resets the high score to 0 and sound to on, so a stored high score has to
        // be applied after it runs.
        highScore = 0;
        soundEnabled = true;
    }

    /**
     * The path starts at the root of the resources, so "splash1" reads /splash1.png. The checked
     * IOException becomes an unchecked exception naming the image.
     */
    private static Image image(String name) {
        try {
            return Image.createImage("/" + name + ".png");
        } catch (IOException e) {
            throw new IllegalStateException("missing image " + name);
        }
    }

    /**
     * A count of 0 gives an empty array and reads no file.
     */
    private static Image[] images(String name, int count) {
        Image[] images = new Image[count];
        for (int i = 0; i < count; i++) {
            images[i] = image(name + i);
        }
        return images;
    }

    // The per-frame update of play: the music starts (looping) while sound is on, it is not
    // already playing and the game is still on screen 4.
    void playMusic() {
        // Off screen 4 this does nothing, so music stopped there is not restarted by a late call.
        if (screen == 4) {
            // A loop count of -1 plays the music over and over until it is closed.
            music = play(music, "music", -1);
        }
    }

    /**
     * Closing frees the player; the next playMusic() opens the file anew and starts it from the
     * beginning.
     */
    void stopMusic() {
        music = stop(music);
    }

    void playWinSound() {
        // A loop count of 1 plays the sound once.
        winSound = play(winSound, "win", 1);
    }

    void stopWinSound() {
        winSound = stop(winSound);
    }

    void playLoseSound() {
        loseSound = play(loseSound, "lose", 1);
    }

    void stopLoseSound() {
        loseSound = stop(loseSound);
    }

    // The level that ended has its win and lose sounds stopped.
    void resetLevel() {
        // Both stop even if only one played; stop() on null does nothing.
        stopWinSound();
        stopLoseSound();
    }

    // Goes on from the win screen to the level choice.
    void continueGame() {
        // The sounds stop before the screen changes to 11.
        resetLevel();
        screen = 11;
    }

    void drawScore(Graphics g, int value, int x, int y) {
        g.setColor(0);
        g.setFont(font);
        // The anchor makes (x, y) the top left corner of the text; a negative value is drawn with
        // its minus sign.
        g.drawString("" + value, x, y, Graphics.TOP | Graphics.LEFT);
    }

    void drawWave(Graphics g, int value, int x, int y) {
        drawScore(g, value, x, y);
    }

    // A sound plays until it is stopped: one that is already playing, or that sound off keeps
    // from starting, is left as it is. A device without sound plays on in silence.
    private Player play(Player player, String name, int loops) {
        // Turning sound off does not stop a player that is already running; it only keeps new ones
        // from starting.
        if (player != null || !soundEnabled) {
            return player;
        }
        try {
            // A missing file gives a null stream, and createPlayer rejects a null stream with
            // IllegalArgumentException, so that branch covers it too.
            InputStream in = getClass().getResourceAsStream("/" + name + ".wav");
            player = Manager.createPlayer(in, "audio/x-wav");
            // The loop count must be set before start(); a started player refuses it with
            // IllegalStateException.
            player.setLoopCount(loops);
            player.start();
        } catch (IOException e) {
            // Left null so the next call tries again; playMusic() runs every frame, so it retries
            // each frame.
            player = null;
        } catch (MediaException e) {
            player = null;
        } catch (IllegalArgumentException e) {
            // the emulator's way of saying that this machine has no sound line
            player = null;
        }
        return player;
    }

    /**
     * A closed player cannot start again, hence the null that makes play() build a fresh one.
     */
    private static Player stop(Player player) {
        if (player != null) {
            player.close();
        }
        return null;
    }
}
