package SelneDor;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Main game canvas.
public final class GameCanvas extends Canvas implements Runnable {
	private SelneDor_2 midlet;
	private GameState state;

	// Action 0 registers hits on the current stage's targets and checks the
	// back button; action 1 handles the back button and returns to screen 2.
	private boolean handlePointer(int t, int x, int y) {
		// Every target below follows the same tap counter. Its timer climbs by one per tap until
		// it reaches the threshold in its test, and the tap that finds it at the threshold scores
		// once. That tap then sets the timer to 0 and marks the target done. With "< 0" a timer at
		// 0 scores on the first tap. With "<= 0" it takes two taps (0 becomes 1, then score). With
		// "< 2" it takes three taps (0, 1, 2, then score).
		if (t == 0) {
			// The tap is matched against a box half the size of targetImages[0] around each hit
			// point, with zero tolerance. All stages use that one image size for every target.
			if (state.stage == 0) {
				if (overlapsWithTolerance(state.hit1X, state.hit1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					// hitCode records which target was tapped last. The check right after it
					// always passes because the value was just set.
					state.hitCode = 1;
					if (state.hitCode == 1) {
						// Threshold "< 0": a timer at 0 scores 100 on this tap. The done flag then
						// blocks repeats until something else clears it.
						if (state.hitTimer1 < 0) {
							state.hitTimer1++;
							state.hitDone1 = false;
						} else {
							// The done flag keeps a target from adding to hitTotal and score more
							// than once while its timer sits at the threshold.
							if (state.hitDone1 == false) {
								state.hitTimer1 = 0;
								state.hitDone1 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit2X, state.hit2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 2;
					if (state.hitCode == 2) {
						if (state.hitTimer2 < 0) {
							state.hitTimer2++;
							state.hitDone2 = false;
						} else {
							if (state.hitDone2 == false) {
								state.hitTimer2 = 0;
								state.hitDone2 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit3X, state.hit3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 3;
					if (state.hitCode == 3) {
						if (state.hitTimer3 < 0) {
							state.hitTimer3++;
							state.hitDone3 = false;
						} else {
							if (state.hitDone3 == false) {
								state.hitTimer3 = 0;
								state.hitDone3 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit4X, state.hit4Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 4;
					if (state.hitCode == 4) {
						if (state.hitTimer4 < 0) {
							state.hitTimer4++;
							state.hitDone4 = false;
						} else {
							if (state.hitDone4 == false) {
								state.hitTimer4 = 0;
								state.hitDone4 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			// Stage 1 tests hit3 before hit2, so the order differs from stage 0. The hit2 target
			// here needs two taps and is worth 200.
			if (state.stage == 1) {
				if (overlapsWithTolerance(state.hit1X, state.hit1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 5;
					if (state.hitCode == 5) {
						if (state.hitTimer5 < 0) {
							state.hitTimer5++;
							state.hitDone5 = false;
						} else {
							if (state.hitDone5 == false) {
								state.hitTimer5 = 0;
								state.hitDone5 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit3X, state.hit3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 6;
					if (state.hitCode == 6) {
						if (state.hitTimer6 < 0) {
							state.hitTimer6++;
							state.hitDone6 = false;
						} else {
							if (state.hitDone6 == false) {
								state.hitTimer6 = 0;
								state.hitDone6 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit4X, state.hit4Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 7;
					if (state.hitCode == 7) {
						if (state.hitTimer7 < 0) {
							state.hitTimer7++;
							state.hitDone7 = false;
						} else {
							if (state.hitDone7 == false) {
								state.hitTimer7 = 0;
								state.hitDone7 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit2X, state.hit2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 8;
					if (state.hitCode == 8) {
						// "<= 0" needs two taps. After a score the timer is back at 0, so the next
						// tap clears the done flag and the target can score again after two more
						// taps.
						if (state.hitTimer8 <= 0) {
							state.hitTimer8++;
							state.hitDone8 = false;
						} else {
							if (state.hitDone8 == false) {
								state.hitTimer8 = 0;
								state.hitDone8 = true;
								state.hitTotal++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			if (state.stage == 2) {
				if (overlapsWithTolerance(state.hit1X, state.hit1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 9;
					if (state.hitCode == 9) {
						if (state.hitTimer9 < 0) {
							state.hitTimer9++;
							state.hitDone9 = false;
						} else {
							if (state.hitDone9 == false) {
								state.hitTimer9 = 0;
								state.hitDone9 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit3X, state.hit3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 10;
					if (state.hitCode == 10) {
						if (state.hitTimer10 < 0) {
							state.hitTimer10++;
							state.hitDone10 = false;
						} else {
							if (state.hitDone10 == false) {
								state.hitTimer10 = 0;
								state.hitDone10 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit2X, state.hit2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 11;
					if (state.hitCode == 11) {
						if (state.hitTimer11 <= 0) {
							state.hitTimer11++;
							state.hitDone11 = false;
						} else {
							if (state.hitDone11 == false) {
								state.hitTimer11 = 0;
								state.hitDone11 = true;
								state.hitTotal++;
								state.score = state.score + 200;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit4X, state.hit4Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 12;
					if (state.hitCode == 12) {
						if (state.hitTimer12 <= 0) {
							state.hitTimer12++;
							state.hitDone12 = false;
						} else {
							if (state.hitDone12 == false) {
								state.hitTimer12 = 0;
								state.hitDone12 = true;
								state.hitTotal++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			// Stage 3 targets on hit1, hit3 and hit4 need three taps for 300. The hit2 target
			// scores 100 on the first tap.
			if (state.stage == 3) {
				if (overlapsWithTolerance(state.hit1X, state.hit1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 13;
					if (state.hitCode == 13) {
						// "< 2": taps 1 and 2 move the timer 0 to 1 to 2, and tap 3 scores. Later
						// taps start the count again and clear the done flag, so the target scores
						// again every third tap.
						if (state.hitTimer13 < 2) {
							state.hitTimer13++;
							state.hitDone13 = false;
						} else {
							if (state.hitDone13 == false) {
								state.hitTimer13 = 0;
								state.hitDone13 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit3X, state.hit3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 14;
					if (state.hitCode == 14) {
						if (state.hitTimer14 < 2) {
							state.hitTimer14++;
							state.hitDone14 = false;
						} else {
							if (state.hitDone14 == false) {
								state.hitTimer14 = 0;
								state.hitDone14 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit4X, state.hit4Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 15;
					if (state.hitCode == 15) {
						if (state.hitTimer15 < 2) {
							state.hitTimer15++;
							state.hitDone15 = false;
						} else {
							if (state.hitDone15 == false) {
								state.hitTimer15 = 0;
								state.hitDone15 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit2X, state.hit2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					// This target stores 45 in hitCode, not the next number in sequence. Code that
					// reads hitCode sees 45 for the stage-3 hit2 target.
					state.hitCode = 45;
					if (state.hitCode == 45) {
						if (state.hitTimer16 < 0) {
							state.hitTimer16++;
							state.hitDone16 = false;
						} else {
							if (state.hitDone16 == false) {
								state.hitTimer16 = 0;
								state.hitDone16 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			// Stage 4 is the first stage to use the hit5 point.
			if (state.stage == 4) {
				if (overlapsWithTolerance(state.hit1X, state.hit1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 16;
					if (state.hitCode == 16) {
						if (state.hitTimer17 < 0) {
							state.hitTimer17++;
							state.hitDone17 = false;
						} else {
							if (state.hitDone17 == false) {
								state.hitTimer17 = 0;
								state.hitDone17 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit3X, state.hit3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 17;
					if (state.hitCode == 17) {
						if (state.hitTimer18 <= 0) {
							state.hitTimer18++;
							state.hitDone18 = false;
						} else {
							if (state.hitDone18 == false) {
								state.hitTimer18 = 0;
								state.hitDone18 = true;
								state.hitTotal++;
								state.score = state.score + 200;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit4X, state.hit4Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 18;
					if (state.hitCode == 18) {
						if (state.hitTimer19 < 2) {
							state.hitTimer19++;
							state.hitDone19 = false;
						} else {
							if (state.hitDone19 == false) {
								state.hitTimer19 = 0;
								state.hitDone19 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit5X, state.hit5Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 19;
					if (state.hitCode == 19) {
						if (state.hitTimer20 < 2) {
							state.hitTimer20++;
							state.hitDone20 = false;
						} else {
							if (state.hitDone20 == false) {
								state.hitTimer20 = 0;
								state.hitDone20 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				}
			}
			// Stage 5 uses hit6 and hit7. Every target here needs three taps and is worth 300.
			if (state.stage == 5) {
				if (overlapsWithTolerance(state.hit6X, state.hit6Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 20;
					if (state.hitCode == 20) {
						if (state.hitTimer21 < 2) {
							state.hitTimer21++;
							state.hitDone21 = false;
						} else {
							if (state.hitDone21 == false) {
								state.hitTimer21 = 0;
								state.hitDone21 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit7X, state.hit7Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 21;
					if (state.hitCode == 21) {
						if (state.hitTimer22 < 2) {
							state.hitTimer22++;
							state.hitDone22 = false;
						} else {
							if (state.hitDone22 == false) {
								state.hitTimer22 = 0;
								state.hitDone22 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit4X, state.hit4Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 22;
					if (state.hitCode == 22) {
						if (state.hitTimer23 < 2) {
							state.hitTimer23++;
							state.hitDone23 = false;
						} else {
							if (state.hitDone23 == false) {
								state.hitTimer23 = 0;
								state.hitDone23 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit2X, state.hit2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 23;
					if (state.hitCode == 23) {
						if (state.hitTimer24 < 2) {
							state.hitTimer24++;
							state.hitDone24 = false;
						} else {
							if (state.hitDone24 == false) {
								state.hitTimer24 = 0;
								state.hitDone24 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				}
			}
			// On stages 6 and 9 the hit8 target takes 50 points off on the first tap but still
			// adds to hitTotal. The score can therefore drop below zero.
			if (state.stage == 6) {
				if (overlapsWithTolerance(state.hit8X, state.hit8Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 24;
					if (state.hitCode == 24) {
						if (state.hitTimer25 < 0) {
							state.hitTimer25++;
							state.hitDone25 = false;
						} else {
							if (state.hitDone25 == false) {
								state.hitTimer25 = 0;
								state.hitDone25 = true;
								state.hitTotal++;
								// This is a subtraction. Tapping this target lowers the score
								// while still counting as a hit in hitTotal.
								state.score = state.score - 50;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit1X, state.hit1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 25;
					if (state.hitCode == 25) {
						if (state.hitTimer26 <= 0) {
							state.hitTimer26++;
							state.hitDone26 = false;
						} else {
							if (state.hitDone26 == false) {
								state.hitTimer26 = 0;
								state.hitDone26 = true;
								state.hitTotal++;
								state.score = state.score + 200;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit3X, state.hit3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 26;
					if (state.hitCode == 26) {
						if (state.hitTimer27 <= 0) {
							state.hitTimer27++;
							state.hitDone27 = false;
						} else {
							if (state.hitDone27 == false) {
								state.hitTimer27 = 0;
								state.hitDone27 = true;
								state.hitTotal++;
								state.score = state.score + 200;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit4X, state.hit4Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 27;
					if (state.hitCode == 27) {
						if (state.hitTimer28 < 2) {
							state.hitTimer28++;
							state.hitDone28 = false;
						} else {
							if (state.hitDone28 == false) {
								state.hitTimer28 = 0;
								state.hitDone28 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit2X, state.hit2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 28;
					if (state.hitCode == 28) {
						if (state.hitTimer29 < 2) {
							state.hitTimer29++;
							state.hitDone29 = false;
						} else {
							if (state.hitDone29 == false) {
								state.hitTimer29 = 0;
								state.hitDone29 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				}
			}
			if (state.stage == 7) {
				if (overlapsWithTolerance(state.hit1X, state.hit1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 29;
					if (state.hitCode == 29) {
						if (state.hitTimer30 < 2) {
							state.hitTimer30++;
							state.hitDone30 = false;
						} else {
							if (state.hitDone30 == false) {
								state.hitTimer30 = 0;
								state.hitDone30 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit3X, state.hit3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 30;
					if (state.hitCode == 30) {
						if (state.hitTimer31 < 0) {
							state.hitTimer31++;
							state.hitDone31 = false;
						} else {
							if (state.hitDone31 == false) {
								state.hitTimer31 = 0;
								state.hitDone31 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit4X, state.hit4Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 31;
					if (state.hitCode == 31) {
						if (state.hitTimer32 < 2) {
							state.hitTimer32++;
							state.hitDone32 = false;
						} else {
							if (state.hitDone32 == false) {
								state.hitTimer32 = 0;
								state.hitDone32 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit2X, state.hit2Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 32;
					if (state.hitCode == 32) {
						if (state.hitTimer33 < 0) {
							state.hitTimer33++;
							state.hitDone33 = false;
						} else {
							if (state.hitDone33 == false) {
								state.hitTimer33 = 0;
								state.hitDone33 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			// Stages 8 to 15 have only one or two targets each.
			if (state.stage == 8) {
				if (overlapsWithTolerance(state.hit4X, state.hit4Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 33;
					if (state.hitCode == 33) {
						if (state.hitTimer34 < 0) {
							state.hitTimer34++;
							state.hitDone34 = false;
						} else {
							if (state.hitDone34 == false) {
								state.hitTimer34 = 0;
								state.hitDone34 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit3X, state.hit3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 34;
					if (state.hitCode == 34) {
						if (state.hitTimer35 <= 0) {
							state.hitTimer35++;
							state.hitDone35 = false;
						} else {
							if (state.hitDone35 == false) {
								state.hitTimer35 = 0;
								state.hitDone35 = true;
								state.hitTotal++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			if (state.stage == 9) {
				if (overlapsWithTolerance(state.hit8X, state.hit8Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 35;
					if (state.hitCode == 35) {
						if (state.hitTimer36 < 0) {
							state.hitTimer36++;
							state.hitDone36 = false;
						} else {
							if (state.hitDone36 == false) {
								state.hitTimer36 = 0;
								state.hitDone36 = true;
								state.hitTotal++;
								state.score = state.score - 50;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit3X, state.hit3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 36;
					if (state.hitCode == 36) {
						if (state.hitTimer37 <= 0) {
							state.hitTimer37++;
							state.hitDone37 = false;
						} else {
							if (state.hitDone37 == false) {
								state.hitTimer37 = 0;
								state.hitDone37 = true;
								state.hitTotal++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			if (state.stage == 10) {
				if (overlapsWithTolerance(state.hit4X, state.hit4Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 37;
					if (state.hitCode == 37) {
						if (state.hitTimer38 < 2) {
							state.hitTimer38++;
							state.hitDone38 = false;
						} else {
							if (state.hitDone38 == false) {
								state.hitTimer38 = 0;
								state.hitDone38 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit7X, state.hit7Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					// This branch counts taps on hitTimer39 but sets and tests hitDone3. Its done
					// state is therefore shared with the stage-0 hit3 target.
					state.hitCode = 38;
					if (state.hitCode == 38) {
						if (state.hitTimer39 < 2) {
							state.hitTimer39++;
							state.hitDone3 = false;
						} else {
							if (state.hitDone3 == false) {
								state.hitTimer39 = 0;
								state.hitDone3 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				}
			}
			if (state.stage == 11) {
				if (overlapsWithTolerance(state.hit5X, state.hit5Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 39;
					if (state.hitCode == 39) {
						if (state.hitTimer40 < 2) {
							state.hitTimer40++;
							state.hitDone40 = false;
						} else {
							if (state.hitDone40 == false) {
								state.hitTimer40 = 0;
								state.hitDone40 = true;
								state.hitTotal++;
								state.score = state.score + 300;
							}
						}
					}
				} else if (overlapsWithTolerance(state.hit3X, state.hit3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 40;
					if (state.hitCode == 40) {
						if (state.hitTimer41 <= 0) {
							state.hitTimer41++;
							state.hitDone41 = false;
						} else {
							if (state.hitDone41 == false) {
								state.hitTimer41 = 0;
								state.hitDone41 = true;
								state.hitTotal++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			if (state.stage == 12) {
				if (overlapsWithTolerance(state.hit3X, state.hit3Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 41;
					if (state.hitCode == 41) {
						if (state.hitTimer42 < 0) {
							state.hitTimer42++;
							state.hitDone42 = false;
						} else {
							if (state.hitDone42 == false) {
								state.hitTimer42 = 0;
								state.hitDone42 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			if (state.stage == 13) {
				if (overlapsWithTolerance(state.hit1X, state.hit1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 42;
					if (state.hitCode == 42) {
						if (state.hitTimer43 <= 0) {
							state.hitTimer43++;
							state.hitDone43 = false;
						} else {
							if (state.hitDone43 == false) {
								state.hitTimer43 = 0;
								state.hitDone43 = true;
								state.hitTotal++;
								state.score = state.score + 200;
							}
						}
					}
				}
			}
			if (state.stage == 14) {
				if (overlapsWithTolerance(state.hit1X, state.hit1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 43;
					if (state.hitCode == 43) {
						if (state.hitTimer44 < 0) {
							state.hitTimer44++;
							state.hitDone44 = false;
						} else {
							if (state.hitDone44 == false) {
								state.hitTimer44 = 0;
								state.hitDone44 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			if (state.stage == 15) {
				if (overlapsWithTolerance(state.hit1X, state.hit1Y,
						state.targetImages[0].getWidth() / 2,
						state.targetImages[0].getHeight() / 2, x, y, 0F)) {
					state.hitCode = 44;
					if (state.hitCode == 44) {
						if (state.hitTimer45 < 0) {
							state.hitTimer45++;
							state.hitDone45 = false;
						} else {
							if (state.hitDone45 == false) {
								state.hitTimer45 = 0;
								state.hitDone45 = true;
								state.hitTotal++;
								state.score = state.score + 100;
							}
						}
					}
				}
			}
			// The back button is drawn one image size up and to the left of (backX, backY / 7).
			// backY is divided by 7 with integer division, so a backY of 20 gives a top edge
			// offset of 2, not 2.86.
			if (pointInRect(-state.backImages[0].getWidth() + state.backX,
					-state.backImages[0].getHeight() + state.backY / 7,
					state.backImages[0].getWidth(),
					state.backImages[0].getHeight(), x, y)) {
				// Tapping the back button during action 0 moves to screen 5 even if the same tap
				// also scored a target above.
				state.screen = 5;
			}
		}
		if (t == 1) {
			if (pointInRect(-state.backImages[0].getWidth() + state.backX,
					-state.backImages[0].getHeight() + state.backY / 7,
					state.backImages[0].getWidth(),
					state.backImages[0].getHeight(), x, y)) {
				// subScreen is static, so setting it changes every GameState, not only this
				// instance.
				GameState.subScreen = 7;
				state.resetWave();
			}
			// This runs whether or not the back button was hit.
			state.screen = 2;
		}
		return true;
	}

	// Stretches the image horizontally; the scale arguments are not used.
	private static Image scaleImage(final Image image, final double scaleX,
			final double scaleY) {
		final int srcWidth = image.getWidth();
		final int srcHeight = image.getHeight();
		// The int cast truncates. A source width of 7 gives 72.1, which becomes 72.
		final int dstWidth = (int) (10.3 * srcWidth);
		final int dstHeight = (int) (1d * srcHeight);

		final int[] srcData = new int[srcWidth * srcHeight];
		image.getRGB(srcData, 0, srcWidth, 0, 0, srcWidth, srcHeight);
		final int[] dstData = new int[dstWidth * dstHeight];

		int srcRem = 0;
		int srcPos = 0;
		int dstPos = 0;
		// With the height unchanged, srcHeight / dstHeight is 1, so dx1 is 0 and dy1 is 0. Each
		// row's own stepping already moves srcPos forward by exactly one source row.
		final int dx1 = srcHeight / dstHeight * srcWidth - srcWidth;
		final int dy1 = srcHeight % dstHeight;
		// dstWidth is always wider than srcWidth, so dx2 is 0 and dy2 equals srcWidth. The source
		// advances only through the xRem carry below.
		final int dx2 = srcWidth / dstWidth;
		final int dy2 = srcWidth % dstWidth;
		for (int yDst = dstHeight; yDst > 0; --yDst) {
			int xRem = 0;
			for (int xDst = dstWidth; xDst > 0; --xDst) {
				dstData[dstPos++] = srcData[srcPos];
				srcPos += dx2;
				// Bresenham-style stepping: xRem gains srcWidth per output pixel and moves the
				// source one pixel each time it passes dstWidth. For 10 to 103 pixels, each source
				// pixel is repeated 10 or 11 times, and exactly 10 moves happen per row.
				xRem += dy2;
				if (xRem >= dstWidth) {
					xRem -= dstWidth;
					srcPos += 1;
				}
			}
			// After a full row srcPos has moved srcWidth pixels and now sits at the start of the
			// next source row. dx1 and dy1 add nothing while the height scale is 1.
			srcPos += dx1;
			srcRem += dy1;
			if (srcRem >= dstHeight) {
				srcRem -= dstHeight;
				srcPos += srcWidth;
			}
		}

		// processAlpha is true, so the source alpha channel read by getRGB is kept in the
		// stretched image.
		return Image.createRGBImage(dstData, dstWidth, dstHeight, true);
	}

	// Draws a number from the digit strip image, which holds ten glyphs of equal width.
	private void drawNumber(final Graphics g, final int number, final int x,
			final int y) {
		final String str = "" + number;
		for (int i = 0; i < str.length(); i++) {
			// Each character is turned into its strip index by subtracting '0'. This maps only the
			// characters '0' to '9' to the indices 0 to 9.
			final int index = str.charAt(i) - '0';
			// The source x uses index * width / 10 and the target x uses i * width / 10. Because
			// of rounding, the glyph spacing can differ by a pixel from the glyph width.
			g.drawRegion(state.digitImages, index * state.digitImages.getWidth() / 10,
					0, state.digitImages.getWidth() / 10,
					state.digitImages.getHeight(), 0, x + i
							* state.digitImages.getWidth() / 10, y,
					0);
		}
	}
}
