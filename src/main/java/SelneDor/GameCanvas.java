/*
 * Runs a screen-based arcade game on a full-screen MIDP Canvas. A background thread asks for a
 * repaint about every 70 ms, and paint picks what to draw from the static GameState.screen: 1 and
 * 2 are timed splash images, 3 the menu, 4 play, 7 pause, 8 game over and 9 win, while 5, 6 and 10
 * are one-button info screens and 11 is a level picker. Key and pointer callbacks read the same
 * screen value and pass each event to a handler that changes selection, score, hit flags or
 * screen. During play, slot and tag X positions move left each frame, and any that pass two sprite
 * widths off the left edge are recycled, most of them adding damage; hits from keys or taps mark
 * targets done, and when hits reach the level's zombieCount, resetState clears the per-round
 * fields. All game data lives in one GameState, so drawing and input affect each other only
 * through its fields, and resetGame reads targetImages[0] and font, so those must be set before it
 * runs.
 */
package SelneDor;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Game canvas: sets up the shared game state and the score store, and resets the round state.
public final class GameCanvas extends Canvas implements Runnable
{
	/**
	 * Held only so that the Exit button, reached by key or pointer, can call notifyDestroyed on
	 * it.
	 */
	private SelneDorMidlet midlet;
	/**
	 * The one game model for this canvas. Every paint, key and pointer method here reads and
	 * writes its fields, so input handled between repaints shows up in the next drawing. Apart
	 * from the static screen, its fields are reached through this instance.
	 */
	private GameState state;
	/**
	 * Persistent score storage. The constructor seeds it on first start and reads the high score
	 * and selectedLevel from it. The game-over, win and high-score screens write a new best
	 * through saveScore.
	 */
	private SaveStore scores;

	/**
	 * The order of setup matters. GameState is created and initialised before the store is read,
	 * the screen size is cached only after full-screen mode is on, and resetGame comes last
	 * because it reads targetImages[0], font, baseY and screenHeight from state.
	 */
	GameCanvas(SelneDorMidlet midlet)
	{
		this.midlet = midlet;
		this.state = new GameState();
		// Full-screen mode is switched on before the getWidth and getHeight calls below, so the
		// cached sizes cover the whole display.
		setFullScreenMode(true);
		// Runs before anything that reads images or fonts from state. resetGame, at the end of
		// this constructor, dereferences targetImages[0] and font, so they must be in place by
		// then.
		this.state.init();
		this.scores = new SaveStore();
		// first start: create the record store with a default high score
		if (this.scores.count() == 0)
		{
			// A record count of zero counts as a first start. The seed record "1" is added first,
			// and then the current highScore from state is written as a decimal string made by
			// concatenation, so a highScore of 250 is stored as "250".
			this.scores.add("1");
			this.scores.writeHighScore("" + this.state.highScore);
			// close is called only on this first-start path. The reads below run whether or not
			// that branch was taken.
			this.scores.close();
		}
		// The stored best replaces the in-memory highScore, so the game-over, win and high-score
		// screens compare score with the value kept from earlier runs.
		this.state.highScore = this.scores.readHighScore();
		// selectedLevel starts from record slot 1. The level picker overwrites it each time UP or
		// DOWN moves the selection there.
		this.state.selectedLevel = this.scores.readSlot(1);
		// Later layout uses these cached sizes rather than asking the canvas again. Only the white
		// fill in paintGameplay calls getWidth and getHeight directly, so a change of canvas size
		// after this point does not move any button or sprite.
		this.state.screenWidth = this.getWidth();
		this.state.screenHeight = this.getHeight();
		// screen is static, so this sets the starting screen for every GameState, not only this
		// instance.
		GameState.screen = 1;
		// level and unlockedLevel are set before resetGame() so that it sees the starting level.
		this.state.level = 0;
		// With unlockedLevel 3, the level picker starts play only for a selectedLevel of 1, 2 or
		// 3. DOWN can still move the selection up to 5, but FIRE and pointer releases then fail
		// the unlockedLevel test.
		this.state.unlockedLevel = 3;
		// resetGame sets level back to 0 and lives to 5 on its own, so the assignments above
		// matter only for fields it does not write, such as unlockedLevel and the cached screen
		// size.
		this.resetGame();
	}

	// Puts every per-round counter, position, speed and flag back to its starting value.
	private void resetState()
	{
		// Called from paintGameplay once hits reaches zombieCount, after the caller has set hits
		// to 0. The hit tick counters go back to 0 because paintSprites shows a zombie's hit frame
		// only while its counter is under 5 (10 on level 13), so without this reset a target hit
		// again would show no hit animation.
		this.state.level0Zombie0HitTicks = 0;
		this.state.level0Zombie3HitTicks = 0;
		this.state.level0Zombie1HitTicks = 0;
		this.state.level0Zombie2HitTicks = 0;
		this.state.level1Zombie0HitTicks = 0;
		this.state.level1Zombie1HitTicks = 0;
		this.state.level1Zombie2HitTicks = 0;
		this.state.level1Zombie3HitTicks = 0;
		this.state.level2Zombie0HitTicks = 0;
		this.state.level2Zombie1HitTicks = 0;
		this.state.level2Zombie3HitTicks = 0;
		this.state.level2Zombie2HitTicks = 0;
		this.state.level3Zombie0HitTicks = 0;
		this.state.level3Zombie1HitTicks = 0;
		this.state.level3Zombie2HitTicks = 0;
		this.state.level3Zombie3HitTicks = 0;
		this.state.level4Zombie0HitTicks = 0;
		this.state.level4Zombie1HitTicks = 0;
		this.state.level4Zombie2HitTicks = 0;
		this.state.level4Zombie3HitTicks = 0;
		this.state.level5Zombie0HitTicks = 0;
		this.state.level5Zombie1HitTicks = 0;
		this.state.level5Zombie2HitTicks = 0;
		this.state.level5Zombie3HitTicks = 0;
		this.state.level6Zombie1HitTicks = 0;
		this.state.level6Zombie0HitTicks = 0;
		this.state.level6Zombie2HitTicks = 0;
		this.state.level6Zombie3HitTicks = 0;
		this.state.level6Zombie4HitTicks = 0;
		this.state.level7Zombie0HitTicks = 0;
		this.state.level7Zombie1HitTicks = 0;
		this.state.level7Zombie2HitTicks = 0;
		this.state.level7Zombie3HitTicks = 0;
		this.state.level8Zombie0HitTicks = 0;
		this.state.level8Zombie1HitTicks = 0;
		this.state.level9Zombie1HitTicks = 0;
		this.state.level9Zombie0HitTicks = 0;
		this.state.level10Zombie0HitTicks = 0;
		this.state.level11Zombie0HitTicks = 0;
		this.state.level11Zombie1HitTicks = 0;
		this.state.level12Zombie0HitTicks = 0;
		this.state.level13Zombie0HitTicks = 0;
		this.state.level14Zombie0HitTicks = 0;
		this.state.level15Zombie0HitTicks = 0;
		// These numbered int, float and bool fields are written only here among the shown methods.
		// resetGame clears a different set (cellA to cellH, stat01 to stat28, count02 to count22,
		// floatA0 to floatE1 and flag45 to flag56), so neither reset covers the fields of the
		// other.
		this.state.stateInt45 = 0;
		this.state.stateInt46 = 0;
		this.state.stateInt47 = 0;
		this.state.stateInt48 = 0;
		this.state.stateInt49 = 0;
		this.state.stateInt50 = 0;
		this.state.stateInt51 = 0;
		this.state.stateInt52 = 0;
		this.state.stateInt53 = 0;
		this.state.stateInt54 = 0;
		this.state.stateInt55 = 0;
		this.state.stateInt56 = 0;
		this.state.stateInt57 = 0;
		this.state.stateInt58 = 0;
		this.state.stateInt59 = 0;
		this.state.stateInt60 = 0;
		this.state.stateInt61 = 0;
		this.state.stateInt62 = 0;
		this.state.stateInt63 = 0;
		this.state.stateInt64 = 0;
		this.state.stateInt65 = 0;
		this.state.stateInt66 = 0;
		this.state.stateInt67 = 0;
		this.state.stateInt68 = 0;
		this.state.stateInt69 = 0;
		this.state.stateInt70 = 0;
		this.state.stateInt71 = 0;
		this.state.stateInt72 = 0;
		this.state.stateInt73 = 0;
		this.state.stateInt74 = 0;
		this.state.stateInt75 = 0;
		this.state.stateInt76 = 0;
		this.state.stateInt77 = 0;
		this.state.stateInt78 = 0;
		this.state.stateInt79 = 0;
		this.state.stateInt80 = 0;
		this.state.stateInt81 = 0;
		this.state.stateInt82 = 0;
		this.state.stateInt83 = 0;
		this.state.stateInt84 = 0;
		this.state.stateInt85 = 0;
		this.state.stateInt86 = 0;
		this.state.stateInt87 = 0;
		this.state.stateInt88 = 0;
		this.state.stateInt89 = 0;
		this.state.stateInt90 = 0;
		this.state.stateInt91 = 0;
		this.state.stateInt92 = 0;
		this.state.stateInt93 = 0;
		this.state.stateInt94 = 0;
		this.state.stateInt95 = 0;
		this.state.stateInt96 = 0;
		this.state.stateInt97 = 0;
		this.state.stateInt98 = 0;
		this.state.stateInt99 = 0;
		this.state.stateInt100 = 0;
		this.state.stateInt101 = 0;
		this.state.stateInt102 = 0;
		this.state.stateInt103 = 0;
		this.state.stateInt104 = 0;
		this.state.stateInt105 = 0;
		this.state.stateInt106 = 0;
		this.state.stateInt107 = 0;
		this.state.stateInt108 = 0;
		// These values are whole multiples of the width of targetImages[0]. With a 10-pixel-wide
		// sprite they come to 260, 250, 250 and 240. That sprite must already be loaded, or this
		// line throws a NullPointerException.
		this.state.slot0X = this.state.targetImages[0].getWidth() * 26;
		// Only X positions are restored here. The Y values set by resetGame stay, and so do
		// damage, level, wave and score, so a cleared round replays on the same level with its
		// damage and score carried over.
		this.state.slot1X = this.state.targetImages[0].getWidth() * 25;
		this.state.slot2X = this.state.targetImages[0].getWidth() * 25;
		this.state.slot3X = this.state.targetImages[0].getWidth() * 24;
		this.state.altSlot0X = this.state.targetImages[0].getWidth() * 26;
		this.state.altSlot1X = this.state.targetImages[0].getWidth() * 25;
		this.state.altSlot2X = this.state.targetImages[0].getWidth() * 25;
		this.state.altSlot3X = this.state.targetImages[0].getWidth() * 24;
		this.state.tag0X = this.state.targetImages[0].getWidth() * 26;
		this.state.tag1X = this.state.targetImages[0].getWidth() * 25;
		this.state.tag2X = this.state.targetImages[0].getWidth() * 26;
		this.state.tag3X = this.state.targetImages[0].getWidth() * 25;
		this.state.zombie13X = this.state.targetImages[0].getWidth() * 26;
		this.state.stateInt122 = 0;
		// -0.04 is also the starting value resetGame gives gravity. The float fields after it
		// alternate 0 and 1 like resetGame's floatA0 to floatE1, but they are separate fields.
		this.state.stateFloat1 = -0.04F;
		this.state.stateFloat2 = 0.0F;
		this.state.stateFloat3 = 1.0F;
		this.state.stateFloat4 = 0.0F;
		this.state.stateFloat5 = 1.0F;
		this.state.stateFloat6 = 0.0F;
		this.state.stateFloat7 = 1.0F;
		this.state.stateFloat8 = 0.0F;
		this.state.stateFloat9 = 1.0F;
		this.state.stateFloat10 = 0.0F;
		this.state.stateFloat11 = 1.0F;
		// Clearing every hitDone flag makes each target draw with its un-hit frame again in
		// paintSprites. It also lets handlePointer score it again, because that method scores a
		// target only while its flag is false.
		this.state.hitDone1 = false;
		this.state.hitDone2 = false;
		this.state.hitDone3 = false;
		this.state.hitDone4 = false;
		this.state.hitDone5 = false;
		this.state.hitDone6 = false;
		this.state.hitDone7 = false;
		this.state.hitDone8 = false;
		this.state.hitDone9 = false;
		this.state.hitDone10 = false;
		this.state.hitDone11 = false;
		this.state.hitDone12 = false;
		this.state.hitDone13 = false;
		this.state.hitDone14 = false;
		this.state.hitDone15 = false;
		this.state.hitDone16 = false;
		this.state.hitDone17 = false;
		this.state.hitDone18 = false;
		this.state.hitDone19 = false;
		this.state.hitDone20 = false;
		this.state.hitDone21 = false;
		this.state.hitDone22 = false;
		this.state.hitDone23 = false;
		this.state.hitDone24 = false;
		this.state.hitDone25 = false;
		this.state.hitDone26 = false;
		this.state.hitDone27 = false;
		this.state.hitDone28 = false;
		this.state.hitDone29 = false;
		this.state.hitDone30 = false;
		this.state.hitDone31 = false;
		this.state.hitDone32 = false;
		this.state.hitDone33 = false;
		this.state.hitDone34 = false;
		this.state.hitDone35 = false;
		this.state.hitDone36 = false;
		this.state.hitDone37 = false;
		this.state.hitDone38 = false;
		this.state.hitDone39 = false;
		this.state.hitDone40 = false;
		this.state.hitDone41 = false;
		this.state.hitDone42 = false;
		this.state.hitDone43 = false;
		this.state.hitDone44 = false;
		this.state.hitDone45 = false;
		this.state.stateBool45 = false;
		this.state.stateBool46 = false;
		this.state.stateBool47 = false;
		this.state.stateBool48 = false;
		this.state.stateBool49 = false;
		this.state.stateBool50 = false;
		this.state.stateBool51 = false;
		this.state.stateBool52 = false;
		this.state.stateBool53 = false;
		this.state.stateBool54 = false;
		this.state.stateBool55 = false;
		this.state.stateBool56 = false;
		// The per-target tapCount and slotCount counters are not reset here. A three-tap target
		// that has taken one tap keeps that count into the next round and needs only two more.
		this.state.stateInt123 = 0;
		this.state.stateInt124 = 0;
		this.state.stateInt125 = 0;
		this.state.stateInt126 = 0;
	}

