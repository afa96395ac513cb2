package SelneDor;

import java.util.Random;

import javax.microedition.lcdui.Canvas;

// Game canvas: sets up the shared game state and the score store, and resets the round state.
public final class GameCanvas extends Canvas implements Runnable
{
	private SelneDorMidlet midlet;
	private GameState state;
	private Random random = new Random();
	private SaveStore scores;

	GameCanvas(SelneDorMidlet midlet)
	{
		this.midlet = midlet;
		this.state = new GameState();
		// Full-screen mode must be set before the width and height are read further down, because
		// switching modes can change the canvas size.
		setFullScreenMode(true);
		// init() runs before the score store is touched, so state.highScore already holds its
		// starting value when the empty store is seeded below.
		this.state.init();
		this.scores = new SaveStore();
		// first start: create the record store with a default high score
		if (this.scores.count() == 0)
		{
			// The first record added here is the one readSlot(1) reads back as the selected level.
			this.scores.add("1");
			this.scores.write("" + this.state.highScore);
			// The store is closed after seeding, yet it is read right after. This relies on
			// SaveStore reopening as needed.
			this.scores.close();
		}
		// This overwrites the default from init() with whatever is stored, so a saved score always
		// wins over the built-in one.
		this.state.highScore = this.scores.readInt();
		this.state.selectedLevel = this.scores.readSlot(1);
		// Screen size is taken from the canvas, not fixed, so layout code reading these fields
		// adapts to the device.
		this.state.screenWidth = this.getWidth();
		this.state.screenHeight = this.getHeight();
		// screenId is static, so this sets the starting screen for every GameState, not only this
		// instance.
		GameState.screenId = 1;
		// Stage and difficulty are set before resetGame() so that it sees the starting stage.
		this.state.stage = 0;
		this.state.difficulty = 3;
		this.resetGame();
	}

	// Puts every per-round counter, position, speed and flag back to its starting value.
	private void resetState()
	{
		this.state.stateInt1 = 0;
		this.state.stateInt2 = 0;
		this.state.stateInt3 = 0;
		this.state.stateInt4 = 0;
		this.state.stateInt5 = 0;
		this.state.stateInt6 = 0;
		this.state.stateInt7 = 0;
		this.state.stateInt8 = 0;
		this.state.stateInt9 = 0;
		this.state.stateInt10 = 0;
		this.state.stateInt11 = 0;
		this.state.stateInt12 = 0;
		this.state.stateInt13 = 0;
		this.state.stateInt14 = 0;
		this.state.stateInt15 = 0;
		this.state.stateInt16 = 0;
		this.state.stateInt17 = 0;
		this.state.stateInt18 = 0;
		this.state.stateInt19 = 0;
		this.state.stateInt20 = 0;
		this.state.stateInt21 = 0;
		this.state.stateInt22 = 0;
		this.state.stateInt23 = 0;
		this.state.stateInt24 = 0;
		this.state.stateInt25 = 0;
		this.state.stateInt26 = 0;
		this.state.stateInt27 = 0;
		this.state.stateInt28 = 0;
		this.state.stateInt29 = 0;
		this.state.stateInt30 = 0;
		this.state.stateInt31 = 0;
		this.state.stateInt32 = 0;
		this.state.stateInt33 = 0;
		this.state.stateInt34 = 0;
		this.state.stateInt35 = 0;
		this.state.stateInt36 = 0;
		this.state.stateInt37 = 0;
		this.state.stateInt38 = 0;
		this.state.stateInt39 = 0;
		this.state.stateInt40 = 0;
		this.state.stateInt41 = 0;
		this.state.stateInt42 = 0;
		this.state.stateInt43 = 0;
		this.state.stateInt44 = 0;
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
		// These values are whole multiples of the width of stateSprites[0]. With a 10-pixel-wide
		// sprite they come to 260, 250, 250 and 240. That sprite must already be loaded, or this
		// line throws a NullPointerException.
		this.state.stateInt109 = this.state.stateSprites[0].getWidth() * 26;
		// These values cycle through 26, 25 and 24 sprite widths, so changing the sprite image
		// shifts all of them together.
		this.state.stateInt110 = this.state.stateSprites[0].getWidth() * 25;
		this.state.stateInt111 = this.state.stateSprites[0].getWidth() * 25;
		this.state.stateInt112 = this.state.stateSprites[0].getWidth() * 24;
		this.state.stateInt113 = this.state.stateSprites[0].getWidth() * 26;
		this.state.stateInt114 = this.state.stateSprites[0].getWidth() * 25;
		this.state.stateInt115 = this.state.stateSprites[0].getWidth() * 25;
		this.state.stateInt116 = this.state.stateSprites[0].getWidth() * 24;
		this.state.stateInt117 = this.state.stateSprites[0].getWidth() * 26;
		this.state.stateInt118 = this.state.stateSprites[0].getWidth() * 25;
		this.state.stateInt119 = this.state.stateSprites[0].getWidth() * 26;
		this.state.stateInt120 = this.state.stateSprites[0].getWidth() * 25;
		this.state.stateInt121 = this.state.stateSprites[0].getWidth() * 26;
		this.state.stateInt122 = 0;
		if (this.state.stage < 9)
		{
			// the random offset is drawn but not used
			int offsetY = random.nextInt() % 105 + 125;
		}
		// This is the only float that does not start at 0 or 1. The remaining floats alternate 0.0
		// and 1.0 in pairs.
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
		this.state.stateBool1 = false;
		this.state.stateBool2 = false;
		this.state.stateBool3 = false;
		this.state.stateBool4 = false;
		this.state.stateBool5 = false;
		this.state.stateBool6 = false;
		this.state.stateBool7 = false;
		this.state.stateBool8 = false;
		this.state.stateBool9 = false;
		this.state.stateBool10 = false;
		this.state.stateBool11 = false;
		this.state.stateBool12 = false;
		this.state.stateBool13 = false;
		this.state.stateBool14 = false;
		this.state.stateBool15 = false;
		this.state.stateBool16 = false;
		this.state.stateBool17 = false;
		this.state.stateBool18 = false;
		this.state.stateBool19 = false;
		this.state.stateBool20 = false;
		this.state.stateBool21 = false;
		this.state.stateBool22 = false;
		this.state.stateBool23 = false;
		this.state.stateBool24 = false;
		this.state.stateBool25 = false;
		this.state.stateBool26 = false;
		this.state.stateBool27 = false;
		this.state.stateBool28 = false;
		this.state.stateBool29 = false;
		this.state.stateBool30 = false;
		this.state.stateBool31 = false;
		this.state.stateBool32 = false;
		this.state.stateBool33 = false;
		this.state.stateBool34 = false;
		this.state.stateBool35 = false;
		this.state.stateBool36 = false;
		this.state.stateBool37 = false;
		this.state.stateBool38 = false;
		this.state.stateBool39 = false;
		this.state.stateBool40 = false;
		this.state.stateBool41 = false;
		this.state.stateBool42 = false;
		this.state.stateBool43 = false;
		this.state.stateBool44 = false;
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
		// These four counters are reset last, after the flags, and so also start each round at
		// zero.
		this.state.stateInt123 = 0;
		this.state.stateInt124 = 0;
		this.state.stateInt125 = 0;
		this.state.stateInt126 = 0;
	}
}
