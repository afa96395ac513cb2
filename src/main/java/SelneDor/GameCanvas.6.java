package SelneDor;

import java.util.Random;

import javax.microedition.lcdui.Canvas;

// Key and pointer input handling; events are dispatched on the current screen
// held in GameState.screen. Key codes -6 and -7 are the left and right soft keys.
public final class GameCanvas extends Canvas implements Runnable {
    private SelneDor midlet;
    private GameState state;
    private Random random = new Random();

    public final void run() {
        while (true) {
            try {
                while (true) {
                    // Repaints about every 70 ms. An interrupt only prints its trace and the outer
                    // loop restarts the sleep, so this thread never ends.
                    Thread.sleep(70L);
                    repaint();
                }
            } catch (InterruptedException e) {
                InterruptedException interruptedException = e;
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles keys on screen 9. A type of 0 is a press, which only moves the highlight; 1 is a
     * release, which acts on it.
     */
    private void handleMenuKey(int keyCode, int type) {
        int gameAction = getGameAction(keyCode);
        // Game actions 2 and 5 are Canvas LEFT and RIGHT. The selection cycles between 1 and 2, so
        // LEFT on 1 wraps to 2 and RIGHT on 2 wraps to 1.
        if (type == 0) {
            switch (gameAction) {
            case 2:
                GameState gameState = this.state;
                if (this.state.selection != 1) {
                    this.state.selection--;
                    break;
                } else {
                    this.state.selection = 2;
                    break;
                }
            case 5:
                GameState gameState2 = this.state;
                if (this.state.selection != 2) {
                    this.state.selection++;
                    break;
                } else {
                    this.state.selection = 1;
                    break;
                }
            }
            // The soft keys jump straight to an item instead of stepping, so the highlight matches
            // the key that will act on release.
            if (keyCode == -6) {
                this.state.selection = 1;
            }
            if (keyCode == -7) {
                GameState gameState3 = this.state;
                this.state.selection = 2;
            }
        }
        // Game action 8 is Canvas FIRE. It acts on the current selection; any selection other than
        // 1 or 2 does nothing here.
        if (type == 1) {
            switch (gameAction) {
            case 8:
                switch (this.state.selection) {
                case 1:
                    GameState gameState = this.state;
                    GameState.screen = 3;
                    this.state.score = 0;
                    resetGame();
                    this.state.selection = 0;
                    this.state.resetLevel();
                    break;
                case 2:
                    GameState gameState2 = this.state;
                    this.state.continueGame();
                    break;
                }
            }
            // The soft keys act on release directly, whatever the highlighted item is.
            if (keyCode == -6) {
                GameState gameState3 = this.state;
                GameState.screen = 3;
                this.state.score = 0;
                resetGame();
                this.state.continueGame();
            }
            if (keyCode == -7) {
                GameState gameState4 = this.state;
                this.state.lives = 3;
                GameState gameState5 = this.state;
                GameState gameState6 = this.state;
                resetGame();
                this.state.continueGame();
            }
        }
    }

    /**
     * Handles keys on screen 7. Release (type 1) acts first and press (type 0) moves the
     * highlight, the same split as the other key handlers.
     */
    private void handleLevelKey(int keyCode, int type) {
        int gameAction = getGameAction(keyCode);
        if (type == 1) {
            switch (gameAction) {
            case 8:
                switch (this.state.selection) {
                case 1:
                    GameState gameState = this.state;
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
        // The left soft key restarts play on screen 3 with score 0 and 3 lives. The right soft key
        // only switches to screen 4 and keeps the score and lives.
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
            // The returns end the method. This is safe only because this switch is the last step
            // of the press branch.
            switch (gameAction) {
            case 2:
                if (this.state.selection != 1) {
                    this.state.selection--;
                    return;
                } else {
                    this.state.selection = 2;
                    return;
                }
            case 5:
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
     * Pointer handler for screen 7. Press (type 0) sets the highlight and release (type 1) acts.
     * On release the selection is always cleared, even when no button was hit.
     */
    private boolean handleMenuPointer(int type, int x, int y) {
        if (type == 0) {
            // The button anchor is the screen corner minus the image size, and the half extents
            // are half the image size. Tolerance 0 means no extra margin.
            if (overlapsWithTolerance(((float) this.state.screenWidth) - ((float) this.state.rightButtonImages[0].getWidth()), ((float) this.state.screenHeight) - ((float) this.state.rightButtonImages[0].getHeight()), (float) (this.state.rightButtonImages[0].getWidth() / 2), (float) (this.state.rightButtonImages[0].getHeight() / 2), x, y, 0.0f)) {
                this.state.selection = 2;
            }
            if (overlapsWithTolerance(0.0f, ((float) this.state.screenHeight) - ((float) this.state.leftButtonImages[0].getHeight()), (float) (this.state.leftButtonImages[0].getWidth() / 2), (float) (this.state.leftButtonImages[0].getHeight() / 2), x, y, 0.0f)) {
                this.state.selection = 1;
            }
        }
        if (type == 1) {
            if (overlapsWithTolerance(((float) this.state.screenWidth) - ((float) this.state.rightButtonImages[0].getWidth()), ((float) this.state.screenHeight) - ((float) this.state.rightButtonImages[0].getHeight()), (float) (this.state.rightButtonImages[0].getWidth() / 2), (float) (this.state.rightButtonImages[0].getHeight() / 2), x, y, 0.0f)) {
                GameState.screen = 4;
            }
            if (overlapsWithTolerance(0.0f, ((float) this.state.screenHeight) - ((float) this.state.leftButtonImages[0].getHeight()), (float) (this.state.leftButtonImages[0].getWidth() / 2), (float) (this.state.leftButtonImages[0].getHeight() / 2), x, y, 0.0f)) {
                GameState gameState = this.state;
                GameState.screen = 3;
                this.state.score = 0;
                this.state.lives = 3;
                resetGame();
            }
            this.state.selection = 0;
        }
        return true;
    }

    /**
     * Uses tolerance 1, so a point one pixel beyond the half extent still counts as a hit.
     */
    private boolean handleLevelPointer(int type, int x, int y) {
        if (type == 0 && overlapsWithTolerance(((float) this.state.screenWidth) - ((float) (this.state.centerButtonImages[0].getWidth() / 2)), ((float) this.state.screenHeight) - ((float) this.state.centerButtonImages[0].getHeight()), (float) (this.state.centerButtonImages[0].getWidth() / 2), (float) (this.state.centerButtonImages[0].getHeight() / 2), x, y, 1.0f)) {
            this.state.selection = 1;
        }
        if (type == 1 && overlapsWithTolerance(((float) this.state.screenWidth) - ((float) (this.state.centerButtonImages[0].getWidth() / 2)), ((float) this.state.screenHeight) - ((float) this.state.centerButtonImages[0].getHeight()), (float) (this.state.centerButtonImages[0].getWidth() / 2), (float) (this.state.centerButtonImages[0].getHeight() / 2), x, y, 1.0f)) {
            GameState.screen = 3;
            this.state.selection = 0;
        }
        return true;
    }

    /**
     * On release, both buttons reset the score and lives and call resetGame and resetLevel. They
     * differ only in the target screen: 4 on the right and 3 on the left.
     */
    private boolean handlePausePointer(int type, int x, int y) {
        if (type == 0) {
            if (overlapsWithTolerance(((float) this.state.screenWidth) - ((float) (this.state.rightButtonImages[0].getWidth() / 2)), ((float) this.state.screenHeight) - ((float) this.state.rightButtonImages[0].getHeight()), (float) (this.state.rightButtonImages[0].getWidth() / 2), (float) (this.state.rightButtonImages[0].getHeight() / 2), x, y, 1.0f)) {
                this.state.selection = 2;
            }
            if (overlapsWithTolerance(0.0f, ((float) this.state.screenHeight) - ((float) this.state.leftButtonImages[0].getHeight()), (float) (this.state.leftButtonImages[0].getWidth() / 2), (float) (this.state.leftButtonImages[0].getHeight() / 2), x, y, 1.0f)) {
                this.state.selection = 1;
            }
        }
        if (type == 1) {
            if (overlapsWithTolerance(((float) this.state.screenWidth) - ((float) (this.state.rightButtonImages[0].getWidth() / 2)), ((float) this.state.screenHeight) - ((float) this.state.rightButtonImages[0].getHeight()), (float) (this.state.rightButtonImages[0].getWidth() / 2), (float) (this.state.rightButtonImages[0].getHeight() / 2), x, y, 1.0f)) {
                GameState gameState = this.state;
                GameState.screen = 4;
                this.state.score = 0;
                this.state.lives = 3;
                resetGame();
                this.state.resetLevel();
            }
            if (overlapsWithTolerance(0.0f, ((float) this.state.screenHeight) - ((float) this.state.leftButtonImages[0].getHeight()), (float) (this.state.leftButtonImages[0].getWidth() / 2), (float) (this.state.leftButtonImages[0].getHeight() / 2), x, y, 1.0f)) {
                GameState gameState2 = this.state;
                GameState.screen = 3;
                this.state.lives = 3;
                resetGame();
                this.state.resetLevel();
            }
            this.state.selection = 0;
        }
        return true;
    }

    /**
     * Screen 9 reacts only to the left button. On release the score is reset but the lives are
     * kept.
     */
    private boolean handleRoundPointer(int type, int x, int y) {
        if (type == 0 && overlapsWithTolerance(0.0f, ((float) this.state.screenHeight) - ((float) this.state.leftButtonImages[0].getHeight()), (float) (this.state.leftButtonImages[0].getWidth() / 2), (float) (this.state.leftButtonImages[0].getHeight() / 2), x, y, 1.0f)) {
            this.state.selection = 1;
        }
        if (type == 1) {
            if (overlapsWithTolerance(0.0f, ((float) this.state.screenHeight) - ((float) this.state.leftButtonImages[0].getHeight()), (float) (this.state.leftButtonImages[0].getWidth() / 2), (float) (this.state.leftButtonImages[0].getHeight() / 2), x, y, 1.0f)) {
                GameState gameState = this.state;
                GameState.screen = 3;
                this.state.score = 0;
                resetGame();
            }
            this.state.selection = 0;
        }
        return true;
    }

    /**
     * Handles keys on screen 8. FIRE on selection 1 matches the left soft key (screen 3), and FIRE
     * on selection 2 matches the right soft key (screen 4). Both fully reset the score, lives,
     * game and level.
     */
    private void handlePauseKey(int keyCode, int type) {
        int gameAction = getGameAction(keyCode);
        if (type == 1) {
            switch (gameAction) {
            case 8:
                switch (this.state.selection) {
                case 1:
                    GameState gameState = this.state;
                    GameState.screen = 3;
                    this.state.score = 0;
                    this.state.lives = 3;
                    resetGame();
                    this.state.selection = 0;
                    this.state.resetLevel();
                    break;
                case 2:
                    GameState gameState2 = this.state;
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
                GameState gameState3 = this.state;
                GameState.screen = 3;
                this.state.lives = 3;
                this.state.score = 0;
                resetGame();
                this.state.selection = 0;
                this.state.resetLevel();
            }
            if (keyCode == -7) {
                GameState gameState4 = this.state;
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
            case 2:
                if (this.state.selection != 1) {
                    this.state.selection--;
                    break;
                } else {
                    this.state.selection = 2;
                    break;
                }
            case 5:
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
     * unlockedLevel and above the threshold of each check. The release branch always clears
     * centerButtonState, so the pressed look lasts only between press and release.
     */
    private boolean handleGameOverPointer(int type, int x, int y) {
        if (type == 0 && overlapsWithTolerance(((float) this.state.screenWidth) - ((float) (this.state.centerButtonImages[0].getWidth() / 2)), ((float) this.state.screenHeight) - ((float) this.state.centerButtonImages[0].getHeight()), (float) (this.state.centerButtonImages[0].getWidth() / 2), (float) (this.state.centerButtonImages[0].getHeight() / 2), x, y, 1.0f)) {
            this.state.centerButtonState = 1;
        }
        if (type == 1) {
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
            this.state.selection = 0;
            GameState.screen = 3;
            this.state.centerButtonState = 0;
        }
        return true;
    }

    /**
     * The test is on center distance. rect1w and rect1h are half extents, not full sizes. For
     * example, center x 100, half width 20 and tolerance 1 accept x from 79 to 121 inclusive.
     */
    private static boolean overlapsWithTolerance(float rect1x, float rect1y, float rect1w, float rect1h, float rect2x, float rect2y, float tolerance) {
        if (Math.abs(rect2x - rect1x) > rect1w + tolerance || Math.abs(rect2y - rect1y) > rect1h + tolerance) {
            return false;
        }
        return true;
    }

    /**
     * The bounds are exclusive on every edge. For example, x 10 and width 30 accept only 10 < x <
     * 40, so a touch exactly on a border misses.
     */
    private static boolean pointInRect(float rectx, float recty, float rectWidth, float rectHeight, float rectx1, float recty1) {
        if (((float) rectx1) <= ((float) rectx)) {
            return false;
        }
        if (((float) rectx1) >= ((float) rectx) + ((float) rectWidth)) {
            return false;
        }
        if (((float) recty1) <= ((float) recty)) {
            return false;
        }
        if (((float) recty1) < ((float) recty) + ((float) rectHeight)) {
            return true;
        }
        return false;
    }

    /**
     * A press is passed as type 0 so that handlers only highlight. The action waits for
     * pointerReleased, which lets a drag off the button cancel it.
     */
    protected final void pointerPressed(int x, int y) {
        switch (GameState.screen) {
        case 3:
            handleMainMenuPointer(0, x, y);
            break;
        // Screen 4 uses handlePointer. Screens 5, 6 and 10 share one handler because they have the
        // same single center button.
        case 4:
            handlePointer(0, x, y);
            break;
        case 5:
        case 6:
        case 10:
            handleLevelPointer(0, x, y);
            break;
        case 7:
            handleMenuPointer(0, x, y);
            break;
        case 8:
            handlePausePointer(0, x, y);
            break;
        case 9:
            handleRoundPointer(0, x, y);
            break;
        case 11:
            handleGameOverPointer(0, x, y);
            break;
        }
    }

    /**
     * Mirrors pointerPressed with type 1. Any new screen number must be added to both switches, or
     * it will react on only one edge.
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
            handleLevelPointer(1, x, y);
            break;
        case 7:
            handleMenuPointer(1, x, y);
            break;
        case 8:
            handlePausePointer(1, x, y);
            break;
        case 9:
            handleRoundPointer(1, x, y);
            break;
        case 11:
            handleGameOverPointer(1, x, y);
            break;
        }
    }

    /**
     * The main menu is a 2x3 grid. The left column is at screenWidth/2 minus twice the image
     * width, and the right column is at screenWidth/2 plus one image width. The rows start at
     * screenHeight/2 minus twice the image height, minus half the height, and plus one height.
     */
    private boolean handleMainMenuPointer(int type, int x, int y) {
        if (type == 0) {
            // Each rectangle is sized from that button's own first image, so the images must be
            // loaded before any touch arrives.
            if (pointInRect((float) ((this.state.screenWidth / 2) - (2 * this.state.playImages[0].getWidth())), (float) ((this.state.screenHeight / 2) - (2 * this.state.playImages[0].getHeight())), (float) this.state.playImages[0].getWidth(), (float) this.state.playImages[0].getHeight(), (float) x, (float) y)) {
                this.state.selection = 1;
            }
            if (pointInRect((float) ((this.state.screenWidth / 2) + this.state.highscoreImages[0].getWidth()), (float) ((this.state.screenHeight / 2) - (2 * this.state.playImages[0].getHeight())), (float) this.state.highscoreImages[0].getWidth(), (float) this.state.highscoreImages[0].getHeight(), (float) x, (float) y)) {
                this.state.selection = 2;
            }
            if (pointInRect((float) ((this.state.screenWidth / 2) - (2 * this.state.soundImages[0].getWidth())), (float) ((this.state.screenHeight / 2) - (this.state.soundImages[0].getHeight() / 2)), (float) this.state.soundImages[0].getWidth(), (float) this.state.soundImages[0].getHeight(), (float) x, (float) y)) {
                this.state.selection = 3;
            }
            if (pointInRect((float) ((this.state.screenWidth / 2) + this.state.helpImages[0].getWidth()), (float) ((this.state.screenHeight / 2) - (this.state.helpImages[0].getHeight() / 2)), (float) this.state.helpImages[0].getWidth(), (float) this.state.helpImages[0].getHeight(), (float) x, (float) y)) {
                this.state.selection = 4;
            }
            if (pointInRect((float) ((this.state.screenWidth / 2) - (2 * this.state.aboutImages[0].getWidth())), (float) ((this.state.screenHeight / 2) + (1 * this.state.aboutImages[0].getHeight())), (float) this.state.aboutImages[0].getWidth(), (float) this.state.aboutImages[0].getHeight(), (float) x, (float) y)) {
                this.state.selection = 5;
            }
            if (pointInRect((float) ((this.state.screenWidth / 2) + this.state.exitImages[0].getWidth()), (float) ((this.state.screenHeight / 2) + (1 * this.state.exitImages[0].getHeight())), (float) this.state.exitImages[0].getWidth(), (float) this.state.exitImages[0].getHeight(), (float) x, (float) y)) {
                this.state.selection = 6;
            }
        }
        // On release, every rectangle is tested independently. The selection is then always
        // cleared, so the next press starts with nothing highlighted.
        if (type == 1) {
            if (pointInRect((float) ((this.state.screenWidth / 2) - (2 * this.state.playImages[0].getWidth())), (float) ((this.state.screenHeight / 2) - (2 * this.state.playImages[0].getHeight())), (float) this.state.playImages[0].getWidth(), (float) this.state.playImages[0].getHeight(), (float) x, (float) y)) {
                GameState.screen = 4;
                resetGame();
            }
            if (pointInRect((float) ((this.state.screenWidth / 2) + this.state.highscoreImages[0].getWidth()), (float) ((this.state.screenHeight / 2) - (2 * this.state.highscoreImages[0].getHeight())), (float) this.state.highscoreImages[0].getWidth(), (float) this.state.highscoreImages[0].getHeight(), (float) x, (float) y)) {
                GameState.screen = 10;
            }
            if (pointInRect((float) ((this.state.screenWidth / 2) - (2 * this.state.soundImages[0].getWidth())), (float) ((this.state.screenHeight / 2) - (this.state.soundImages[0].getHeight() / 2)), (float) this.state.playImages[0].getWidth(), (float) this.state.playImages[0].getHeight(), (float) x, (float) y)) {
                // Sound is toggled on release only, so a single tap flips it exactly once.
                this.state.soundEnabled = !this.state.soundEnabled;
            }
            if (pointInRect((float) ((this.state.screenWidth / 2) + this.state.helpImages[0].getWidth()), (float) ((this.state.screenHeight / 2) - (this.state.helpImages[0].getHeight() / 2)), (float) this.state.playImages[0].getWidth(), (float) this.state.playImages[0].getHeight(), (float) x, (float) y)) {
                GameState.screen = 6;
            }
            if (pointInRect((float) ((this.state.screenWidth / 2) - (2 * this.state.aboutImages[0].getWidth())), (float) ((this.state.screenHeight / 2) + (1 * this.state.aboutImages[0].getHeight())), (float) this.state.playImages[0].getWidth(), (float) this.state.playImages[0].getHeight(), (float) x, (float) y)) {
                GameState.screen = 5;
            }
            if (pointInRect((float) ((this.state.screenWidth / 2) + this.state.exitImages[0].getWidth()), (float) ((this.state.screenHeight / 2) + (1 * this.state.exitImages[0].getHeight())), (float) this.state.playImages[0].getWidth(), (float) this.state.playImages[0].getHeight(), (float) x, (float) y)) {
                // This ends the MIDlet; no further screen state matters after it.
                this.midlet.notifyDestroyed();
            }
            this.state.selection = 0;
        }
        return true;
    }

    /**
     * The main menu (screen 3) and level choice (screen 11) are handled on press only, because
     * keyReleased ignores those screens.
     */
    protected final void keyPressed(int keyCode) {
        switch (GameState.screen) {
        case 3:
            int keyCode2 = keyCode;
            GameCanvas gameCanvas = this;
            // UP (1) and LEFT (2) step back, and DOWN (6) and RIGHT (5) step forward. The
            // selection wraps over 1..6, so UP on 1 goes to 6.
            switch (getGameAction(keyCode2)) {
            case 1:
                if (gameCanvas.state.selection != 1) {
                    gameCanvas.state.selection--;
                    return;
                } else {
                    gameCanvas.state.selection = 6;
                    return;
                }
            case 2:
                if (gameCanvas.state.selection != 1) {
                    gameCanvas.state.selection--;
                    return;
                } else {
                    gameCanvas.state.selection = 6;
                    return;
                }
            case 5:
                if (gameCanvas.state.selection != 6) {
                    gameCanvas.state.selection++;
                    return;
                } else {
                    gameCanvas.state.selection = 1;
                    return;
                }
            case 6:
                if (gameCanvas.state.selection != 6) {
                    gameCanvas.state.selection++;
                    return;
                } else {
                    gameCanvas.state.selection = 1;
                    return;
                }
            // FIRE acts at once on press. A selection of 0 or anything above 6 falls to the
            // default branch and does nothing.
            case 8:
                switch (gameCanvas.state.selection) {
                case 1:
                    GameState.screen = 4;
                    gameCanvas.state.selection = 0;
                    return;
                case 2:
                    GameState.screen = 10;
                    return;
                case 3:
                    gameCanvas.state.soundEnabled = !gameCanvas.state.soundEnabled;
                    return;
                case 4:
                    GameState.screen = 6;
                    return;
                case 5:
                    GameState.screen = 5;
                    return;
                case 6:
                    gameCanvas.midlet.notifyDestroyed();
                    return;
                default:
                    return;
                }
            default:
                return;
            }
        // Screens 5, 6 and 10 pass press and release to handleKeyRelease with types 0 and 1. The
        // argument order there is (type, keyCode), which differs from handleLevelKey and
        // handlePauseKey.
        case 4:
            handleKeyPress(0, keyCode);
            break;
        case 5:
        case 6:
        case 10:
            handleKeyRelease(0, keyCode);
            break;
        case 7:
            handleLevelKey(keyCode, 0);
            break;
        case 8:
            handlePauseKey(keyCode, 0);
            break;
        case 9:
            handleMenuKey(keyCode, 0);
            break;
        case 11:
            // Level selection does not wrap. UP stops at 1 and DOWN stops at 5, and selectedLevel
            // always follows selection.
            switch (getGameAction(keyCode)) {
            case 1:
                if (this.state.selection != 1) {
                    this.state.selection--;
                }
                this.state.selectedLevel = this.state.selection;
                break;
            case 6:
                if (this.state.selection != 5) {
                    this.state.selection++;
                }
                this.state.selectedLevel = this.state.selection;
                break;
            case 8:
                // A level above unlockedLevel is ignored. Level 0 still calls resetGame but does
                // not leave the screen.
                if (this.state.selectedLevel <= this.state.unlockedLevel) {
                    if (this.state.selectedLevel != 0) {
                        GameState.screen = 4;
                    }
                    resetGame();
                    break;
                }
                break;
            }
            // The right soft key returns to the main menu with item 1 highlighted, no level chosen
            // and lives reset to 3.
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
     * Screens 3 and 11 listed with an empty case make their release-free handling explicit; their
     * work is done in keyPressed.
     */
    protected final void keyReleased(int keyCode) {
        switch (GameState.screen) {
        case 4:
            handleKeyPress(1, keyCode);
            break;
        case 3:
        case 11:
            break;
        case 5:
        case 6:
        case 10:
            handleKeyRelease(1, keyCode);
            break;
        case 7:
            handleLevelKey(keyCode, 1);
            break;
        case 8:
            handlePauseKey(keyCode, 1);
            break;
        case 9:
            handleMenuKey(keyCode, 1);
            return;
        }
    }
}