    /**
     * Sets up a whole new game: damage, hits, wave and timers go to 0, lives to 5 and level to 0,
     * hit ticks and flags are cleared, and every slot and tag goes back to its starting X and Y.
     * Score, selection, tick, itemX, the tap and slot counters, the splash counters and
     * waveCounter are not written, so callers clear score themselves. Any lives value a caller
     * sets before this call is replaced by 5; only a value set afterwards is kept.
     */
    private void resetGame() {

        // damage is the escape total that moves the health bar left and ends the game at 150.
        // Starting it at 0 puts the bar at its rightmost offset.
        state.damage = 0;
        // level restarts at 0 whatever selectedLevel the level picker stored before calling.
        // During play, level changes only when zombie13X is recycled in paintGameplay.
        state.level = 0;
        state.hits = 0;
        state.timerD = 0;
        state.timerE = 0;
        state.timerF = 0;
        state.lives = 5;
        // wave counts slot 0 escapes and cleared rounds, and it feeds the wave readout, so each
        // new game starts it from 0.
        state.wave = 0;

        // transitionDelay is the frame count paintGameplay uses to delay both the game-over and
        // the win screen. A value left over from the last game would shorten the next delay, so it
        // is zeroed here with the other scene counters.
        state.sceneY = 0;
        state.sceneMaxY = 0;
        state.timerG = 0;
        state.transitionDelay = 0;

        // This is the same hit tick reset as in resetState. level15Zombie0HitTicks is cleared
        // further down, after the flag block, rather than here.
        state.level0Zombie0HitTicks = 0;
        state.level0Zombie3HitTicks = 0;
        state.level0Zombie1HitTicks = 0;
        state.level0Zombie2HitTicks = 0;
        state.level1Zombie0HitTicks = 0;
        state.level1Zombie1HitTicks = 0;
        state.level1Zombie2HitTicks = 0;
        state.level1Zombie3HitTicks = 0;

        state.level2Zombie0HitTicks = 0;
        state.level2Zombie1HitTicks = 0;
        state.level2Zombie3HitTicks = 0;
        state.level2Zombie2HitTicks = 0;
        state.level3Zombie0HitTicks = 0;
        state.level3Zombie1HitTicks = 0;
        state.level3Zombie2HitTicks = 0;
        state.level3Zombie3HitTicks = 0;

        state.level4Zombie0HitTicks = 0;
        state.level4Zombie1HitTicks = 0;
        state.level4Zombie2HitTicks = 0;
        state.level4Zombie3HitTicks = 0;
        state.level5Zombie0HitTicks = 0;
        state.level5Zombie1HitTicks = 0;
        state.level5Zombie2HitTicks = 0;
        state.level5Zombie3HitTicks = 0;

        state.level6Zombie1HitTicks = 0;
        state.level6Zombie0HitTicks = 0;
        state.level6Zombie2HitTicks = 0;
        state.level6Zombie3HitTicks = 0;
        state.level6Zombie4HitTicks = 0;
        state.level7Zombie0HitTicks = 0;
        state.level7Zombie1HitTicks = 0;
        state.level7Zombie2HitTicks = 0;

        state.level7Zombie3HitTicks = 0;
        state.level8Zombie0HitTicks = 0;
        state.level8Zombie1HitTicks = 0;
        state.level9Zombie1HitTicks = 0;
        state.level9Zombie0HitTicks = 0;
        state.level10Zombie0HitTicks = 0;
        state.level11Zombie0HitTicks = 0;
        state.level11Zombie1HitTicks = 0;

        state.level12Zombie0HitTicks = 0;
        state.level13Zombie0HitTicks = 0;
        state.level14Zombie0HitTicks = 0;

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
        // left edge; targetImages[0] must already be loaded or this throws.
        state.startX = -state.targetImages[0].getWidth();

        //X 
        state.slot0X = state.targetImages[0].getWidth() * 26;
        // While running is true, each slot then moves 5 pixels left per frame. With a 10-pixel
        // sprite, slot 0 starts at 260 and needs 57 moves to get below -20 (260 - 285 = -25). The
        // frame after that it is sent to one and a half screen widths.
        state.slot1X = state.targetImages[0].getWidth() * 25;
        state.slot2X = state.targetImages[0].getWidth() * 25;
        state.slot3X = state.targetImages[0].getWidth() * 24;
        state.altSlot0X = state.targetImages[0].getWidth() * 26;
        state.altSlot1X = state.targetImages[0].getWidth() * 25;
        state.altSlot2X = state.targetImages[0].getWidth() * 25;
        state.altSlot3X = state.targetImages[0].getWidth() * 24;

        state.tag0X = state.targetImages[0].getWidth() * 26;
        state.tag1X = state.targetImages[0].getWidth() * 25;
        state.tag2X = state.targetImages[0].getWidth() * 26;
        state.tag3X = state.targetImages[0].getWidth() * 25;
        // zombie13X starts at the same value as slot0X and is recycled to the same value as
        // slot0X. The two stay in step, so level moves up in the same frame that slot 0 escapes.
        state.zombie13X = state.targetImages[0].getWidth() * 26;

        //Y 
        // The float division keeps the fraction before the font height is taken off; with
        // screenHeight 320 this gives 128 minus the font height.
        state.slot0Y = state.screenHeight / 2.5f - state.font.getHeight();
        state.slot1Y = state.screenHeight / 2.5f - state.font.getHeight();
        state.slot2Y = state.screenHeight / 2.3f - state.font.getHeight();
        state.slot3Y = state.screenHeight / 2.5f - state.font.getHeight();
        // These Y values are truncated to int. With screenHeight 320: 320 / 2.4 = 133.3 gives 133,
        // 320 / 1.7 = 188.2 gives 188, and 320 / 1.5 = 213.3 gives 213. So altSlot0 to altSlot2
        // sit at 133, altSlot3, tag0 and the final slot2Y at 188, and tags 1 to 3 at 213.
        state.altSlot0Y = (int) (state.screenHeight / 2.4f);
        state.altSlot1Y = (int) (state.screenHeight / 2.4f);
        state.altSlot2Y = (int) (state.screenHeight / 2.4f);
        state.altSlot3Y = (int) (state.screenHeight / 1.7f);
        // The assignment here sets slot2Y again, so its final value is
        // (int)(screenHeight / 1.7f), not the font-adjusted value from above.
        state.slot2Y = (int) (state.screenHeight / 1.7f);
        state.tag0Y = (int) (state.screenHeight / 1.7f);
        state.tag1Y = (int) (state.screenHeight / 1.5f);
        state.tag2Y = (int) (state.screenHeight / 1.5f);
        state.tag3Y = (int) (state.screenHeight / 1.5f);

        state.frame = 0;
        state.frameStep = 1;

        // groundY is derived from baseY, which must already be set. A baseY of 200 gives 200 + 25
        // = 225, which is lower on screen because Y grows downward in MIDP.
        state.groundY = state.baseY + 25;
        state.gravity = -0.04f;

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

        // All 45 hitDone flags are cleared, so every target is drawn in its un-hit form again and
        // can be scored from the start.
        state.hitDone1 = false;
        state.hitDone2 = false;
        state.hitDone3 = false;
        state.hitDone4 = false;
        state.hitDone5 = false;
        state.hitDone6 = false;
        state.hitDone7 = false;
        state.hitDone8 = false;
        state.hitDone9 = false;
        state.hitDone10 = false;
        state.hitDone11 = false;
        state.hitDone12 = false;
        state.hitDone13 = false;
        state.hitDone14 = false;
        state.hitDone15 = false;
        state.hitDone16 = false;
        state.hitDone17 = false;
        state.hitDone18 = false;
        state.hitDone19 = false;
        state.hitDone20 = false;
        state.hitDone21 = false;
        state.hitDone22 = false;
        state.hitDone23 = false;
        state.hitDone24 = false;
        state.hitDone25 = false;
        state.hitDone26 = false;
        state.hitDone27 = false;
        state.hitDone28 = false;
        state.hitDone29 = false;
        state.hitDone30 = false;
        state.hitDone31 = false;
        state.hitDone32 = false;
        state.hitDone33 = false;
        state.hitDone34 = false;
        state.hitDone35 = false;
        state.hitDone36 = false;
        state.hitDone37 = false;
        state.hitDone38 = false;
        state.hitDone39 = false;
        state.hitDone40 = false;
        state.hitDone41 = false;
        state.hitDone42 = false;
        state.hitDone43 = false;
        state.hitDone44 = false;
        state.hitDone45 = false;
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

        state.level15Zombie0HitTicks = 0;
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

    /**
     * Called on each repaint, which run() requests about every 70 ms. Screens 1 and 2 count their
     * own frames and move on by themselves; other screens change through input or paintGameplay.
     * After the switch, if sound is off, music, win and lose sounds are stopped on every frame,
     * which undoes any play call made earlier in the same repaint. A garbage collection is
     * requested at the start of each call.
     */
    protected final void paint(Graphics g) {
        System.gc();
        switch (GameState.screen) {
            case 1:
                // Each splash shows for 30 repaints, about 2.1 seconds at the 70 ms pace of run().
                // On the repaint that finds the count at 30, only screen changes and nothing new
                // is drawn, so the next image appears one repaint later.
                if (this.state.splashFrames1 < 30) {
                    g.drawImage(this.state.splashImage1, 0, 0, 0);
                    this.state.splashFrames1++;
                    break;
                } else {
                    GameState.screen = 2;
                    break;
                }
            case 2:
                if (this.state.splashFrames2 < 30) {
                    g.drawImage(this.state.splashImage2, 0, 0, 0);
                    this.state.splashFrames2++;
                    break;
                } else {
                    GameState.screen = 3;
                    break;
                }
            case 3:
                // Menu, play, about, help, pause and game over have their own draw methods. Win,
                // high score and the level picker are drawn inline in this switch.
                paintMenu(g);
                break;
            case 4:
                paintGameplay(g);
                break;
            case 5:
                paintAboutScreen(g);
                break;
            case 6:
                paintHelpScreen(g);
                break;
            case 7:
                paintPauseScreen(g);
                break;
            case 8:
                paintGameOverScreen(g);
                break;
            case 9:
                // While the win screen shows, stopMusic and playWinSound run on every repaint, not
                // only on the first one.
                this.state.stopMusic();
                this.state.playWinSound();
                g.drawImage(this.state.backgroundImage, 0, 0, 0);
                // The win image is centred. With screenWidth 240 and an image 120 wide, x is 120 -
                // 60 = 60.
                g.drawImage(this.state.winImage, (this.state.screenWidth / 2) - (this.state.winImage.getWidth() / 2), (this.state.screenHeight / 2) - (this.state.winImage.getHeight() / 2), 0);
                // With selection 1, the pressed image [1] is drawn over the normal image at the
                // same place. Any other selection shows only [0]. Both are placed using the height
                // of [0].
                if (this.state.selection == 1) {
                    g.drawImage(this.state.leftButtonImages[0], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);
                    g.drawImage(this.state.leftButtonImages[1], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);
                } else {
                    g.drawImage(this.state.leftButtonImages[0], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);
                }
                // A new best is kept in memory and written with saveScore, slot argument 1. The
                // test repeats every repaint, but after the first save highScore equals score, so
                // later repaints save again only if score rises.
                if (this.state.highScore < this.state.score) {
                    this.state.highScore = this.state.score;
                    this.scores.saveScore(this.state.highScore, 1);
                    break;
                }
                break;
            case 10:
                // Screen 10 shows the stored best over the high-score image, with the same back
                // button and highlight rule as the about and help screens.
                g.drawImage(this.state.backgroundImage, 0, 0, 0);
                g.drawImage(this.state.highScoreImage, 0, 0, 0);
                if (this.state.selection == 1) {
                    g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
                    g.drawImage(this.state.backButton[1], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
                } else {
                    g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
                }
                // The number's x is half a back-button width left of centre. Its y is screenHeight
                // / 1.5 minus half the game-over image height: with 320 and a 40-pixel image that
                // is 213.3 - 20 = 193.3, cast to 193.
                drawNumber(g, this.state.highScore, (this.state.screenWidth / 2) - (this.state.backButton[0].getWidth() / 2), (int) ((this.state.screenHeight / 1.5f) - (this.state.gameOverImage.getHeight() / 2)));
                if (this.state.highScore < this.state.score) {
                    this.state.highScore = this.state.score;
                    this.scores.saveScore(this.state.highScore, 1);
                    break;
                }
                break;
            case 11:
                // Screen 11 draws only the background and the back button. The level picker's
                // choice is held in selection and selectedLevel and is not drawn here.
                g.drawImage(this.state.backgroundImage, 0, 0, 0);
                // Screen 11 picks the highlight from backButtonState, not from selection.
                if (this.state.backButtonState == 1) {
                    g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
                    g.drawImage(this.state.backButton[1], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
                    break;
                } else {
                    g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
                    break;
                }
            default:
                break;
        }
        // This block runs after every screen's drawing. On screen 4, the playMusic call made in
        // paintGameplay is therefore followed by stopMusic in the same repaint whenever
        // soundEnabled is false.
        if (!this.state.soundEnabled) {
            this.state.stopMusic();
            this.state.stopWinSound();
            this.state.stopLoseSound();
        }
    }

    /**
     * Draws the about image at the origin and the back button at the bottom-right corner: x is
     * screenWidth minus the button width and y is screenHeight minus its height, so a 40 by 30
     * button on a 240 by 320 screen sits at (200, 290). Selection 1, set by any key press on this
     * screen or a press on the button, draws the pressed image [1] over it.
     */
    private void paintAboutScreen(Graphics g) {
        g.drawImage(this.state.aboutScreenImage, 0, 0, 0);
        if (this.state.selection == 1) {
            g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
            g.drawImage(this.state.backButton[1], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
            return;
        }
        g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
    }

    /**
     * Uses the same layout and highlight rule as paintAboutScreen, with the help image. Both
     * screens share handleBackKey and handleBackPointer for input.
     */
    private void paintHelpScreen(Graphics g) {
        g.drawImage(this.state.helpScreenImage, 0, 0, 0);
        if (this.state.selection == 1) {
            g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
            g.drawImage(this.state.backButton[1], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
            return;
        }
        g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
    }

    /**
     * Draws the paused image centred over the background, with the left button at the bottom-left
     * and the right button at the bottom-right. Selection 1 draws the left pressed image and 2 the
     * right one. Both ways into pause from play set selection 2, so the right button, which
     * resumes play, starts highlighted.
     */
    private void paintPauseScreen(Graphics g) {
        g.drawImage(this.state.backgroundImage, 0, 0, 0);
        // With a 240 by 320 screen and a 100 by 50 image, the paused image is drawn at (120 - 50,
        // 160 - 25) = (70, 135).
        g.drawImage(this.state.pausedImage, (this.state.screenWidth / 2) - (this.state.pausedImage.getWidth() / 2), (this.state.screenHeight / 2) - (this.state.pausedImage.getHeight() / 2), 0);
        g.drawImage(this.state.leftButtonImages[0], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);
        g.drawImage(this.state.rightButtonImages[0], this.state.screenWidth - this.state.rightButtonImages[0].getWidth(), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), 0);
        switch (this.state.selection) {
            case 1:
                g.drawImage(this.state.leftButtonImages[1], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);
                return;
            case 2:
                g.drawImage(this.state.rightButtonImages[1], this.state.screenWidth - this.state.rightButtonImages[0].getWidth(), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), 0);
                return;
            default:
                return;
        }
    }

    /**
     * Apart from drawing, this calls playLoseSound and may save a new best on every repaint while
     * screen 8 shows. The game-over image is centred on screenHeight / 2.1, for example 320 / 2.1
     * = 152.4 minus half of a 40-pixel height, giving y 132. The score is drawn one game-over
     * image height above the bottom edge.
     */
    private void paintGameOverScreen(Graphics g) {
        this.state.playLoseSound();
        g.drawImage(this.state.backgroundImage, 0, 0, 0);
        g.drawImage(this.state.gameOverImage, (this.state.screenWidth / 2) - (this.state.gameOverImage.getWidth() / 2), (int) ((this.state.screenHeight / 2.1f) - (this.state.gameOverImage.getHeight() / 2)), 0);
        g.drawImage(this.state.leftButtonImages[0], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);
        g.drawImage(this.state.rightButtonImages[0], this.state.screenWidth - this.state.rightButtonImages[0].getWidth(), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), 0);
        // There is no default case, so any selection other than 1 or 2, such as the 0 left after a
        // tap release, draws neither pressed image.
        switch (this.state.selection) {
            case 1:
                g.drawImage(this.state.leftButtonImages[1], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);
                break;
            case 2:
                g.drawImage(this.state.rightButtonImages[1], this.state.screenWidth - this.state.rightButtonImages[0].getWidth(), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), 0);
                break;
        }
        drawNumber(g, this.state.score, (this.state.screenWidth / 2) - (this.state.backButton[0].getWidth() / 2), this.state.screenHeight - this.state.gameOverImage.getHeight());
        if (this.state.highScore < this.state.score) {
            this.state.highScore = this.state.score;
            this.scores.saveScore(this.state.highScore, 1);
        }
    }

    /**
     * Runs one frame of play: end-of-game checks, music and tick, movement and recycling of each
     * slot and tag, the background, the zombies through paintSprites, the HUD, and last the
     * round-clear test. Movement happens inside paint, so game speed follows the repaint rate:
     * with run() pacing repaints at 70 ms, 5 pixels per frame is about 71 pixels per second.
     */
    private void paintGameplay(Graphics g) {
        // damage rises only in steps of 5 while it is under 150, so it tops out at 150 and this
        // test means damage is 150, which takes 30 escapes. transitionDelay then goes up by one
        // per frame. The counts 0 to 5 each only increment, so screen becomes 8 on the seventh
        // frame at 150. The rest of this frame still runs after the switch.
        if (this.state.damage > 149) {
            if (this.state.transitionDelay > 5) {
                GameState.screen = 8;
                this.state.stopMusic();
            } else {
                this.state.transitionDelay++;
            }
        }
        // When level reaches 13 the win screen (9) follows once transitionDelay passes 2. This
        // uses the same counter as the game-over delay, so both conditions add to one shared
        // count.
        if (this.state.level == 13) {
            // Starting from 0, the counts 0, 1 and 2 each only increment, so screen 9 is set on
            // the fourth frame spent at level 13, or sooner if the damage test above has already
            // raised the shared count.
            if (this.state.transitionDelay > 2) {
                GameState.screen = 9;
            } else {
                this.state.transitionDelay++;
            }
        }
        this.state.playMusic();
        // tick counts from 0 to 100 and then wraps to 0. It has 101 values and restarts every 101
        // frames, about 7 seconds at the 70 ms pace.
        if (this.state.tick < 100) {
            this.state.tick++;
        } else {
            this.state.tick = 0;
        }
        // The item and every slot share one recycle rule. Once X is below minus two image widths,
        // it jumps to one and a half screen widths, off the right side. The shift is applied to a
        // negative int, so -w << 1 is -2w: with a 20-pixel item on a 240-pixel screen, an itemX
        // below -40 is set to 120 + 240 = 360.
        if (this.state.itemX < (-this.state.itemImage.getWidth() << 1)) {
            this.state.itemX = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.running) {
            // The item moves at the same 5 pixels per frame as the zombies, but its recycling adds
            // no damage.
            this.state.itemX -= 5.0f;
        }
        // Slot 0 is the only slot whose escape also raises wave. Each escape adds 5 damage while
        // damage is under 150. The test does not look at hit flags, so a target that was already
        // hit still adds damage when it leaves on the left.
        if (this.state.slot0X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.wave++;
            this.state.slot0X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.slot1X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.slot1X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.slot2X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.slot2X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.slot3X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.slot3X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.altSlot0X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.altSlot0X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.altSlot1X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.altSlot1X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.altSlot2X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.altSlot2X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.altSlot3X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.altSlot3X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.tag0X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.tag0X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.tag1X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.tag1X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.tag2X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.tag2X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        if (this.state.tag3X < (-this.state.targetImages[0].getWidth() << 1)) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.tag3X = (this.state.screenWidth / 2) + this.state.screenWidth;
        }
        // Zombie 13 adds no damage. Its recycling is what moves level and clears the
        // hitDone1..7 flags for the next pass. With a negative score, level goes back to 0
        // unless hits is at least 3. With a score of exactly 0 it stays as it is.
        if (this.state.zombie13X < (-this.state.targetImages[0].getWidth() << 1)) {
            this.state.zombie13X = (this.state.screenWidth / 2) + this.state.screenWidth;
            // Score carries over between levels. After any positive total, every later recycle of
            // zombie13 moves level up, whether or not this level's targets were hit.
            if (this.state.score < 0) {
                if (this.state.hits < 3) {
                    this.state.level = 0;
                } else {
                    this.state.level++;
                }
            } else if (this.state.score > 0) {
                this.state.level++;
            }
            // Only hitDone1 to hitDone7 are cleared here. That covers all four level 0 targets and
            // three of level 1's four. Other levels' flags stay set until resetState or resetGame
            // clears them.
            this.state.hitDone1 = false;
            this.state.hitDone2 = false;
            this.state.hitDone3 = false;
            this.state.hitDone4 = false;
            this.state.hitDone5 = false;
            this.state.hitDone6 = false;
            this.state.hitDone7 = false;
        }
        // Each position below moves 5 pixels left per frame only while running is true. When it is
        // false, the scene stands still, but recycling and drawing go on. The moves come after the
        // recycle tests, so a slot that passes the limit in this frame is recycled in the next
        // one.
        if (this.state.running) {
            this.state.zombie13X -= 5.0f;
        }
        if (this.state.running) {
            this.state.slot0X -= 5.0f;
        }
        if (this.state.running) {
            this.state.slot1X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie14X -= 5.0f;
        }
        if (this.state.running) {
            this.state.slot2X -= 5.0f;
        }
        if (this.state.running) {
            this.state.slot3X -= 5.0f;
        }
        if (this.state.running) {
            this.state.altSlot0X -= 5.0f;
        }
        if (this.state.running) {
            this.state.altSlot1X -= 5.0f;
        }
        if (this.state.running) {
            this.state.altSlot2X -= 5.0f;
        }
        if (this.state.running) {
            this.state.altSlot3X -= 5.0f;
        }
        if (this.state.running) {
            this.state.tag0X -= 5.0f;
        }
        if (this.state.running) {
            this.state.tag1X -= 5.0f;
        }
        if (this.state.running) {
            this.state.tag2X -= 5.0f;
        }
        if (this.state.running) {
            this.state.tag3X -= 5.0f;
        }
        // Each layer pair moves by scrollSpeed divided by its own divisor (10, 9, 8, then 2), so
        // nearer layers would move faster. When one value of a pair drops under -1, it is placed 1
        // past its partner, so the two leapfrog. scrollSpeed is set to 0 on every frame here,
        // before the layer updates read it.
        this.state.scrollSpeed = 0.0f;
        // A white fill sized from the canvas clears the whole frame. The first background layer
        // image is then drawn at the origin over it.
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, getWidth(), getHeight());
        this.state.farLayerX += this.state.scrollSpeed / 10.0f;
        this.state.farLayerX2 += this.state.scrollSpeed / 10.0f;
        if (this.state.farLayerX < -1.0f) {
            this.state.farLayerX = this.state.farLayerX2 + 1.0f;
        }
        if (this.state.farLayerX2 < -1.0f) {
            this.state.farLayerX2 = this.state.farLayerX + 1.0f;
        }
        this.state.midLayerX += this.state.scrollSpeed / 9.0f;
        this.state.midLayerX2 += this.state.scrollSpeed / 9.0f;
        if (this.state.midLayerX < -1.0f) {
            this.state.midLayerX = this.state.midLayerX2 + 1.0f;
        }
        if (this.state.midLayerX2 < -1.0f) {
            this.state.midLayerX2 = this.state.midLayerX + 1.0f;
        }
        this.state.nearLayerX += this.state.scrollSpeed / 8.0f;
        this.state.nearLayerX2 += this.state.scrollSpeed / 8.0f;
        if (this.state.nearLayerX < -1.0f) {
            this.state.nearLayerX = this.state.nearLayerX2 + 1.0f;
        }
        if (this.state.nearLayerX2 < -1.0f) {
            this.state.nearLayerX2 = this.state.nearLayerX + 1.0f;
        }
        this.state.groundLayerX += this.state.scrollSpeed / 2.0f;
        this.state.groundLayerX2 += this.state.scrollSpeed / 2.0f;
        if (this.state.groundLayerX < -1.0f) {
            this.state.groundLayerX = this.state.groundLayerX2 + 1.0f;
        }
        if (this.state.groundLayerX2 < -1.0f) {
            this.state.groundLayerX2 = this.state.groundLayerX + 1.0f;
        }
        g.drawImage(this.state.backgroundLayers[0], 0, 0, 0);
        this.state.frontLayerX += this.state.scrollSpeed / 2.0f;
        this.state.frontLayerX2 += this.state.scrollSpeed / 2.0f;
        if (this.state.frontLayerX < -1.0f) {
            this.state.frontLayerX = this.state.frontLayerX2 + 1.0f;
        }
        if (this.state.frontLayerX2 < -1.0f) {
            this.state.frontLayerX2 = this.state.frontLayerX + 1.0f;
        }
        // Zombies are drawn after the background and before the pause button and HUD, so the HUD
        // sits on top. paintSprites also sets zombieCount for the current level, which the
        // round-clear test at the end of this frame reads.
        paintSprites(g);
        this.state.nearLayerX += this.state.scrollSpeed / 2.0f;
        this.state.nearLayerX2 += this.state.scrollSpeed / 2.0f;
        if (this.state.nearLayerX < -1.0f) {
            this.state.nearLayerX = this.state.nearLayerX2 + 1.0f;
        }
        if (this.state.nearLayerX2 < -1.0f) {
            this.state.nearLayerX2 = this.state.nearLayerX + 1.0f;
        }
        // The pause button sits at the right edge with its bottom at screenHeight / 7, using
        // integer division. With 320 and a 30-pixel button, y is 45 - 30 = 15. Selection 5, set
        // while the pause soft key or a press on the button is held, draws the pressed image over
        // it.
        if (this.state.selection == 5) {
            g.drawImage(this.state.pauseButton[0], this.state.screenWidth - this.state.pauseButton[0].getWidth(), (this.state.screenHeight / 7) - this.state.pauseButton[0].getHeight(), 0);
            g.drawImage(this.state.pauseButton[1], this.state.screenWidth - this.state.pauseButton[0].getWidth(), (this.state.screenHeight / 7) - this.state.pauseButton[0].getHeight(), 0);
        } else {
            g.drawImage(this.state.pauseButton[0], this.state.screenWidth - this.state.pauseButton[0].getWidth(), (this.state.screenHeight / 7) - this.state.pauseButton[0].getHeight(), 0);
        }
        // The score panel is drawn at (0, 5) with a top-left anchor. drawScore, at the end of the
        // frame, writes the number over it at one fifth of the screen width.
        g.drawImage(this.state.scorePanel, 0, 5, Graphics.TOP | Graphics.LEFT);
        // The wave readout shows only while level is 13 or lower and slot0X is still beyond 24
        // sprite widths, which is true just after slot 0 is placed. With a 10-pixel sprite and a
        // 240-pixel screen, a recycled slot 0 starts at 360 and has already moved to 355 when this
        // runs, so the readout shows for 23 frames (355 down to 245). After a reset it starts at
        // 260 and shows for 3 frames.
        if (this.state.level <= 13 && this.state.slot0X > this.state.targetImages[0].getWidth() * 24) {
            // When waveCounter is above 18, this block sets it to wave + 11, draws the wave number
            // and adds 1 to wave, up to 250. The block can run again on a later frame only if wave
            // was 8 or more when waveCounter was set. After that it repeats on every frame the
            // outer test holds, raising wave by 1 each time. The number is then drawn again at the
            // same spot below.
            if (this.state.waveCounter > 18) {
                this.state.waveCounter = this.state.wave + 11;
                // x is screenWidth / 1.4 in double arithmetic minus half the wave panel width:
                // with 240 and a 60-pixel panel that is 171.4 - 30, cast to 141. y is screenHeight
                // / 16 minus half the panel height, so 320 and a 20-pixel panel give 20 - 10 = 10.
                this.state.drawWave(g, this.state.wave, (int) ((this.state.screenWidth / 1.4d) - (this.state.wavePanel.getWidth() / 2)), (this.state.screenHeight / 16) - (this.state.wavePanel.getHeight() / 2));
                if (this.state.wave < 250) {
                    this.state.wave++;
                }
            }
            this.state.drawWave(g, this.state.wave, (int) ((this.state.screenWidth / 1.4d) - (this.state.wavePanel.getWidth() / 2)), (this.state.screenHeight / 16) - (this.state.wavePanel.getHeight() / 2));
        }
        // The outer test is the same as above. Its inner test reads the waveCounter the block
        // above has just set, so it holds only when that stored value is above 18. The panel is
        // centred across the screen at the same height as the number.
        if (this.state.level <= 13 && this.state.slot0X > this.state.targetImages[0].getWidth() * 24) {
            if (this.state.waveCounter > 18) {
                this.state.waveCounter = this.state.wave + 11;
                g.drawImage(this.state.wavePanel, (this.state.screenWidth / 2) - (this.state.wavePanel.getWidth() / 2), (this.state.screenHeight / 16) - (this.state.wavePanel.getHeight() / 2), 0);
            }
            g.drawImage(this.state.wavePanel, (this.state.screenWidth / 2) - (this.state.wavePanel.getWidth() / 2), (this.state.screenHeight / 16) - (this.state.wavePanel.getHeight() / 2), 0);
        }
        // The health frame is centred on screenWidth / 1.37 and screenHeight / 1.05. With a 240 by
        // 320 screen, those centres are 175.2 and 304.8 before the casts.
        g.drawImage(this.state.healthFrame, (int) ((this.state.screenWidth / 1.37f) - (this.state.healthFrame.getWidth() / 2)), (int) ((this.state.screenHeight / 1.05f) - (this.state.healthFrame.getHeight() / 2)), 0);
        // scaleImage stretches the bar to 10.3 times its width on every frame, and the bar is
        // shifted left one pixel per damage point, up to 150 pixels. Its x starts from screenWidth
        // / 0.81 and subtracts half the unscaled width. With 240 and a 10-pixel bar, x is 291 -
        // damage, so at damage 0 the 103-pixel bar covers 291 to 394, fully past the edge, and at
        // damage 150 it starts at 141.
        g.drawImage(scaleImage(this.state.healthBar, 10.3d, 1.0d), ((int) ((this.state.screenWidth / 0.81f) - (this.state.healthBar.getWidth() / 2))) - this.state.damage, (int) ((this.state.screenHeight / 1.05f) - (this.state.healthBar.getHeight() / 2)), 0);
        // A round is cleared once hits reaches the count paintSprites set in this frame. hits goes
        // back to 0, wave goes up, and resetState restores positions and hit flags. Level is not
        // changed here, so the same level replays until zombie13 is recycled.
        if (this.state.hits >= this.state.zombieCount) {
            this.state.hits = 0;
            this.state.wave++;
            resetState();
        }
        this.state.drawScore(g, this.state.score, this.state.screenWidth / 5, 5);
    }

