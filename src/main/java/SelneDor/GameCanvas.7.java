package SelneDor;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {

    private SelneDorMidlet midlet;
    private GameState state;

    /**
     * Applies one key press to the game state. In mode 0 the press is scored against the current
     * slotIndex. In mode 1 only the right soft key matters, and it starts a level. Other mode
     * values change nothing. Each slot block has its own counter and flag. Presses in one
     * direction never advance a counter kept for another direction, even at the same slotIndex.
     */
    private void handleKeyPress(int mode, int keyCode) {
        int gameActionCode = getGameAction(keyCode);

        // Every block below follows one rule. While its counter is under the block's limit, a
        // press adds one and clears the flag. Once the counter reaches the limit, the next press
        // scores: the counter goes back to 0, the flag is set, hits goes up by one and score
        // changes by the block's amount. The limit decides how many presses a slot needs.
        if (mode == 0) {
            // -7 is the right soft key
            if (keyCode == -7) {
                // The soft key does not return early, so the same press still goes through the
                // direction switch. The phase set here is replaced by 1 when the key is released
                // in mode 0.
                state.phase = 5;
            }
            // getGameAction maps the raw key code to a direction, so the soft key and unmapped
            // keys reach no case and only the soft-key check above applies.
            switch (gameActionCode) {
                case UP:
                    // With a limit of "< 0", a counter at 0 scores on the very first press. A
                    // counter set negative needs one extra press per step below zero, for example
                    // -2 takes three presses: -2 to -1, -1 to 0, then the scoring press. Because
                    // scoring resets the counter to 0, every later press on this slot scores
                    // again.
                    if (state.slotIndex == 0) {
                        if (state.slotCount1 < 0) {
                            state.slotCount1++;
                            state.slotFlag1 = false;
                        } else {
                            state.slotCount1 = 0;
                            state.slotFlag1 = true;
                            state.hits++;
                            state.score += 100;
                        }
                    }
                    if (state.slotIndex == 1) {
                        if (state.slotCount2 < 0) {
                            state.slotCount2++;
                            state.slotFlag2 = false;
                        } else {
                            state.slotCount2 = 0;
                            state.slotFlag2 = true;
                            state.hits++;
                            state.score += 100;
                        }
                    }
                    if (state.slotIndex == 2) {
                        if (state.slotCount3 < 0) {
                            state.slotCount3++;
                            state.slotFlag3 = false;
                        } else {
                            state.slotCount3 = 0;
                            state.slotFlag3 = true;
                            state.hits++;
                            state.score += 100;
                        }
                    }
                    if (state.slotIndex == 4) {
                        if (state.slotCount4 < 0) {
                            state.slotCount4++;
                            state.slotFlag4 = false;
                        } else {
                            state.slotCount4 = 0;
                            state.slotFlag4 = true;
                            state.hits++;
                            state.score += 100;
                        }
                    }
                    if (state.slotIndex == 6) {
                        // With a limit of "<= 0", a counter at 0 needs two presses: 0 becomes 1,
                        // then the next press scores 200 and resets it to 0. So after the first
                        // hit this slot keeps scoring on every second press.
                        if (state.slotCount5 <= 0) {
                            state.slotCount5++;
                            state.slotFlag5 = false;
                        } else {
                            state.slotCount5 = 0;
                            state.slotFlag5 = true;
                            state.hits++;
                            state.score += 200;
                        }
                    }
                    if (state.slotIndex == 13) {
                        if (state.slotCount6 <= 0) {
                            state.slotCount6++;
                            state.slotFlag6 = false;
                        } else {
                            state.slotCount6 = 0;
                            state.slotFlag6 = true;
                            state.hits++;
                            state.score += 200;
                        }
                    }
                    if (state.slotIndex == 14) {
                        if (state.slotCount7 < 0) {
                            state.slotCount7++;
                            state.slotFlag7 = false;
                        } else {
                            state.slotCount7 = 0;
                            state.slotFlag7 = true;
                            state.hits++;
                            state.score += 100;
                        }
                    }
                    if (state.slotIndex == 15) {
                        if (state.slotCount8 < 0) {
                            state.slotCount8++;
                            state.slotFlag8 = false;
                        } else {
                            state.slotCount8 = 0;
                            state.slotFlag8 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    // With a limit of "< 2", a counter at 0 needs three presses: 0 to 1, 1 to 2,
                    // then the scoring press adds 300. The larger reward matches the extra presses
                    // this slot takes.
                    if (state.slotIndex == 3) {
                        if (state.slotCount9 < 2) {
                            state.slotCount9++;
                            state.slotFlag9 = false;
                        } else {
                            state.slotCount9 = 0;
                            state.slotFlag9 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 5) {
                        if (state.slotCount10 < 2) {
                            state.slotCount10++;
                            state.slotFlag10 = false;
                        } else {
                            state.slotCount10 = 0;
                            state.slotFlag10 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 7) {
                        if (state.slotCount11 < 2) {
                            state.slotCount11++;
                            state.slotFlag11 = false;
                        } else {
                            state.slotCount11 = 0;
                            state.slotFlag11 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    // Each direction ends with break, so a press is scored in one direction only.
                    break;
                // The blocks are independent ifs rather than an else-if chain. Their order does
                // not change the result, because each reads and writes only its own counter, the
                // shared hits count and the score.
                case LEFT:
                    if (state.slotIndex == 8) {
                        if (state.slotCount12 <= 0) {
                            state.slotCount12++;
                            state.slotFlag12 = false;
                        } else {
                            state.slotCount12 = 0;
                            state.slotFlag12 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.slotIndex == 0) {
                        if (state.slotCount13 < 0) {
                            state.slotCount13++;
                            state.slotFlag13 = false;
                        } else {
                            state.slotCount13 = 0;
                            state.slotFlag13 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.slotIndex == 1) {
                        if (state.slotCount14 < 0) {
                            state.slotCount14++;
                            state.slotFlag14 = false;
                        } else {
                            state.slotCount14 = 0;
                            state.slotFlag14 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.slotIndex == 2) {
                        if (state.slotCount15 < 0) {
                            state.slotCount15++;
                            state.slotFlag15 = false;
                        } else {
                            state.slotCount15 = 0;
                            state.slotFlag15 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.slotIndex == 3) {
                        if (state.slotCount16 < 2) {
                            state.slotCount16++;
                            state.slotFlag16 = false;
                        } else {
                            state.slotCount16 = 0;
                            state.slotFlag16 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 4) {
                        if (state.slotCount17 <= 0) {
                            state.slotCount17++;
                            state.slotFlag17 = false;
                        } else {
                            state.slotCount17 = 0;
                            state.slotFlag17 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.slotIndex == 5) {
                        if (state.slotCount18 < 2) {
                            state.slotCount18++;
                            state.slotFlag18 = false;
                        } else {
                            state.slotCount18 = 0;
                            state.slotFlag18 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 6) {
                        if (state.slotCount19 <= 0) {
                            state.slotCount19++;
                            state.slotFlag19 = false;
                        } else {
                            state.slotCount19 = 0;
                            state.slotFlag19 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.slotIndex == 7) {
                        if (state.slotCount20 < 0) {
                            state.slotCount20++;
                            state.slotFlag20 = false;
                        } else {
                            state.slotCount20 = 0;
                            state.slotFlag20 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.slotIndex == 10) {
                        if (state.slotCount21 < 2) {
                            state.slotCount21++;
                            state.slotFlag13 = false;
                        } else {
                            state.slotCount21 = 0;
                            state.slotFlag13 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 9) {
                        if (state.slotCount22 <= 0) {
                            state.slotCount22++;
                            state.slotFlag22 = false;
                        } else {
                            state.slotCount22 = 0;
                            state.slotFlag22 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.slotIndex == 11) {
                        if (state.slotCount23 <= 0) {
                            state.slotCount23++;
                            state.slotFlag23 = false;
                        } else {
                            state.slotCount23 = 0;
                            state.slotFlag23 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.slotIndex == 12) {
                        if (state.slotCount24 < 0) {
                            state.slotCount24++;
                            state.slotFlag24 = false;
                        } else {
                            state.slotCount24 = 0;
                            state.slotFlag24 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    break;
                // Right-press slots are scored the same way as the other directions, with their
                // own limits and amounts.
                case RIGHT:
                    if (state.slotIndex == 0) {
                        if (state.slotCount25 < 0) {
                            state.slotCount25++;
                            state.slotFlag25 = false;
                        } else {
                            state.slotCount25 = 0;
                            state.slotFlag25 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.slotIndex == 1) {
                        if (state.slotCount26 < 0) {
                            state.slotCount26++;
                            state.slotFlag26 = false;
                        } else {
                            state.slotCount26 = 0;
                            state.slotFlag26 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.slotIndex == 2) {
                        if (state.slotCount27 <= 0) {
                            state.slotCount27++;
                            state.slotFlag27 = false;
                        } else {
                            state.slotCount27 = 0;
                            state.slotFlag27 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.slotIndex == 3) {
                        // This limit is "< 3", so from 0 the slot takes four presses: three raise
                        // the counter to 3 and the fourth adds 300 and resets it.
                        if (state.slotCount28 < 3) {
                            state.slotCount28++;
                            state.slotFlag28 = false;
                        } else {
                            state.slotCount28 = 0;
                            state.slotFlag28 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 4) {
                        if (state.slotCount29 < 2) {
                            state.slotCount29++;
                            state.slotFlag29 = false;
                        } else {
                            state.slotCount29 = 0;
                            state.slotFlag29 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 5) {
                        if (state.slotCount30 < 2) {
                            state.slotCount30++;
                            state.slotFlag30 = false;
                        } else {
                            state.slotCount30 = 0;
                            state.slotFlag30 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 6) {
                        if (state.slotCount31 < 2) {
                            state.slotCount31++;
                            state.slotFlag31 = false;
                        } else {
                            state.slotCount31 = 0;
                            state.slotFlag31 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 6) {
                        if (state.slotCount32 < 0) {
                            state.slotCount32++;
                            state.slotFlag32 = false;
                        } else {
                            state.slotCount32 = 0;
                            state.slotFlag32 = true;
                            state.hits++;
                            state.score = state.score - 50;
                        }
                    }
                    if (state.slotIndex == 7) {
                        if (state.slotCount33 < 2) {
                            state.slotCount33++;
                            state.slotFlag33 = false;
                        } else {
                            state.slotCount33 = 0;
                            state.slotFlag33 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 8) {
                        if (state.slotCount34 < 0) {
                            state.slotCount34++;
                            state.slotFlag34 = false;
                        } else {
                            state.slotCount34 = 0;
                            state.slotFlag34 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.slotIndex == 10) {
                        if (state.slotCount35 < 2) {
                            state.slotCount35++;
                            state.slotFlag35 = false;
                        } else {
                            state.slotCount35 = 0;
                            state.slotFlag35 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 6) {
                        if (state.slotCount32 < 0) {
                            state.slotCount32++;
                            state.slotFlag32 = false;
                        } else {
                            state.slotCount32 = 0;
                            state.slotFlag32 = true;
                            state.hits++;
                            state.score = state.score - 50;
                        }
                    }
                    if (state.slotIndex == 9) {
                        if (state.slotCount36 < 0) {
                            state.slotCount36++;
                            state.slotFlag36 = false;
                        } else {
                            state.slotCount36 = 0;
                            state.slotFlag36 = true;
                            state.hits++;
                            state.score = state.score - 50;
                        }
                    }
                    break;
                // Down-press slots follow the same press-count rule with their own counters.
                case DOWN:
                    if (state.slotIndex == 0) {
                        if (state.slotCount37 < 0) {
                            state.slotCount37++;
                            state.slotFlag37 = false;
                        } else {
                            state.slotCount37 = 0;
                            state.slotFlag37 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.slotIndex == 2) {
                        if (state.slotCount38 <= 0) {
                            state.slotCount38++;
                            state.slotFlag38 = false;
                        } else {
                            state.slotCount38 = 0;
                            state.slotFlag38 = true;
                            state.hits++;
                            state.score = state.score + 200;
                        }
                    }
                    if (state.slotIndex == 3) {
                        if (state.slotCount39 < 0) {
                            state.slotCount39++;
                            state.slotFlag39 = false;
                        } else {
                            state.slotCount39 = 0;
                            state.slotFlag39 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.slotIndex == 4) {
                        if (state.slotCount40 < 2) {
                            state.slotCount40++;
                            state.slotFlag40 = false;
                        } else {
                            state.slotCount40 = 0;
                            state.slotFlag40 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 5) {
                        if (state.slotCount41 < 2) {
                            state.slotCount41++;
                            state.slotFlag41 = false;
                        } else {
                            state.slotCount41 = 0;
                            state.slotFlag41 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 6) {
                        if (state.slotCount42 < 2) {
                            state.slotCount42++;
                            state.slotFlag42 = false;
                        } else {
                            state.slotCount42 = 0;
                            state.slotFlag42 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 11) {
                        if (state.slotCount43 < 2) {
                            state.slotCount43++;
                            state.slotFlag43 = false;
                        } else {
                            state.slotCount43 = 0;
                            state.slotFlag43 = true;
                            state.hits++;
                            state.score = state.score + 300;
                        }
                    }
                    if (state.slotIndex == 1) {
                        // Here "<= 0" needs two presses from 0 like the other such slots, but the
                        // hit adds 100 rather than 200.
                        if (state.slotCount44 <= 0) {
                            state.slotCount44++;
                            state.slotFlag44 = false;
                        } else {
                            state.slotCount44 = 0;
                            state.slotFlag44 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    if (state.slotIndex == 7) {
                        if (state.slotCount45 < 0) {
                            state.slotCount45++;
                            state.slotFlag45 = false;
                        } else {
                            state.slotCount45 = 0;
                            state.slotFlag45 = true;
                            state.hits++;
                            state.score = state.score + 100;
                        }
                    }
                    break;
            }
        }
        // In mode 1 the right soft key moves to screen 7 and phase 2 before startLevel is called,
        // so both values are already set whenever that call runs. nextScreen is static, so the
        // change is seen outside this GameState instance.
        if (mode == 1) {
            if (keyCode == -7) {
                GameState.nextScreen = 7;
                state.phase = 2;
                state.startLevel();
            }
        }
    }

    /**
     * Applies a key release. In mode 0 any release puts the phase back to 1 whatever the key,
     * which ends the phase 5 that a soft-key press sets. In mode 1 only releasing the right soft
     * key has an effect: it sets screen 3 and phase 0, which replaces the screen 7 and phase 2 set
     * when the same key was pressed.
     */
    private void handleKeyRelease(int mode, int keyCode) {

        if (mode == 0) {
            state.phase = 1;
        }
        if (mode == 1) {
            if (keyCode == -7) {
                GameState.nextScreen = 3;
                state.phase = 0;
            }
        }
    }
}
