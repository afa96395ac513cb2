package SelneDor;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * Animation state lives in the shared GameState, so these methods only read and update its tick
 * and index fields.
 */
public final class GameCanvas extends Canvas implements Runnable {

    private SelneDorMidlet midlet;
    private GameState state;

    // Each nextXxxFrame method advances its animation by one frame once its tick counter
    // passes the given delay; the index stops at a cap and wraps to 0 from the last frame.
    private Image nextWalkFrame() {
        // The check runs before the increment. With a delay of 5, the first frame is returned on 7
        // calls and each later frame on 6, because the tick restarts at 0 and is bumped to 1 on
        // the same call.
        if (state.walkTick > 5) {
            if (state.walkIndex < state.walkFrames.length - 1) {
                // The index only advances while it is below this cap. If the frame array has more
                // than cap + 1 entries, the index stops at the cap and never wraps. With a cap of
                // 5 and 10 frames, it holds at 5.
                if (state.walkIndex < 5) {
                    state.walkIndex++;
                }
            } else {
                // This branch is also taken for an empty array (0 is not below -1). The index
                // becomes 0, and the return below then throws ArrayIndexOutOfBoundsException, so
                // every frame array must hold at least one image.
                state.walkIndex = 0;
            }
            state.walkTick = 0;
        }
        // Incrementing after the reset means one call is already counted toward the next frame.
        // Moving this line above the check would lengthen every frame by one call.
        state.walkTick++;
        return state.walkFrames[state.walkIndex];
    }

    private Image nextAttackFrame() {
        // This method follows the same rules as nextWalkFrame, with delay 6 and cap 3, so at most
        // 4 frames cycle.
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
        // Delay 2 with cap 6: each frame after the first lasts 3 calls, and up to 7 frames cycle.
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
}