    /**
     * Lays out six buttons in a 3 by 2 grid around the screen centre, numbered by selection 1 to 6
     * in reading order: play and high score, sound and help, about and exit. Left-column x is half
     * the width minus two button widths and right-column x is half the width plus one width. Rows
     * start at half the height minus two heights, minus half a height, and plus one height. With
     * 240 by 320 and 40 by 40 buttons, that gives x 40 and 160 and y 80, 140 and 200.
     */
    private void paintMenu(Graphics g) {
        g.drawImage(this.state.backgroundImage, 0, 0, 0);
        if (this.state.selection == 1) {
            g.drawImage(this.state.playImages[1], (this.state.screenWidth / 2) - (2 * this.state.playImages[0].getWidth()), (this.state.screenHeight / 2) - (2 * this.state.playImages[0].getHeight()), 0);
        } else {
            g.drawImage(this.state.playImages[0], (this.state.screenWidth / 2) - (2 * this.state.playImages[0].getWidth()), (this.state.screenHeight / 2) - (2 * this.state.playImages[0].getHeight()), 0);
        }
        if (this.state.selection == 2) {
            // The top right button's vertical position uses playImages' height, so both top
            // buttons line up only if the two images are the same height.
            g.drawImage(this.state.highscoreImages[1], (this.state.screenWidth / 2) + this.state.highscoreImages[0].getWidth(), (this.state.screenHeight / 2) - (2 * this.state.playImages[0].getHeight()), 0);
        } else {
            g.drawImage(this.state.highscoreImages[0], (this.state.screenWidth / 2) + this.state.highscoreImages[0].getWidth(), (this.state.screenHeight / 2) - (2 * this.state.playImages[0].getHeight()), 0);
        }
        // the sound button shows a different image while sound is on
        if (this.state.selection == 3) {
            // soundButton holds four images. soundEnabled picks [0] or [2] when true and [1] or
            // [3] when false, and selection 3 picks the highlighted pair [2] and [3].
            // handleMainMenuPointer and keyPressed both flip soundEnabled.
            if (this.state.soundEnabled) {
                g.drawImage(this.state.soundButton[2], (this.state.screenWidth / 2) - (2 * this.state.soundButton[0].getWidth()), (this.state.screenHeight / 2) - (this.state.soundButton[0].getHeight() / 2), 0);
            } else {
                g.drawImage(this.state.soundButton[3], (this.state.screenWidth / 2) - (2 * this.state.soundButton[0].getWidth()), (this.state.screenHeight / 2) - (this.state.soundButton[0].getHeight() / 2), 0);
            }
        } else if (this.state.soundEnabled) {
            g.drawImage(this.state.soundButton[0], (this.state.screenWidth / 2) - (2 * this.state.soundButton[0].getWidth()), (this.state.screenHeight / 2) - (this.state.soundButton[0].getHeight() / 2), 0);
        } else {
            g.drawImage(this.state.soundButton[1], (this.state.screenWidth / 2) - (2 * this.state.soundButton[0].getWidth()), (this.state.screenHeight / 2) - (this.state.soundButton[0].getHeight() / 2), 0);
        }
        if (this.state.selection == 4) {
            g.drawImage(this.state.helpImages[1], (this.state.screenWidth / 2) + this.state.helpImages[0].getWidth(), (this.state.screenHeight / 2) - (this.state.helpImages[0].getHeight() / 2), 0);
        } else {
            g.drawImage(this.state.helpImages[0], (this.state.screenWidth / 2) + this.state.helpImages[0].getWidth(), (this.state.screenHeight / 2) - (this.state.helpImages[0].getHeight() / 2), 0);
        }
        if (this.state.selection == 5) {
            g.drawImage(this.state.aboutImages[1], (this.state.screenWidth / 2) - (2 * this.state.aboutImages[0].getWidth()), (this.state.screenHeight / 2) + this.state.aboutImages[0].getHeight(), 0);
        } else {
            g.drawImage(this.state.aboutImages[0], (this.state.screenWidth / 2) - (2 * this.state.aboutImages[0].getWidth()), (this.state.screenHeight / 2) + this.state.aboutImages[0].getHeight(), 0);
        }
        if (this.state.selection == 6) {
            g.drawImage(this.state.exitImages[1], (this.state.screenWidth / 2) + this.state.exitImages[0].getWidth(), (this.state.screenHeight / 2) + this.state.exitImages[0].getHeight(), 0);
            return;
        }
        g.drawImage(this.state.exitImages[0], (this.state.screenWidth / 2) + this.state.exitImages[0].getWidth(), (this.state.screenHeight / 2) + this.state.exitImages[0].getHeight(), 0);
    }

/**
 * Animation state lives in the shared GameState, so these methods only read and update its tick
 * and index fields.
 */
    // Each nextXxxFrame method advances its animation by one frame once its tick counter
    // passes the given delay; the index stops at a cap and wraps to 0 from the last frame.
    private Image nextWalkFrame() {
        // walkTick and walkIndex are shared by every zombie drawn with nextWalkFrame, and
        // paintSprites calls it once per walking zombie per frame. With delay 5 the first step
        // comes on the seventh call, and after that the tick runs 1 to 6, so the index moves every
        // 6 calls. Four walkers therefore change frame about every 1.5 repaints, and a single
        // walker every 6.
        if (state.walkTick > 5) {
            if (state.walkIndex < state.walkFrames.length - 1) {
                // The cap and the array length together decide the cycle. The index climbs to the
                // smaller of 5 and length - 1, and it wraps to 0 only when it reaches length - 1.
                // With 6 frames it cycles 0 to 5; with 8 frames it climbs to 5 and stays there,
                // since 5 is under 7 but not under 5.
                if (state.walkIndex < 5) {
                    state.walkIndex++;
                }
            } else {
                state.walkIndex = 0;
            }
            state.walkTick = 0;
        }
        state.walkTick++;
        return state.walkFrames[state.walkIndex];
    }

    private Image nextAttackFrame() {
        // Delay 6 moves the index every 7 calls once running. Cap 3 means a 4-frame array cycles 0
        // to 3, while a longer array stops at frame 3. The tick is shared by every walking zombie
        // shown in its hit frame.
        if (state.attackTick > 6) {
            if (state.attackIndex < state.attackFrames.length - 1) {
                if (state.attackIndex < 3) {
                    state.attackIndex++;
                }
            } else {
                state.attackIndex = 0;
            }
            state.attackTick = 0;
        }
        state.attackTick++;
        return state.attackFrames[state.attackIndex];
    }

    private Image nextIdleFrame() {
        // Delay 2 gives a step every 3 calls, and cap 5 cycles a 6-frame array 0 to 5. Level 3
        // draws three idle zombies, so there the idle index moves about once per repaint.
        if (state.idleTick > 2) {
            if (state.idleIndex < state.idleFrames.length - 1) {
                if (state.idleIndex < 5) {
                    state.idleIndex++;
                }
            } else {
                state.idleIndex = 0;
            }
            state.idleTick = 0;
        }
        state.idleTick++;
        return state.idleFrames[state.idleIndex];
    }

    private Image nextHurtFrame() {
        // Delay 6 and cap 3, the same timing as nextAttackFrame. It supplies the hit frame for
        // each idle zombie in paintSprites, shown for at most 5 repaints per hit.
        if (state.hurtTick > 6) {
            if (state.hurtIndex < state.hurtFrames.length - 1) {
                if (state.hurtIndex < 3) {
                    state.hurtIndex++;
                }
            } else {
                state.hurtIndex = 0;
            }
            state.hurtTick = 0;
        }
        state.hurtTick++;
        return state.hurtFrames[state.hurtIndex];
    }

    private Image nextRunFrame() {
        // Delay 2 and cap 6 give a step every 3 calls and cycle a 7-frame array 0 to 6. Run frames
        // are drawn at the altSlot positions on levels 4, 5 and 11, and after a hit they are
        // replaced by jump frames.
        if (state.runTick > 2) {
            if (state.runIndex < state.runFrames.length - 1) {
                if (state.runIndex < 6) {
                    state.runIndex++;
                }
            } else {
                state.runIndex = 0;
            }
            state.runTick = 0;
        }
        state.runTick++;
        return state.runFrames[state.runIndex];
    }

    private Image nextJumpFrame() {
        // Delay 6 and cap 3. These frames are shown for 5 repaints after a running zombie is hit.
        if (state.jumpTick > 6) {
            if (state.jumpIndex < state.jumpFrames.length - 1) {
                if (state.jumpIndex < 3) {
                    state.jumpIndex++;
                }
            } else {
                state.jumpIndex = 0;
            }
            state.jumpTick = 0;
        }
        state.jumpTick++;
        return state.jumpFrames[state.jumpIndex];
    }

    private Image nextDeathFrame() {
        // Delay 4 gives a step every 5 calls, and cap 6 cycles a 7-frame array. It supplies the
        // frame of the altSlot2 zombie on levels 6 and 9 before that zombie is hit.
        if (state.deathTick > 4) {
            if (state.deathIndex < state.deathFrames.length - 1) {
                if (state.deathIndex < 6) {
                    state.deathIndex++;
                }
            } else {
                state.deathIndex = 0;
            }
            state.deathTick = 0;
        }
        state.deathTick++;
        return state.deathFrames[state.deathIndex];
    }

    private Image nextSwingFrame() {
        // Delay 6 and cap 3. It supplies the altSlot2 zombie's frame on levels 6 and 9 for 5
        // repaints after its hit.
        if (state.swingTick > 6) {
            if (state.swingIndex < state.swingFrames.length - 1) {
                if (state.swingIndex < 3) {
                    state.swingIndex++;
                }
            } else {
                state.swingIndex = 0;
            }
            state.swingTick = 0;
        }
        state.swingTick++;
        return state.swingFrames[state.swingIndex];
    }

    private Image nextSpinFrame() {
        // Delay 2 and cap 6, the same timing as nextRunFrame. In handlePointer, every zombie drawn
        // with these frames is a target that needs two taps and scores 200.
        if (state.spinTick > 2) {
            if (state.spinIndex < state.spinFrames.length - 1) {
                if (state.spinIndex < 6) {
                    state.spinIndex++;
                }
            } else {
                state.spinIndex = 0;
            }
            state.spinTick = 0;
        }
        state.spinTick++;
        return state.spinFrames[state.spinIndex];
    }

    private Image nextFallFrame() {
        // Delay 6 and cap 3. These frames are shown after a spin zombie is hit, for 5 repaints, or
        // 10 on level 13.
        if (state.fallTick > 6) {
            if (state.fallIndex < state.fallFrames.length - 1) {
                if (state.fallIndex < 3) {
                    state.fallIndex++;
                }
            } else {
                state.fallIndex = 0;
            }
            state.fallTick = 0;
        }
        state.fallTick++;
        return state.fallFrames[state.fallIndex];
    }

/**
 * The per-level zombie drawing, which reads and updates the shared GameState.
 */
    // Draws the zombies of the current level; a zombie that was hit shows its hit image for a few frames.
    private void paintSprites(Graphics graphics) {
        // The animation drawn here matches each target's rule in handlePointer. Walking zombies
        // score 100 on the first tap, spin zombies 200 after two taps, and idle and running
        // zombies 300 after three. The death-frame zombie on levels 6 and 9 costs 50 on the first
        // tap.
        this.state.spritesDrawn = true;
        boolean visible;
        // A level with no case, or case 26, draws nothing and leaves zombieCount at its previous
        // value.
        switch (this.state.level) {
            case 0:
                // zombieCount is set again on every frame from the level, so paintGameplay's
                // round-clear test compares hits with the count for the level just drawn.
                this.state.zombieCount = 4;
                // Each zombie has two draws that cannot both happen: its un-hit frame and tag
                // while its flag is false, or its hit frame for the first 5 repaints after the
                // flag is set, counted by its own HitTicks field. After those 5, it is not drawn
                // at all until a reset clears the flag and the counter, but its position keeps
                // moving and its escape still adds damage. Level 0 links slot 0 to hitDone1, slot
                // 1 to hitDone3, slot 2 to hitDone4 and slot 3 to hitDone2, the flags the UP,
                // LEFT, RIGHT and DOWN keys set.
                visible = !this.state.hitDone1;
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                visible = (this.state.hitDone1 && (this.state.level0Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level0Zombie0HitTicks++;

                }
                visible = !this.state.hitDone3;
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone3 && (this.state.level0Zombie1HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level0Zombie1HitTicks++;

                }
                visible = !this.state.hitDone4;
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone4 && (this.state.level0Zombie2HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level0Zombie2HitTicks++;

                }
                visible = !this.state.hitDone2;
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                visible = (this.state.hitDone2 && (this.state.level0Zombie3HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level0Zombie3HitTicks++;

                }
                break;
            // Level 1's slot 3 zombie uses spin and fall frames and flag hitDone8. Two DOWN
            // presses (100) or two taps (200) set it.
            case 1:
                this.state.zombieCount = 4;
                visible = (this.state.hitDone5 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                visible = (this.state.hitDone5 && (this.state.level1Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level1Zombie0HitTicks++;

                }
                visible = (this.state.hitDone6 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone6 && (this.state.level1Zombie1HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level1Zombie1HitTicks++;

                }
                visible = (this.state.hitDone7 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone7 && (this.state.level1Zombie2HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level1Zombie2HitTicks++;

                }
                visible = (this.state.hitDone8 == false);
                if (visible) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                visible = (this.state.hitDone8 && (this.state.level1Zombie3HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level1Zombie3HitTicks++;

                }
                break;
            case 2:
                this.state.zombieCount = 4;
                visible = (this.state.hitDone9 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                visible = (this.state.hitDone9 && (this.state.level2Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level2Zombie0HitTicks++;

                }
                visible = (this.state.hitDone10 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone10 && (this.state.level2Zombie1HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level2Zombie1HitTicks++;

                }
                // On level 2, slot 2 reads hitDone12 and slot 3 reads hitDone11, the same flags
                // the RIGHT and DOWN keys set on that level.
                visible = (this.state.hitDone12 == false);
                if (visible) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone12 && (this.state.level2Zombie2HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level2Zombie2HitTicks++;

                }
                visible = (this.state.hitDone11 == false);
                if (visible) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                visible = (this.state.hitDone11 && (this.state.level2Zombie3HitTicks < 5));

                if (visible) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level2Zombie3HitTicks++;

                }
                break;
            case 3:
                // Level 3 has three idle zombies, each needing three taps or presses for 300, and
                // a walking zombie at slot 3 that scores 100 at once.
                this.state.zombieCount = 4;
                visible = (this.state.hitDone13 == false);
                if (visible) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                visible = (this.state.hitDone13 && (this.state.level3Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level3Zombie0HitTicks++;

                }
                visible = (this.state.hitDone14 == false);
                if (visible) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone14 && (this.state.level3Zombie1HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level3Zombie1HitTicks++;

                }
                visible = (this.state.hitDone15 == false);
                if (visible) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone15 && (this.state.level3Zombie2HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level3Zombie2HitTicks++;

                }
                visible = (this.state.hitDone16 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                visible = (this.state.hitDone16 && (this.state.level3Zombie3HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level3Zombie3HitTicks++;

                }
                break;
            case 4:
                this.state.zombieCount = 4;
                visible = (this.state.hitDone17 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                visible = (this.state.hitDone17 && (this.state.level4Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level4Zombie0HitTicks++;

                }
                visible = (this.state.hitDone18 == false);
                if (visible) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone18 && (this.state.level4Zombie1HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level4Zombie1HitTicks++;

                }
                visible = (this.state.hitDone19 == false);
                if (visible) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone19 && (this.state.level4Zombie2HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level4Zombie2HitTicks++;

                }
                // Level 4's fourth zombie runs at altSlot3 instead of slot 3. The tap test and
                // this drawing both use altSlot3X and altSlot3Y, while its tag stays at tag3.
                visible = (this.state.hitDone20 == false);
                if (visible) {
                    graphics.drawImage(this.nextRunFrame(), (int) this.state.altSlot3X, (int) this.state.altSlot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                visible = (this.state.hitDone20 && (this.state.level4Zombie3HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextJumpFrame(), (int) this.state.altSlot3X, (int) this.state.altSlot3Y, 0);
                    this.state.level4Zombie3HitTicks++;

                }
                break;
            case 5:
                // Level 5's first two zombies run at altSlot0 and altSlot1. Their Y values are
                // screenHeight / 2.4 cast to int, not the font-adjusted Y values of slots 0 and 1.
                this.state.zombieCount = 4;
                visible = (this.state.hitDone21 == false);
                if (visible) {
                    graphics.drawImage(this.nextRunFrame(), (int) this.state.altSlot0X, (int) this.state.altSlot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                visible = (this.state.hitDone21 && (this.state.level5Zombie0HitTicks < 5));

                if (visible) {
                    graphics.drawImage(this.nextJumpFrame(), (int) this.state.altSlot0X, (int) this.state.altSlot0Y, 0);
                    this.state.level5Zombie0HitTicks++;

                }
                visible = (this.state.hitDone22 == false);
                if (visible) {
                    graphics.drawImage(this.nextRunFrame(), (int) this.state.altSlot1X, (int) this.state.altSlot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone22 && (this.state.level5Zombie1HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextJumpFrame(), (int) this.state.altSlot1X, (int) this.state.altSlot1Y, 0);
                    this.state.level5Zombie1HitTicks++;

                }
                visible = (this.state.hitDone23 == false);
                if (visible) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone23 && (this.state.level5Zombie2HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level5Zombie2HitTicks++;

                }
                visible = (this.state.hitDone24 == false);
                if (visible) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.slot3X, (int) this.state.slot3Y, 0);

                }
                visible = (this.state.hitDone24 && (this.state.level5Zombie3HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level5Zombie3HitTicks++;

                }
                break;
            case 6:
                // Level 6 has five zombies. The extra one, at altSlot2, uses hitDone25, which both
                // the pointer and the RIGHT key set while taking 50 points off the score.
                this.state.zombieCount = 5;
                visible = (this.state.hitDone26 == false);
                if (visible) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                visible = (this.state.hitDone26 && (this.state.level6Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level6Zombie0HitTicks++;

                }
                visible = (this.state.hitDone25 == false);
                if (visible) {
                    graphics.drawImage(this.nextDeathFrame(), (int) this.state.altSlot2X, (int) this.state.altSlot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone25 && (this.state.level6Zombie1HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextSwingFrame(), (int) this.state.altSlot2X, (int) this.state.altSlot2Y, 0);
                    this.state.level6Zombie1HitTicks++;

                }
                visible = (this.state.hitDone27 == false);
                if (visible) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone27 && (this.state.level6Zombie2HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level6Zombie2HitTicks++;

                }
                visible = (this.state.hitDone28 == false);
                if (visible) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone28 && (this.state.level6Zombie3HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level6Zombie3HitTicks++;

                }
                visible = (this.state.hitDone29 == false);
                if (visible) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                visible = (this.state.hitDone29 && (this.state.level6Zombie4HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level6Zombie4HitTicks++;

                }
                break;
            case 7:
                this.state.zombieCount = 4;
                visible = (this.state.hitDone30 == false);
                if (visible) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                visible = (this.state.hitDone30 && (this.state.level7Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level7Zombie0HitTicks++;

                }
                visible = (this.state.hitDone31 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone31 && (this.state.level7Zombie1HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level7Zombie1HitTicks++;

                }
                visible = (this.state.hitDone32 == false);
                if (visible) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone32 && (this.state.level7Zombie2HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level7Zombie2HitTicks++;

                }
                visible = (this.state.hitDone33 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                visible = (this.state.hitDone33 && (this.state.level7Zombie3HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level7Zombie3HitTicks++;

                }
                break;
            case 8:
                // Levels 8 to 11 have two zombies each and levels 12 to 15 one, so fewer hits
                // clear a round on those levels.
                this.state.zombieCount = 2;
                visible = (this.state.hitDone34 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone34 && (this.state.level8Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level8Zombie0HitTicks++;

                }
                visible = (this.state.hitDone35 == false);
                if (visible) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone35 && (this.state.level8Zombie1HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level8Zombie1HitTicks++;

                }
                break;
            case 9:
                this.state.zombieCount = 2;
                visible = (this.state.hitDone37 == false);
                if (visible) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone37 && (this.state.level9Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level9Zombie0HitTicks++;

                }
                visible = (this.state.hitDone36 == false);
                if (visible) {
                    graphics.drawImage(this.nextDeathFrame(), (int) this.state.altSlot2X, (int) this.state.altSlot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone36 && (this.state.level9Zombie1HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextSwingFrame(), (int) this.state.altSlot2X, (int) this.state.altSlot2Y, 0);
                    this.state.level9Zombie1HitTicks++;

                }
                break;
            // Only zombie 0 of level 10 is drawn by its hit flag and has a hit animation.
            case 10:
                this.state.zombieCount = 2;
                visible = (this.state.hitDone38 == false);
                if (visible) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                visible = (this.state.hitDone38 && (this.state.level10Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level10Zombie0HitTicks++;

                }
                // This second figure is drawn whatever its hit flag (hitDone39), at alt slot 1 with
                // tag 1 on every paint of level 10, whatever else has been hit.
                graphics.drawImage(this.nextIdleFrame(), (int) this.state.altSlot1X, (int) this.state.altSlot1Y, 0);
                graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                break;
            case 11:
                this.state.zombieCount = 2;
                visible = (this.state.hitDone40 == false);
                if (visible) {
                    graphics.drawImage(this.nextRunFrame(), (int) this.state.altSlot3X, (int) this.state.altSlot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                visible = (this.state.hitDone40 && (this.state.level11Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextJumpFrame(), (int) this.state.altSlot3X, (int) this.state.altSlot3Y, 0);
                    this.state.level11Zombie0HitTicks++;
                    // For each of the 5 repaints the level 11 altSlot3 zombie shows its hit frame,
                    // 300 is added. With the counter running 0 to 4, that is 1500 on top of the
                    // 300 the hit itself scored.
                    this.state.score += 300;

                }
                visible = (this.state.hitDone41 == false);
                if (visible) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone41 && (this.state.level11Zombie1HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level11Zombie1HitTicks++;

                }
                break;
            case 12:
                this.state.zombieCount = 1;
                visible = (this.state.hitDone42 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                visible = (this.state.hitDone42 && (this.state.level12Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level12Zombie0HitTicks++;

                }
                break;
            case 13:
                this.state.zombieCount = 1;
                visible = (this.state.hitDone43 == false);
                if (visible) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                // Level 13's hit frame lasts 10 repaints rather than 5.
                visible = (this.state.hitDone43 && (this.state.level13Zombie0HitTicks < 10));
                if (visible) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level13Zombie0HitTicks++;

                }
                break;
            case 14:
                this.state.zombieCount = 1;
                visible = (this.state.hitDone44 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                visible = (this.state.hitDone44 && (this.state.level14Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level14Zombie0HitTicks++;

                }
                break;
            case 15:
                this.state.zombieCount = 1;
                visible = (this.state.hitDone45 == false);
                if (visible) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                visible = (this.state.hitDone45 && (this.state.level15Zombie0HitTicks < 5));
                if (visible) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level15Zombie0HitTicks++;

                }
                break;
            case 26:
                break;

        }
    }

// Key and pointer input handling; events are dispatched on the current screen
// held in GameState.screen. Key codes -6 and -7 are the left and right soft keys.
    public final void run() {
        // The loop that keeps the game running: repaint is requested every 70 ms, about 14 times a
        // second, and because paint moves the game, this interval sets the game speed. The inner
        // loop has no exit. An interrupt only prints a stack trace, and the outer loop starts
        // repainting again, so the thread keeps going until the application ends.
        while (true) {
            try {
                while (true) {
                    Thread.sleep(70L);
                    repaint();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keys on the win screen. Presses (type 0) move the highlight between 1 and 2 or set it from a
     * soft key; releases (type 1) act. FIRE on 1 returns to the menu with score 0 and a new game,
     * and FIRE on 2 only calls continueGame. Releasing the left soft key resets and returns to the
     * menu before continueGame. Releasing the right soft key sets lives 3 and then calls
     * resetGame, so lives is 5 when continueGame runs.
     */
    private void handleWinKey(int keyCode, int type) {
        int gameAction = getGameAction(keyCode);
        // The selection cycles between 1 and 2, so
        // LEFT on 1, or with nothing highlighted, wraps to 2 and RIGHT on 2 wraps to 1.
        if (type == 0) {
            switch (gameAction) {
            case LEFT:
                if (this.state.selection > 1) {
                    this.state.selection--;
                    break;
                } else {
                    this.state.selection = 2;
                    break;
                }
            case RIGHT:
                if (this.state.selection != 2) {
                    this.state.selection++;
                    break;
                } else {
                    this.state.selection = 1;
                    break;
                }
            }
            // The soft key checks run after the arrow switch, so a soft key's assignment is the
            // final selection for that press.
            if (keyCode == -6) {
                this.state.selection = 1;
            }
            if (keyCode == -7) {
                this.state.selection = 2;
            }
        }
        // FIRE acts on the current selection; any selection other than
        // 1 or 2 does nothing here.
        if (type == 1) {
            switch (gameAction) {
            case FIRE:
                switch (this.state.selection) {
                case 1:
                    GameState.screen = 3;
                    this.state.score = 0;
                    resetGame();
                    this.state.selection = 0;
                    // resetLevel runs last, after resetGame and after selection is cleared, so
                    // nothing it sets for the next game is overwritten by resetGame here.
                    this.state.resetLevel();
                    break;
                case 2:
                    this.state.continueGame();
                    break;
                }
            }
            if (keyCode == -6) {
                GameState.screen = 3;
                this.state.score = 0;
                resetGame();
                this.state.continueGame();
            }
            if (keyCode == -7) {
                this.state.lives = 3;
                resetGame();
                this.state.continueGame();
            }
        }
    }

    /**
     * Keys on the pause screen. The left button (selection 1) quits to the menu and the right
     * button (2) resumes play. On release, FIRE or a soft key acts; quitting clears score and
     * calls resetGame, so the lives 3 set just before ends as 5. On press, a soft key sets the
     * highlight first, and then LEFT and RIGHT step it.
     */
    private void handlePauseKey(int keyCode, int type) {
        int gameAction = getGameAction(keyCode);
        if (type == 1) {
            switch (gameAction) {
            case FIRE:
                switch (this.state.selection) {
                case 1:
                    GameState.screen = 3;
                    this.state.score = 0;
                    this.state.lives = 3;
                    resetGame();
                    break;
                case 2:
                    GameState.screen = 4;
                    break;
                }
            }
        }
        if (type == 1) {
            if (keyCode == -6) {
                GameState.screen = 3;
                this.state.score = 0;
                this.state.lives = 3;
                resetGame();
            }
            if (keyCode == -7) {
                GameState.screen = 4;
            }
        }
        if (type == 0) {
            if (keyCode == -6) {
                this.state.selection = 1;
            }
            if (keyCode == -7) {
                this.state.selection = 2;
            }
            switch (gameAction) {
            case LEFT:
                if (this.state.selection != 1) {
                    this.state.selection--;
                    return;
                } else {
                    this.state.selection = 2;
                    return;
                }
            case RIGHT:
                if (this.state.selection != 2) {
                    this.state.selection++;
                    return;
                } else {
                    this.state.selection = 1;
                    return;
                }
            }
        }
    }

    /**
     * Taps on the pause screen. A press highlights a button and a release acts, then clears
     * selection. Each test passes the button's top-left corner as the centre, with half sizes and
     * no tolerance. On a 240 by 320 screen with a 40 by 30 right button, only x 180 to 220 and y
     * 275 to 305 count; the left button accepts x -20 to 20.
     */
    private boolean handlePausePointer(int type, int x, int y) {
        if (type == 0) {
            if (overlapsWithTolerance(this.state.screenWidth - this.state.rightButtonImages[0].getWidth(), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 0.0f)) {
                this.state.selection = 2;
            }
            if (overlapsWithTolerance(0.0f, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 0.0f)) {
                this.state.selection = 1;
            }
        }
        if (type == 1) {
            if (overlapsWithTolerance(this.state.screenWidth - this.state.rightButtonImages[0].getWidth(), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 0.0f)) {
                GameState.screen = 4;
            }
            if (overlapsWithTolerance(0.0f, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 0.0f)) {
                GameState.screen = 3;
                this.state.score = 0;
                this.state.lives = 3;
                resetGame();
            }
            // Cleared even when the release hit neither button, so sliding off a button before
            // release drops the highlight.
            this.state.selection = 0;
        }
        return true;
    }

    /**
     * Shared by screens 5, 6 and 10. The centre is the button's horizontal middle and its top
     * edge, with tolerance 1: for a 40 by 30 button on a 240 by 320 screen, x 199 to 241 and y 274
     * to 306 are accepted. A press highlights with selection 1. A release on the button returns to
     * the menu with selection 0, and a release elsewhere leaves selection unchanged.
     */
    private boolean handleBackPointer(int type, int x, int y) {
        if (type == 0 && overlapsWithTolerance(this.state.screenWidth - (this.state.backButton[0].getWidth() / 2), this.state.screenHeight - this.state.backButton[0].getHeight(), this.state.backButton[0].getWidth() / 2, this.state.backButton[0].getHeight() / 2, x, y, 1.0f)) {
            this.state.selection = 1;
        }
        if (type == 1 && overlapsWithTolerance(this.state.screenWidth - (this.state.backButton[0].getWidth() / 2), this.state.screenHeight - this.state.backButton[0].getHeight(), this.state.backButton[0].getWidth() / 2, this.state.backButton[0].getHeight() / 2, x, y, 1.0f)) {
            GameState.screen = 3;
            this.state.selection = 0;
        }
        return true;
    }

    /**
     * The right button's centre is its horizontal middle and the left button's is x 0, each at the
     * button's top edge with tolerance 1. A release on the right restarts play on screen 4 and a
     * release on the left returns to the menu. Both clear score, call resetGame, so lives ends at
     * 5, and call resetLevel; any release then clears selection.
     */
    private boolean handleGameOverPointer(int type, int x, int y) {
        if (type == 0) {
            if (overlapsWithTolerance(this.state.screenWidth - (this.state.rightButtonImages[0].getWidth() / 2), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 1.0f)) {
                this.state.selection = 2;
            }
            if (overlapsWithTolerance(0.0f, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 1.0f)) {
                this.state.selection = 1;
            }
        }
        if (type == 1) {
            if (overlapsWithTolerance(this.state.screenWidth - (this.state.rightButtonImages[0].getWidth() / 2), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 1.0f)) {
                GameState.screen = 4;
                this.state.score = 0;
                this.state.lives = 3;
                resetGame();
                this.state.resetLevel();
            }
            if (overlapsWithTolerance(0.0f, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 1.0f)) {
                GameState.screen = 3;
                this.state.score = 0;
                this.state.lives = 3;
                resetGame();
                this.state.resetLevel();
            }
            this.state.selection = 0;
        }
        return true;
    }

    /**
     * The win screen has only the left button. A release on it returns to the menu with score 0, a
     * new game and resetLevel. lives is not set first, and resetGame sets it to 5.
     */
    private boolean handleWinPointer(int type, int x, int y) {
        if (type == 0 && overlapsWithTolerance(0.0f, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 1.0f)) {
            this.state.selection = 1;
        }
        if (type == 1) {
            if (overlapsWithTolerance(0.0f, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 1.0f)) {
                GameState.screen = 3;
                this.state.score = 0;
                resetGame();
                this.state.resetLevel();
            }
            this.state.selection = 0;
        }
        return true;
    }

    /**
     * Keys on the game-over screen. Releases act: FIRE uses the highlighted button, and the soft
     * keys act directly. Every acting path clears score and selection, calls resetGame and
     * resetLevel, and goes either to the menu (left, selection 1) or straight back to play (right,
     * selection 2). Presses only move the highlight, wrapping between 1 and 2.
     */
    private void handleGameOverKey(int keyCode, int type) {
        int gameAction = getGameAction(keyCode);
        if (type == 1) {
            switch (gameAction) {
            case FIRE:
                switch (this.state.selection) {
                case 1:
                    GameState.screen = 3;
                    this.state.score = 0;
                    this.state.lives = 3;
                    resetGame();
                    this.state.selection = 0;
                    this.state.resetLevel();
                    break;
                case 2:
                    GameState.screen = 4;
                    this.state.score = 0;
                    this.state.lives = 3;
                    resetGame();
                    this.state.selection = 0;
                    this.state.resetLevel();
                    break;
                }
            }
            if (keyCode == -6) {
                GameState.screen = 3;
                this.state.lives = 3;
                this.state.score = 0;
                resetGame();
                this.state.selection = 0;
                this.state.resetLevel();
            }
            if (keyCode == -7) {
                GameState.screen = 4;
                this.state.score = 0;
                this.state.lives = 3;
                resetGame();
                this.state.selection = 0;
                this.state.resetLevel();
            }
        }
        if (type == 0) {
            switch (gameAction) {
            case LEFT:
                if (this.state.selection > 1) {
                    this.state.selection--;
                    break;
                } else {
                    this.state.selection = 2;
                    break;
                }
            case RIGHT:
                if (this.state.selection != 2) {
                    this.state.selection++;
                    break;
                } else {
                    this.state.selection = 1;
                    break;
                }
            }
            if (keyCode == -6) {
                this.state.selection = 1;
            }
            if (keyCode == -7) {
                this.state.selection = 2;
            }
        }
    }

    /**
     * Selection is treated as a level number here. A level starts only if it is no higher than
     * unlockedLevel and above the threshold of each check; a release on the back button returns to
     * the menu instead. The release branch always clears backButtonState, so the pressed look
     * lasts only between press and release.
     */
    private boolean handleLevelPointer(int type, int x, int y) {
        if (type == 0 && overlapsWithTolerance(this.state.screenWidth - (this.state.backButton[0].getWidth() / 2), this.state.screenHeight - this.state.backButton[0].getHeight(), this.state.backButton[0].getWidth() / 2, this.state.backButton[0].getHeight() / 2, x, y, 1.0f)) {
            this.state.backButtonState = 1;
        }
        if (type == 1) {
            // selection is used as it stands, and on this screen only the UP and DOWN keys change
            // it, since pointer presses set only backButtonState. Each passing check calls
            // resetGame and sets screen 4. With selection 2 and unlockedLevel 3, the checks
            // against 0, 1 and the final 0 pass; selection 0 or anything above unlockedLevel
            // passes none. The back button test comes after these, so a release on it leaves
            // screen 3.
            this.state.selectedLevel = this.state.selection;
            if (this.state.selectedLevel <= this.state.unlockedLevel && this.state.selectedLevel > 0) {
                resetGame();
                GameState.screen = 4;
            }
            this.state.selectedLevel = this.state.selection;
            if (this.state.selectedLevel <= this.state.unlockedLevel && this.state.selectedLevel > 1) {
                resetGame();
                GameState.screen = 4;
            }
            this.state.selectedLevel = this.state.selection;
            if (this.state.selectedLevel <= this.state.unlockedLevel && this.state.selectedLevel > 2) {
                resetGame();
                GameState.screen = 4;
            }
            this.state.selectedLevel = this.state.selection;
            if (this.state.selectedLevel <= this.state.unlockedLevel && this.state.selectedLevel > 3) {
                resetGame();
                GameState.screen = 4;
            }
            this.state.selectedLevel = this.state.selection;
            if (this.state.selectedLevel <= this.state.unlockedLevel && this.state.selectedLevel > 0) {
                resetGame();
                GameState.screen = 4;
            }
            if (overlapsWithTolerance(this.state.screenWidth - (this.state.backButton[0].getWidth() / 2), this.state.screenHeight - this.state.backButton[0].getHeight(), this.state.backButton[0].getWidth() / 2, this.state.backButton[0].getHeight() / 2, x, y, 1.0f)) {
                this.state.selection = 0;
                GameState.screen = 3;
            }
            this.state.backButtonState = 0;
        }
        return true;
    }

    /**
     * The test is on center distance. halfWidth and halfHeight are half extents, not full sizes. For
     * example, center x 100, half width 20 and tolerance 1 accept x from 79 to 121 inclusive.
     */
    private static boolean overlapsWithTolerance(float centerX, float centerY, float halfWidth, float halfHeight, float x, float y, float tolerance) {
        if (Math.abs(x - centerX) > halfWidth + tolerance || Math.abs(y - centerY) > halfHeight + tolerance) {
            return false;
        }
        return true;
    }

    /**
     * Every edge is strict: the point must lie inside the border, not on it. For a rectangle at
     * (40, 80) sized 40 by 40, x must be above 40 and below 80 and y above 80 and below 120, so a
     * tap exactly at x 40 misses.
     */
    private static boolean pointInRect(float rectx, float recty, float rectWidth, float rectHeight, float x, float y) {
        if (x <= rectx) {
            return false;
        }
        if (x >= rectx + rectWidth) {
            return false;
        }
        if (y <= recty) {
            return false;
        }
        if (y < recty + rectHeight) {
            return true;
        }
        return false;
    }

    /**
     * A press reaches the screen's handler as type 0, and the matching release in pointerReleased
     * as type 1. Screens 1 and 2 and any unlisted screen ignore the pointer. The handlers' boolean
     * results are not used.
     */
    protected final void pointerPressed(int x, int y) {
        switch (GameState.screen) {
        case 3:
            handleMainMenuPointer(0, x, y);
            break;
        // Screen 4 uses handlePointer. Screens 5, 6 and 10 share one handler because they have the
        // same single back button.
        case 4:
            handlePointer(0, x, y);
            break;
        case 5:
        case 6:
        case 10:
            handleBackPointer(0, x, y);
            break;
        case 7:
            handlePausePointer(0, x, y);
            break;
        case 8:
            handleGameOverPointer(0, x, y);
            break;
        case 9:
            handleWinPointer(0, x, y);
            break;
        case 11:
            handleLevelPointer(0, x, y);
            break;
        }
    }

    /**
     * Routes the same way as pointerPressed, with type 1. Most screens act on the release; on
     * screen 4 a release on the pause button is what opens pause.
     */
    protected final void pointerReleased(int x, int y) {
        switch (GameState.screen) {
        case 3:
            handleMainMenuPointer(1, x, y);
            break;
        case 4:
            handlePointer(1, x, y);
            break;
        case 5:
        case 6:
        case 10:
            handleBackPointer(1, x, y);
            break;
        case 7:
            handlePausePointer(1, x, y);
            break;
        case 8:
            handleGameOverPointer(1, x, y);
            break;
        case 9:
            handleWinPointer(1, x, y);
            break;
        case 11:
            handleLevelPointer(1, x, y);
            break;
        }
    }

    /**
     * Tests the same rectangles paintMenu draws, using pointInRect. A press highlights the button
     * under the pointer. A release acts on the button under it and then clears selection, whatever
     * was hit. A Play release sets screen 4 and then calls resetGame, so play from here starts
     * fresh. Sound flips soundEnabled, and Exit calls notifyDestroyed on the midlet.
     */
    private boolean handleMainMenuPointer(int type, int x, int y) {
        if (type == 0) {
            if (pointInRect((this.state.screenWidth / 2) - (2 * this.state.playImages[0].getWidth()), (this.state.screenHeight / 2) - (2 * this.state.playImages[0].getHeight()), this.state.playImages[0].getWidth(), this.state.playImages[0].getHeight(), x, y)) {
                this.state.selection = 1;
            }
            if (pointInRect((this.state.screenWidth / 2) + this.state.highscoreImages[0].getWidth(), (this.state.screenHeight / 2) - (2 * this.state.playImages[0].getHeight()), this.state.highscoreImages[0].getWidth(), this.state.highscoreImages[0].getHeight(), x, y)) {
                this.state.selection = 2;
            }
            if (pointInRect((this.state.screenWidth / 2) - (2 * this.state.soundButton[0].getWidth()), (this.state.screenHeight / 2) - (this.state.soundButton[0].getHeight() / 2), this.state.soundButton[0].getWidth(), this.state.soundButton[0].getHeight(), x, y)) {
                this.state.selection = 3;
            }
            if (pointInRect((this.state.screenWidth / 2) + this.state.helpImages[0].getWidth(), (this.state.screenHeight / 2) - (this.state.helpImages[0].getHeight() / 2), this.state.helpImages[0].getWidth(), this.state.helpImages[0].getHeight(), x, y)) {
                this.state.selection = 4;
            }
            if (pointInRect((this.state.screenWidth / 2) - (2 * this.state.aboutImages[0].getWidth()), (this.state.screenHeight / 2) + this.state.aboutImages[0].getHeight(), this.state.aboutImages[0].getWidth(), this.state.aboutImages[0].getHeight(), x, y)) {
                this.state.selection = 5;
            }
            if (pointInRect((this.state.screenWidth / 2) + this.state.exitImages[0].getWidth(), (this.state.screenHeight / 2) + this.state.exitImages[0].getHeight(), this.state.exitImages[0].getWidth(), this.state.exitImages[0].getHeight(), x, y)) {
                this.state.selection = 6;
            }
        }
        if (type == 1) {
            if (pointInRect((this.state.screenWidth / 2) - (2 * this.state.playImages[0].getWidth()), (this.state.screenHeight / 2) - (2 * this.state.playImages[0].getHeight()), this.state.playImages[0].getWidth(), this.state.playImages[0].getHeight(), x, y)) {
                GameState.screen = 4;
                resetGame();
            }
            if (pointInRect((this.state.screenWidth / 2) + this.state.highscoreImages[0].getWidth(), (this.state.screenHeight / 2) - (2 * this.state.highscoreImages[0].getHeight()), this.state.highscoreImages[0].getWidth(), this.state.highscoreImages[0].getHeight(), x, y)) {
                GameState.screen = 10;
            }
            if (pointInRect((this.state.screenWidth / 2) - (2 * this.state.soundButton[0].getWidth()), (this.state.screenHeight / 2) - (this.state.soundButton[0].getHeight() / 2), this.state.soundButton[0].getWidth(), this.state.soundButton[0].getHeight(), x, y)) {
                this.state.soundEnabled = !this.state.soundEnabled;
            }
            if (pointInRect((this.state.screenWidth / 2) + this.state.helpImages[0].getWidth(), (this.state.screenHeight / 2) - (this.state.helpImages[0].getHeight() / 2), this.state.helpImages[0].getWidth(), this.state.helpImages[0].getHeight(), x, y)) {
                GameState.screen = 6;
            }
            if (pointInRect((this.state.screenWidth / 2) - (2 * this.state.aboutImages[0].getWidth()), (this.state.screenHeight / 2) + this.state.aboutImages[0].getHeight(), this.state.aboutImages[0].getWidth(), this.state.aboutImages[0].getHeight(), x, y)) {
                GameState.screen = 5;
            }
            if (pointInRect((this.state.screenWidth / 2) + this.state.exitImages[0].getWidth(), (this.state.screenHeight / 2) + this.state.exitImages[0].getHeight(), this.state.exitImages[0].getWidth(), this.state.exitImages[0].getHeight(), x, y)) {
                this.midlet.notifyDestroyed();
            }
            this.state.selection = 0;
        }
        return true;
    }

    /**
     * Routes key presses by screen. The menu and the level picker are handled inline; other
     * screens go to their handlers with type 0. Screens 1 and 2 ignore keys.
     */
    protected final void keyPressed(int keyCode) {
        switch (GameState.screen) {
        case 3:
            // UP and LEFT step back, and DOWN and RIGHT step forward. The
            // selection wraps over 1..6, so UP on 1, or with nothing highlighted, goes to 6.
            switch (getGameAction(keyCode)) {
            case UP:
                if (this.state.selection > 1) {
                    this.state.selection--;
                    return;
                } else {
                    this.state.selection = 6;
                    return;
                }
            case LEFT:
                if (this.state.selection > 1) {
                    this.state.selection--;
                    return;
                } else {
                    this.state.selection = 6;
                    return;
                }
            case RIGHT:
                if (this.state.selection != 6) {
                    this.state.selection++;
                    return;
                } else {
                    this.state.selection = 1;
                    return;
                }
            case DOWN:
                if (this.state.selection != 6) {
                    this.state.selection++;
                    return;
                } else {
                    this.state.selection = 1;
                    return;
                }
            case FIRE:
                switch (this.state.selection) {
                case 1:
                    // FIRE on Play goes to screen 4 without calling resetGame, so play goes on
                    // from the state already held. A pointer release on Play resets first.
                    GameState.screen = 4;
                    this.state.selection = 0;
                    return;
                case 2:
                    GameState.screen = 10;
                    return;
                case 3:
                    this.state.soundEnabled = !this.state.soundEnabled;
                    return;
                case 4:
                    GameState.screen = 6;
                    return;
                case 5:
                    GameState.screen = 5;
                    return;
                case 6:
                    this.midlet.notifyDestroyed();
                    return;
                default:
                    return;
                }
            default:
                return;
            }
        // Screens 5, 6 and 10 pass press and release to handleBackKey with types 0 and 1. The
        // argument order there is (type, keyCode), which differs from handlePauseKey and
        // handleGameOverKey.
        case 4:
            handleGameplayKey(0, keyCode);
            break;
        case 5:
        case 6:
        case 10:
            handleBackKey(0, keyCode);
            break;
        case 7:
            handlePauseKey(keyCode, 0);
            break;
        case 8:
            handleGameOverKey(keyCode, 0);
            break;
        case 9:
            handleWinKey(keyCode, 0);
            break;
        case 11:
            // On the level picker, UP stops at 1 and DOWN at 5 without wrapping, and selectedLevel
            // follows selection. FIRE starts play when selectedLevel is at most unlockedLevel and
            // not 0. resetGame runs for any selectedLevel up to unlockedLevel, 0 included.
            switch (getGameAction(keyCode)) {
            case UP:
                if (this.state.selection > 1) {
                    this.state.selection--;
                }
                this.state.selectedLevel = this.state.selection;
                break;
            case DOWN:
                if (this.state.selection != 5) {
                    this.state.selection++;
                }
                this.state.selectedLevel = this.state.selection;
                break;
            case FIRE:
                if (this.state.selectedLevel <= this.state.unlockedLevel) {
                    if (this.state.selectedLevel != 0) {
                        GameState.screen = 4;
                    }
                    resetGame();
                    break;
                }
                break;
            }
            // The right soft key leaves the picker for the menu with Play highlighted, clears
            // selectedLevel and sets lives 3. It is checked after the switch has handled the same
            // key code.
            if (keyCode == -7) {
                GameState.screen = 3;
                this.state.selection = 1;
                this.state.selectedLevel = 0;
                this.state.lives = 3;
                return;
            }
            break;
        }
    }

    /**
     * Releases go to the screen handlers with type 1. The menu and the level picker act on press
     * only, and screens 1 and 2 ignore keys.
     */
    protected final void keyReleased(int keyCode) {
        switch (GameState.screen) {
        case 4:
            handleGameplayKey(1, keyCode);
            break;
        case 3:
        case 11:
            break;
        case 5:
        case 6:
        case 10:
            handleBackKey(1, keyCode);
            break;
        case 7:
            handlePauseKey(keyCode, 1);
            break;
        case 8:
            handleGameOverKey(keyCode, 1);
            break;
        case 9:
            handleWinKey(keyCode, 1);
            return;
        }
    }

    /**
     * Applies a key to the game state. A press (type 0) is scored against the current level. On a
     * release (type 1) only the right soft key matters, and it opens the pause screen. Other type
     * values change nothing. Each slot block has its own counter and flag. Presses in one
     * direction never advance a counter kept for another direction, even at the same level.
     */
    private void handleGameplayKey(int type, int keyCode) {
        int gameActionCode = getGameAction(keyCode);

        if (type == 0) {
            // -7 is the right soft key
            if (keyCode == -7) {
                // The soft key does not return early, so the same press still goes through the
                // direction switch. The selection 5 set here highlights the pause button until the
                // key is released.
                state.selection = 5;
            }
            // For each direction, every level with a target for that key is checked. Each target
            // has its own slotCount counter, separate from the tapCount counters handlePointer
            // uses, while the hitDone flags are shared with the pointer and paintSprites. The
            // thresholds work as in handlePointer: "< 0" scores on the first press, "<= 0" on the
            // second and "< 2" on the third.
            switch (gameActionCode) {
                // UP sets the flag of the zombie at slot 0 on levels 0 to 4, 6, 7 and 13 to 15,
                // and at altSlot0 on level 5. Levels 8 to 12 have no UP target.
                case UP:
                    // No hitDone test guards the scoring branch here. At "< 0" the counter stays
                    // at 0, so every UP press on level 0 adds 100 and a hit, and four presses
                    // reach level 0's zombieCount of 4 and clear the round.
                    if (state.level == 0) {
                        if (state.slotCount1 < 0) {
                            state.slotCount1++;
                            state.hitDone1 = false;
                        } else {
                            state.slotCount1 = 0;
                            state.hitDone1 = true;
                            state.hits++;
                            state.score += 100;
                        }
                    }
                    if (state.level == 1) {
                        if (state.slotCount2 < 0) {
                            state.slotCount2++;
                            state.hitDone5 = false;
                        } else {
                            state.slotCount2 = 0;
                            state.hitDone5 = true;
                            state.hits++;
                            state.score += 100;
                        }
                    }
                    if (state.level == 2) {
                        if (state.slotCount3 < 0) {
                            state.slotCount3++;
                            state.hitDone9 = false;
                        } else {
                            state.slotCount3 = 0;
                            state.hitDone9 = true;
                            state.hits++;
                            state.score += 100;
                        }
                    }
                    if (state.level == 4) {
                        if (state.slotCount4 < 0) {
                            state.slotCount4++;
                            state.hitDone17 = false;
                        } else {
                            state.slotCount4 = 0;
                            state.hitDone17 = true;
                            state.hits++;
                            state.score += 100;
                        }
                    }
                    // Level 6 UP is a two-press target worth 200. The first press takes slotCount5
                    // from 0 to 1 and clears hitDone26; the second scores and sets the counter
                    // back to 0.
                    if (state.level == 6) {
                        if (state.slotCount5 <= 0) {
                            state.slotCount5++;
                            state.hitDone26 = false;
                        } else {
                            state.slotCount5 = 0;
                            state.hitDone26 = true;
                            state.hits++;
                            state.score += 200;
                        }
                    }
                    if (state.level == 13) {
                        if (state.slotCount6 <= 0) {
                            state.slotCount6++;
                            state.hitDone43 = false;
                        } else {
                            state.slotCount6 = 0;
                            state.hitDone43 = true;
                            state.hits++;
                            state.score += 200;
                        }
                    }
                    if (state.level == 14) {
                        if (state.slotCount7 < 0) {
                            state.slotCount7++;
                            state.hitDone44 = false;
                        } else {
                            state.slotCount7 = 0;
                            state.hitDone44 = true;
                            state.hits++;
                            state.score += 100;
                        }
                    }
                    if (state.level == 15) {
                        if (state.slotCount8 < 0) {
                            state.slotCount8++;
                            state.hitDone45 = false;
                        } else {
                            state.slotCount8 = 0;
                            state.hitDone45 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    // The UP targets on levels 3, 5 and 7 need three presses. The presses that
                    // find 0 and 1 step the counter up, and the one that finds 2 scores 300 and
                    // starts again at 0.
                    if (state.level == 3) {
                        if (state.slotCount9 < 2) {
                            state.slotCount9++;
                            state.hitDone13 = false;
                        } else {
                            state.slotCount9 = 0;
                            state.hitDone13 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 5) {
                        if (state.slotCount10 < 2) {
                            state.slotCount10++;
                            state.hitDone21 = false;
                        } else {
                            state.slotCount10 = 0;
                            state.hitDone21 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 7) {
                        if (state.slotCount11 < 2) {
                            state.slotCount11++;
                            state.hitDone30 = false;
                        } else {
                            state.slotCount11 = 0;
                            state.hitDone30 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    break;
                // LEFT sets the flag of the zombie at slot 1 on levels 0 to 4, 6 to 9, 11 and 12,
                // and at altSlot1 on levels 5 and 10.
                case LEFT:
                    if (state.level == 8) {
                        if (state.slotCount12 <= 0) {
                            state.slotCount12++;
                            state.hitDone35 = false;
                        } else {
                            state.slotCount12 = 0;
                            state.hitDone35 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.level == 0) {
                        if (state.slotCount13 < 0) {
                            state.slotCount13++;
                            state.hitDone3 = false;
                        } else {
                            state.slotCount13 = 0;
                            state.hitDone3 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.level == 1) {
                        if (state.slotCount14 < 0) {
                            state.slotCount14++;
                            state.hitDone6 = false;
                        } else {
                            state.slotCount14 = 0;
                            state.hitDone6 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.level == 2) {
                        if (state.slotCount15 < 0) {
                            state.slotCount15++;
                            state.hitDone10 = false;
                        } else {
                            state.slotCount15 = 0;
                            state.hitDone10 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.level == 3) {
                        if (state.slotCount16 < 2) {
                            state.slotCount16++;
                            state.hitDone14 = false;
                        } else {
                            state.slotCount16 = 0;
                            state.hitDone14 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 4) {
                        if (state.slotCount17 <= 0) {
                            state.slotCount17++;
                            state.hitDone18 = false;
                        } else {
                            state.slotCount17 = 0;
                            state.hitDone18 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.level == 5) {
                        if (state.slotCount18 < 2) {
                            state.slotCount18++;
                            state.hitDone22 = false;
                        } else {
                            state.slotCount18 = 0;
                            state.hitDone22 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 6) {
                        if (state.slotCount19 <= 0) {
                            state.slotCount19++;
                            state.hitDone27 = false;
                        } else {
                            state.slotCount19 = 0;
                            state.hitDone27 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.level == 7) {
                        if (state.slotCount20 < 0) {
                            state.slotCount20++;
                            state.hitDone31 = false;
                        } else {
                            state.slotCount20 = 0;
                            state.hitDone31 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.level == 10) {
                        if (state.slotCount21 < 2) {
                            state.slotCount21++;
                            state.hitDone39 = false;
                        } else {
                            state.slotCount21 = 0;
                            state.hitDone39 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 9) {
                        if (state.slotCount22 <= 0) {
                            state.slotCount22++;
                            state.hitDone37 = false;
                        } else {
                            state.slotCount22 = 0;
                            state.hitDone37 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.level == 11) {
                        if (state.slotCount23 <= 0) {
                            state.slotCount23++;
                            state.hitDone41 = false;
                        } else {
                            state.slotCount23 = 0;
                            state.hitDone41 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.level == 12) {
                        if (state.slotCount24 < 0) {
                            state.slotCount24++;
                            state.hitDone42 = false;
                        } else {
                            state.slotCount24 = 0;
                            state.hitDone42 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    break;
                // RIGHT sets the slot 2 zombie's flag on levels 0 to 8 and 10 and the altSlot2
                // zombie's flag on level 9. On level 6 it sets both.
                case RIGHT:
                    if (state.level == 0) {
                        if (state.slotCount25 < 0) {
                            state.slotCount25++;
                            state.hitDone4 = false;
                        } else {
                            state.slotCount25 = 0;
                            state.hitDone4 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.level == 1) {
                        if (state.slotCount26 < 0) {
                            state.slotCount26++;
                            state.hitDone7 = false;
                        } else {
                            state.slotCount26 = 0;
                            state.hitDone7 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.level == 2) {
                        if (state.slotCount27 <= 0) {
                            state.slotCount27++;
                            state.hitDone12 = false;
                        } else {
                            state.slotCount27 = 0;
                            state.hitDone12 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.level == 3) {
                        // The level 3 RIGHT counter uses "< 3", so it takes four presses: the
                        // counts 0, 1 and 2 step up, and the press that finds 3 scores 300.
                        if (state.slotCount28 < 3) {
                            state.slotCount28++;
                            state.hitDone15 = false;
                        } else {
                            state.slotCount28 = 0;
                            state.hitDone15 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 4) {
                        if (state.slotCount29 < 2) {
                            state.slotCount29++;
                            state.hitDone19 = false;
                        } else {
                            state.slotCount29 = 0;
                            state.hitDone19 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 5) {
                        if (state.slotCount30 < 2) {
                            state.slotCount30++;
                            state.hitDone23 = false;
                        } else {
                            state.slotCount30 = 0;
                            state.hitDone23 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    // On level 6, one RIGHT press runs both this block and the next. The next
                    // block's "< 0" test scores on every press, taking 50 and adding a hit, while
                    // this one adds 300 and a hit on every third press. Three presses change score
                    // by 300 - 150 = +150 and hits by 4, so with zombieCount 5 the fourth press
                    // clears the round.
                    if (state.level == 6) {
                        if (state.slotCount31 < 2) {
                            state.slotCount31++;
                            state.hitDone28 = false;
                        } else {
                            state.slotCount31 = 0;
                            state.hitDone28 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 6) {
                        if (state.slotCount32 < 0) {
                            state.slotCount32++;
                            state.hitDone25 = false;
                        } else {
                            state.slotCount32 = 0;
                            state.hitDone25 = true;
                            state.hits++;
                            state.score = state.score - 50;
                        }
                    }
                    if (state.level == 7) {
                        if (state.slotCount33 < 2) {
                            state.slotCount33++;
                            state.hitDone32 = false;
                        } else {
                            state.slotCount33 = 0;
                            state.hitDone32 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 8) {
                        if (state.slotCount34 < 0) {
                            state.slotCount34++;
                            state.hitDone34 = false;
                        } else {
                            state.slotCount34 = 0;
                            state.hitDone34 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.level == 10) {
                        if (state.slotCount35 < 2) {
                            state.slotCount35++;
                            state.hitDone38 = false;
                        } else {
                            state.slotCount35 = 0;
                            state.hitDone38 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 9) {
                        if (state.slotCount36 < 0) {
                            state.slotCount36++;
                            state.hitDone36 = false;
                        } else {
                            state.slotCount36 = 0;
                            state.hitDone36 = true;
                            state.hits++;
                            state.score = state.score - 50;
                        }
                    }
                    break;
                // DOWN sets the slot 3 zombie's flag on levels 0 to 3 and 5 to 7, and the altSlot3
                // zombie's flag on levels 4 and 11.
                case DOWN:
                    if (state.level == 0) {
                        if (state.slotCount37 < 0) {
                            state.slotCount37++;
                            state.hitDone2 = false;
                        } else {
                            state.slotCount37 = 0;
                            state.hitDone2 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.level == 2) {
                        if (state.slotCount38 <= 0) {
                            state.slotCount38++;
                            state.hitDone11 = false;
                        } else {
                            state.slotCount38 = 0;
                            state.hitDone11 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.level == 3) {
                        if (state.slotCount39 < 0) {
                            state.slotCount39++;
                            state.hitDone16 = false;
                        } else {
                            state.slotCount39 = 0;
                            state.hitDone16 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.level == 4) {
                        if (state.slotCount40 < 2) {
                            state.slotCount40++;
                            state.hitDone20 = false;
                        } else {
                            state.slotCount40 = 0;
                            state.hitDone20 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 5) {
                        if (state.slotCount41 < 2) {
                            state.slotCount41++;
                            state.hitDone24 = false;
                        } else {
                            state.slotCount41 = 0;
                            state.hitDone24 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 6) {
                        if (state.slotCount42 < 2) {
                            state.slotCount42++;
                            state.hitDone29 = false;
                        } else {
                            state.slotCount42 = 0;
                            state.hitDone29 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 11) {
                        if (state.slotCount43 < 2) {
                            state.slotCount43++;
                            state.hitDone40 = false;
                        } else {
                            state.slotCount43 = 0;
                            state.hitDone40 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.level == 1) {
                        if (state.slotCount44 <= 0) {
                            state.slotCount44++;
                            state.hitDone8 = false;
                        } else {
                            state.slotCount44 = 0;
                            state.hitDone8 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.level == 7) {
                        if (state.slotCount45 < 0) {
                            state.slotCount45++;
                            state.hitDone33 = false;
                        } else {
                            state.slotCount45 = 0;
                            state.hitDone33 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    break;
            }
        }
        // On release the right soft key moves to screen 7 with selection 2 and stops the music
        // while the game is paused. screen is static, so the
        // change is seen outside this GameState instance.
        if (type == 1) {
            if (keyCode == -7) {
                GameState.screen = 7;
                state.selection = 2;
                state.stopMusic();
            }
        }
    }

    /**
     * Applies a key on screens 5, 6 and 10. Any press (type 0) sets selection 1 whatever the
     * key, which highlights the back button. Of the releases (type 1) only the right soft key has an
     * effect: it sets screen 3 and selection 0, back to the menu with nothing highlighted.
     */
    private void handleBackKey(int type, int keyCode) {

        if (type == 0) {
            state.selection = 1;
        }
        if (type == 1) {
            if (keyCode == -7) {
                GameState.screen = 3;
                state.selection = 0;
            }
        }
    }

	// Action 0 registers hits on the current level's targets and checks the
	// pause button; action 1 handles the pause button and leaves selection 2.
	private boolean handlePointer(int type, int x, int y) {
		// Every target below follows the same tap counter. Its tap count climbs by one per tap until
		// it reaches the threshold in its test, and the tap that finds it at the threshold scores
		// once. That tap then sets the count to 0 and marks the target done. With "< 0" a count at
		// 0 scores on the first tap. With "<= 0" it takes two taps (0 becomes 1, then score). With
		// "< 2" it takes three taps (0, 1, 2, then score).
		if (type == 0) {
			// The tap is matched against a box half the size of targetImages[0] around each hit
			// point, with zero tolerance. All levels use that one image size for every target.
			if (state.level == 0) {
				// The level blocks are separate ifs, but only the one matching level runs. Inside
				// a level the tests form an else-if chain, so one tap scores at most one target,
				// and test order decides which when boxes overlap. Slots 1 and 2 start at the same
				// X and differ only in Y.
				if (overlapsWithTolerance(state.slot0X, state.slot0Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 1;
					if (state.hitCode == 1) {
						// Threshold "< 0": a count at 0 scores 100 on this tap. The done flag then
						// blocks repeats until something else clears it.
						if (state.tapCount1 < 0) {
							state.tapCount1++;
							state.hitDone1 = false;
						} else {
							// The done flag keeps a target from adding to hits and score more
							// than once while its count sits at the threshold.
							if (state.hitDone1 == false) {
								state.tapCount1 = 0;
								state.hitDone1 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot3X, state.slot3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 2;
					if (state.hitCode == 2) {
						if (state.tapCount2 < 0) {
							state.tapCount2++;
							state.hitDone2 = false;
						} else {
							if (state.hitDone2 == false) {
								state.tapCount2 = 0;
								state.hitDone2 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot1X, state.slot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 3;
					if (state.hitCode == 3) {
						if (state.tapCount3 < 0) {
							state.tapCount3++;
							state.hitDone3 = false;
						} else {
							if (state.hitDone3 == false) {
								state.tapCount3 = 0;
								state.hitDone3 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot2X, state.slot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 4;
					if (state.hitCode == 4) {
						if (state.tapCount4 < 0) {
							state.tapCount4++;
							state.hitDone4 = false;
						} else {
							if (state.hitDone4 == false) {
								state.tapCount4 = 0;
								state.hitDone4 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			// Level 1 tests slot 1 before slot 3, so the order differs from level 0. The slot 3 target
			// here needs two taps and is worth 200.
			if (state.level == 1) {
				if (overlapsWithTolerance(state.slot0X, state.slot0Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 5;
					if (state.hitCode == 5) {
						if (state.tapCount5 < 0) {
							state.tapCount5++;
							state.hitDone5 = false;
						} else {
							if (state.hitDone5 == false) {
								state.tapCount5 = 0;
								state.hitDone5 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot1X, state.slot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 6;
					if (state.hitCode == 6) {
						if (state.tapCount6 < 0) {
							state.tapCount6++;
							state.hitDone6 = false;
						} else {
							if (state.hitDone6 == false) {
								state.tapCount6 = 0;
								state.hitDone6 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot2X, state.slot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 7;
					if (state.hitCode == 7) {
						if (state.tapCount7 < 0) {
							state.tapCount7++;
							state.hitDone7 = false;
						} else {
							if (state.hitDone7 == false) {
								state.tapCount7 = 0;
								state.hitDone7 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot3X, state.slot3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 8;
					if (state.hitCode == 8) {
						// "<= 0" needs two taps. After a score the count is back at 0, so the next
						// tap clears the done flag and the target can score again after two more
						// taps.
						if (state.tapCount8 <= 0) {
							state.tapCount8++;
							state.hitDone8 = false;
						} else {
							if (state.hitDone8 == false) {
								state.tapCount8 = 0;
								state.hitDone8 = true;
								state.hits++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			// Level 2's two spin targets, at slots 2 and 3, each need two taps and score 200.
			if (state.level == 2) {
				if (overlapsWithTolerance(state.slot0X, state.slot0Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 9;
					if (state.hitCode == 9) {
						if (state.tapCount9 < 0) {
							state.tapCount9++;
							state.hitDone9 = false;
						} else {
							if (state.hitDone9 == false) {
								state.tapCount9 = 0;
								state.hitDone9 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot1X, state.slot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 10;
					if (state.hitCode == 10) {
						if (state.tapCount10 < 0) {
							state.tapCount10++;
							state.hitDone10 = false;
						} else {
							if (state.hitDone10 == false) {
								state.tapCount10 = 0;
								state.hitDone10 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot3X, state.slot3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 11;
					if (state.hitCode == 11) {
						if (state.tapCount11 <= 0) {
							state.tapCount11++;
							state.hitDone11 = false;
						} else {
							if (state.hitDone11 == false) {
								state.tapCount11 = 0;
								state.hitDone11 = true;
								state.hits++;
								state.score = state.score + 200;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot2X, state.slot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 12;
					if (state.hitCode == 12) {
						if (state.tapCount12 <= 0) {
							state.tapCount12++;
							state.hitDone12 = false;
						} else {
							if (state.hitDone12 == false) {
								state.tapCount12 = 0;
								state.hitDone12 = true;
								state.hits++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			// Level 3 targets on slots 0, 1 and 2 need three taps for 300. The slot 3 target
			// scores 100 on the first tap.
			if (state.level == 3) {
				if (overlapsWithTolerance(state.slot0X, state.slot0Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 13;
					if (state.hitCode == 13) {
						// "< 2": taps 1 and 2 move the count 0 to 1 to 2, and tap 3 scores. Later
						// taps start the count again and clear the done flag, so the target scores
						// again every third tap.
						if (state.tapCount13 < 2) {
							state.tapCount13++;
							state.hitDone13 = false;
						} else {
							if (state.hitDone13 == false) {
								state.tapCount13 = 0;
								state.hitDone13 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot1X, state.slot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 14;
					if (state.hitCode == 14) {
						if (state.tapCount14 < 2) {
							state.tapCount14++;
							state.hitDone14 = false;
						} else {
							if (state.hitDone14 == false) {
								state.tapCount14 = 0;
								state.hitDone14 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot2X, state.slot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 15;
					if (state.hitCode == 15) {
						if (state.tapCount15 < 2) {
							state.tapCount15++;
							state.hitDone15 = false;
						} else {
							if (state.hitDone15 == false) {
								state.tapCount15 = 0;
								state.hitDone15 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot3X, state.slot3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					// This target stores 45 in hitCode, not the next number in sequence. Code that
					// reads hitCode sees 45 for the level-3 slot 3 target.
					state.hitCode = 45;
					if (state.hitCode == 45) {
						if (state.tapCount16 < 0) {
							state.tapCount16++;
							state.hitDone16 = false;
						} else {
							if (state.hitDone16 == false) {
								state.tapCount16 = 0;
								state.hitDone16 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			// Level 4 is the first level to use the altSlot3 point.
			if (state.level == 4) {
				if (overlapsWithTolerance(state.slot0X, state.slot0Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 16;
					if (state.hitCode == 16) {
						if (state.tapCount17 < 0) {
							state.tapCount17++;
							state.hitDone17 = false;
						} else {
							if (state.hitDone17 == false) {
								state.tapCount17 = 0;
								state.hitDone17 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot1X, state.slot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 17;
					if (state.hitCode == 17) {
						if (state.tapCount18 <= 0) {
							state.tapCount18++;
							state.hitDone18 = false;
						} else {
							if (state.hitDone18 == false) {
								state.tapCount18 = 0;
								state.hitDone18 = true;
								state.hits++;
								state.score = state.score + 200;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot2X, state.slot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 18;
					if (state.hitCode == 18) {
						if (state.tapCount19 < 2) {
							state.tapCount19++;
							state.hitDone19 = false;
						} else {
							if (state.hitDone19 == false) {
								state.tapCount19 = 0;
								state.hitDone19 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.altSlot3X, state.altSlot3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					// The altSlot3 target needs three taps for 300. Its box follows altSlot3Y,
					// which is lower than slot 3's font-adjusted Y.
					state.hitCode = 19;
					if (state.hitCode == 19) {
						if (state.tapCount20 < 2) {
							state.tapCount20++;
							state.hitDone20 = false;
						} else {
							if (state.hitDone20 == false) {
								state.tapCount20 = 0;
								state.hitDone20 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				}
			}
			// Level 5 uses altSlot0 and altSlot1. Every target here needs three taps and is worth 300.
			if (state.level == 5) {
				if (overlapsWithTolerance(state.altSlot0X, state.altSlot0Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 20;
					if (state.hitCode == 20) {
						if (state.tapCount21 < 2) {
							state.tapCount21++;
							state.hitDone21 = false;
						} else {
							if (state.hitDone21 == false) {
								state.tapCount21 = 0;
								state.hitDone21 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.altSlot1X, state.altSlot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 21;
					if (state.hitCode == 21) {
						if (state.tapCount22 < 2) {
							state.tapCount22++;
							state.hitDone22 = false;
						} else {
							if (state.hitDone22 == false) {
								state.tapCount22 = 0;
								state.hitDone22 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot2X, state.slot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 22;
					if (state.hitCode == 22) {
						if (state.tapCount23 < 2) {
							state.tapCount23++;
							state.hitDone23 = false;
						} else {
							if (state.hitDone23 == false) {
								state.tapCount23 = 0;
								state.hitDone23 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot3X, state.slot3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 23;
					if (state.hitCode == 23) {
						if (state.tapCount24 < 2) {
							state.tapCount24++;
							state.hitDone24 = false;
						} else {
							if (state.hitDone24 == false) {
								state.tapCount24 = 0;
								state.hitDone24 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				}
			}
			// On levels 6 and 9 the altSlot2 target takes 50 points off on the first tap but still
			// adds to hits. The score can therefore drop below zero.
			if (state.level == 6) {
				if (overlapsWithTolerance(state.altSlot2X, state.altSlot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 24;
					if (state.hitCode == 24) {
						if (state.tapCount25 < 0) {
							state.tapCount25++;
							state.hitDone25 = false;
						} else {
							if (state.hitDone25 == false) {
								state.tapCount25 = 0;
								state.hitDone25 = true;
								state.hits++;
								// This is a subtraction. Tapping this target lowers the score
								// while still counting as a hit in hits.
								state.score = state.score - 50;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot0X, state.slot0Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					// The spin targets at slots 0 and 1 need two taps for 200, and the idle ones
					// at slots 2 and 3 need three for 300. Starting from counters at 0, clearing
					// all five level 6 targets by pointer takes 1 + 2 + 2 + 3 + 3 = 11 taps and
					// scores -50 + 200 + 200 + 300 + 300 = 950.
					state.hitCode = 25;
					if (state.hitCode == 25) {
						if (state.tapCount26 <= 0) {
							state.tapCount26++;
							state.hitDone26 = false;
						} else {
							if (state.hitDone26 == false) {
								state.tapCount26 = 0;
								state.hitDone26 = true;
								state.hits++;
								state.score = state.score + 200;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot1X, state.slot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 26;
					if (state.hitCode == 26) {
						if (state.tapCount27 <= 0) {
							state.tapCount27++;
							state.hitDone27 = false;
						} else {
							if (state.hitDone27 == false) {
								state.tapCount27 = 0;
								state.hitDone27 = true;
								state.hits++;
								state.score = state.score + 200;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot2X, state.slot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 27;
					if (state.hitCode == 27) {
						if (state.tapCount28 < 2) {
							state.tapCount28++;
							state.hitDone28 = false;
						} else {
							if (state.hitDone28 == false) {
								state.tapCount28 = 0;
								state.hitDone28 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot3X, state.slot3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 28;
					if (state.hitCode == 28) {
						if (state.tapCount29 < 2) {
							state.tapCount29++;
							state.hitDone29 = false;
						} else {
							if (state.hitDone29 == false) {
								state.tapCount29 = 0;
								state.hitDone29 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				}
			}
			// Level 7 alternates three-tap idle targets at slots 0 and 2 with one-tap walking
			// targets at slots 1 and 3, for 300 + 100 + 300 + 100 = 800 in 8 taps.
			if (state.level == 7) {
				if (overlapsWithTolerance(state.slot0X, state.slot0Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 29;
					if (state.hitCode == 29) {
						if (state.tapCount30 < 2) {
							state.tapCount30++;
							state.hitDone30 = false;
						} else {
							if (state.hitDone30 == false) {
								state.tapCount30 = 0;
								state.hitDone30 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot1X, state.slot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 30;
					if (state.hitCode == 30) {
						if (state.tapCount31 < 0) {
							state.tapCount31++;
							state.hitDone31 = false;
						} else {
							if (state.hitDone31 == false) {
								state.tapCount31 = 0;
								state.hitDone31 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot2X, state.slot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 31;
					if (state.hitCode == 31) {
						if (state.tapCount32 < 2) {
							state.tapCount32++;
							state.hitDone32 = false;
						} else {
							if (state.hitDone32 == false) {
								state.tapCount32 = 0;
								state.hitDone32 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot3X, state.slot3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 32;
					if (state.hitCode == 32) {
						if (state.tapCount33 < 0) {
							state.tapCount33++;
							state.hitDone33 = false;
						} else {
							if (state.hitDone33 == false) {
								state.tapCount33 = 0;
								state.hitDone33 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			// Levels 8 to 15 have only one or two targets each.
			if (state.level == 8) {
				if (overlapsWithTolerance(state.slot2X, state.slot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					// Level 8 tests slot 2 before slot 1. One tap at slot 2 (100) and two at slot
					// 1 (200) reach its zombieCount of 2.
					state.hitCode = 33;
					if (state.hitCode == 33) {
						if (state.tapCount34 < 0) {
							state.tapCount34++;
							state.hitDone34 = false;
						} else {
							if (state.hitDone34 == false) {
								state.tapCount34 = 0;
								state.hitDone34 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot1X, state.slot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 34;
					if (state.hitCode == 34) {
						if (state.tapCount35 <= 0) {
							state.tapCount35++;
							state.hitDone35 = false;
						} else {
							if (state.hitDone35 == false) {
								state.tapCount35 = 0;
								state.hitDone35 = true;
								state.hits++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			// Level 9 pairs the 50-point penalty target at altSlot2 with a two-tap 200 target at
			// slot 1. Both hits clear the round, for a net 150 in 3 taps.
			if (state.level == 9) {
				if (overlapsWithTolerance(state.altSlot2X, state.altSlot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 35;
					if (state.hitCode == 35) {
						if (state.tapCount36 < 0) {
							state.tapCount36++;
							state.hitDone36 = false;
						} else {
							if (state.hitDone36 == false) {
								state.tapCount36 = 0;
								state.hitDone36 = true;
								state.hits++;
								state.score = state.score - 50;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot1X, state.slot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 36;
					if (state.hitCode == 36) {
						if (state.tapCount37 <= 0) {
							state.tapCount37++;
							state.hitDone37 = false;
						} else {
							if (state.hitDone37 == false) {
								state.tapCount37 = 0;
								state.hitDone37 = true;
								state.hits++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			// Both level 10 targets need three taps and score 300. The altSlot1 target is drawn
			// whatever its flag holds, so it stays in view after it scores.
			if (state.level == 10) {
				if (overlapsWithTolerance(state.slot2X, state.slot2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 37;
					if (state.hitCode == 37) {
						if (state.tapCount38 < 2) {
							state.tapCount38++;
							state.hitDone38 = false;
						} else {
							if (state.hitDone38 == false) {
								state.tapCount38 = 0;
								state.hitDone38 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.altSlot1X, state.altSlot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 38;
					if (state.hitCode == 38) {
						if (state.tapCount39 < 2) {
							state.tapCount39++;
							state.hitDone39 = false;
						} else {
							if (state.hitDone39 == false) {
								state.tapCount39 = 0;
								state.hitDone39 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				}
			}
			// On level 11, the altSlot3 target needs three taps and the slot 1 target two.
			// paintSprites then adds 300 on each of the 5 repaints of the altSlot3 hit frame.
			if (state.level == 11) {
				if (overlapsWithTolerance(state.altSlot3X, state.altSlot3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 39;
					if (state.hitCode == 39) {
						if (state.tapCount40 < 2) {
							state.tapCount40++;
							state.hitDone40 = false;
						} else {
							if (state.hitDone40 == false) {
								state.tapCount40 = 0;
								state.hitDone40 = true;
								state.hits++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.slot1X, state.slot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 40;
					if (state.hitCode == 40) {
						if (state.tapCount41 <= 0) {
							state.tapCount41++;
							state.hitDone41 = false;
						} else {
							if (state.hitDone41 == false) {
								state.tapCount41 = 0;
								state.hitDone41 = true;
								state.hits++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			// Level 12 has one walking target at slot 1 that scores 100 on the first tap, which
			// alone reaches its zombieCount of 1.
			if (state.level == 12) {
				if (overlapsWithTolerance(state.slot1X, state.slot1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 41;
					if (state.hitCode == 41) {
						if (state.tapCount42 < 0) {
							state.tapCount42++;
							state.hitDone42 = false;
						} else {
							if (state.hitDone42 == false) {
								state.tapCount42 = 0;
								state.hitDone42 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			// Level 13's one target needs two taps for 200. Reaching level 13 also starts
			// paintGameplay's count toward the win screen, which follows once transitionDelay
			// passes 2, whatever the tapping does.
			if (state.level == 13) {
				if (overlapsWithTolerance(state.slot0X, state.slot0Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 42;
					if (state.hitCode == 42) {
						if (state.tapCount43 <= 0) {
							state.tapCount43++;
							state.hitDone43 = false;
						} else {
							if (state.hitDone43 == false) {
								state.tapCount43 = 0;
								state.hitDone43 = true;
								state.hits++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			if (state.level == 14) {
				if (overlapsWithTolerance(state.slot0X, state.slot0Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 43;
					if (state.hitCode == 43) {
						if (state.tapCount44 < 0) {
							state.tapCount44++;
							state.hitDone44 = false;
						} else {
							if (state.hitDone44 == false) {
								state.tapCount44 = 0;
								state.hitDone44 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			if (state.level == 15) {
				if (overlapsWithTolerance(state.slot0X, state.slot0Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 44;
					if (state.hitCode == 44) {
						if (state.tapCount45 < 0) {
							state.tapCount45++;
							state.hitDone45 = false;
						} else {
							if (state.hitDone45 == false) {
								state.tapCount45 = 0;
								state.hitDone45 = true;
								state.hits++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			// The pause button is drawn one image size up and to the left of (screenWidth, screenHeight / 7).
			// screenHeight is divided by 7 with integer division, so a screenHeight of 20 gives a top edge
			// offset of 2, not 2.86.
			if (pointInRect(-state.pauseButton[0].getWidth() + state.screenWidth,
					-state.pauseButton[0].getHeight() + state.screenHeight / 7,
					state.pauseButton[0].getWidth(),
					state.pauseButton[0].getHeight(), x, y)) {
				// Pressing the pause button during action 0 highlights it (selection 5) even if the same tap
				// also scored a target above.
				state.selection = 5;
			}
		}
		if (type == 1) {
			if (pointInRect(-state.pauseButton[0].getWidth() + state.screenWidth,
					-state.pauseButton[0].getHeight() + state.screenHeight / 7,
					state.pauseButton[0].getWidth(),
					state.pauseButton[0].getHeight(), x, y)) {
				// screen is static, so setting it changes every GameState, not only this
				// instance.
				GameState.screen = 7;
				state.stopMusic();
			}
			// This runs whether or not the pause button was hit.
			state.selection = 2;
		}
		return true;
	}

	// Stretches the image by scaleX across and scaleY down.
	private static Image scaleImage(final Image image, final double scaleX,
			final double scaleY) {
		// A nearest-neighbour resize: each destination pixel copies one source pixel, and the
		// source position moves by a whole step plus a carried remainder, as in a line-drawing
		// walk. A new image is built on every call, and paintGameplay calls this every frame for
		// the health bar.
		final int srcWidth = image.getWidth();
		final int srcHeight = image.getHeight();
		// Sizes are truncated: 10.3 times a 10-pixel width gives 103, and times 7 gives 72.1, so
		// 72. A product that truncates to 0 makes the division and remainder below throw
		// ArithmeticException.
		final int dstWidth = (int) (scaleX * srcWidth);
		final int dstHeight = (int) (scaleY * srcHeight);

		final int[] srcData = new int[srcWidth * srcHeight];
		// getRGB fills srcData row by row with srcWidth ints per row, so index y * srcWidth + x
		// holds pixel (x, y) and srcPos can walk rows by adding srcWidth.
		image.getRGB(srcData, 0, srcWidth, 0, 0, srcWidth, srcHeight);
		final int[] dstData = new int[dstWidth * dstHeight];

		int srcRem = 0;
		int srcPos = 0;
		int dstPos = 0;
		// dx1 and dy1 set the step between rows. After each destination row, srcPos skips
		// srcHeight / dstHeight - 1 extra rows, plus one more each time the carried remainder
		// srcHeight % dstHeight reaches dstHeight. With scaleY 1.0 both are 0, so each source row
		// is used once. dx2 and dy2 do the same along a row.
		final int dx1 = srcHeight / dstHeight * srcWidth - srcWidth;
		final int dy1 = srcHeight % dstHeight;
		// When stretching wider, dx2 is 0 and dy2 is srcWidth. For 10 to 103, xRem gains 10 per
		// pixel and srcPos moves on each time xRem reaches 103. Each source pixel is copied 10 or
		// 11 times, the first one 11, for 103 copies in all.
		final int dx2 = srcWidth / dstWidth;
		final int dy2 = srcWidth % dstWidth;
		for (int yDst = dstHeight; yDst > 0; --yDst) {
			int xRem = 0;
			for (int xDst = dstWidth; xDst > 0; --xDst) {
				dstData[dstPos++] = srcData[srcPos];
				srcPos += dx2;
				xRem += dy2;
				if (xRem >= dstWidth) {
					xRem -= dstWidth;
					srcPos += 1;
				}
			}
			// A whole row of steps moves srcPos exactly srcWidth ahead, because dx2 * dstWidth
			// plus the carries from dy2 adds up to srcWidth. In the 10 to 103 example, the tenth
			// carry comes on the 103rd pixel, which leaves srcPos at the start of the next row
			// before dx1 is added.
			srcPos += dx1;
			srcRem += dy1;
			if (srcRem >= dstHeight) {
				srcRem -= dstHeight;
				srcPos += srcWidth;
			}
		}

		// With processAlpha true, the alpha byte of each copied ARGB pixel is kept, so transparent
		// pixels of the source stay transparent in the stretched bar.
		return Image.createRGBImage(dstData, dstWidth, dstHeight, true);
	}

	// Draws a number from the digit strip image, which holds ten glyphs of equal width.
	private void drawNumber(final Graphics g, final int number, final int x,
			final int y) {
		// Each character of the decimal string picks glyph char - '0' from a strip of ten equal
		// cells, and character i is drawn at x + i * cellWidth. With a 100-pixel strip, 305 draws
		// cells 3, 0 and 5, taken from source x 30, 0 and 50, at x, x + 10 and x + 20. number is
		// expected to be zero or more, since a minus sign gives an index outside 0 to 9.
		final String str = "" + number;
		for (int i = 0; i < str.length(); i++) {
			final int index = str.charAt(i) - '0';
			// The products are taken before dividing by 10. With a 105-pixel strip, cell 3 starts
			// at 315 / 10 = 31, while each cell is 105 / 10 = 10 wide.
			g.drawRegion(state.digitImages, index * state.digitImages.getWidth() / 10,
					0, state.digitImages.getWidth() / 10,
					state.digitImages.getHeight(), 0, x + i
							* state.digitImages.getWidth() / 10, y,
					0);
		}
	}
}
