package SelneDor;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Canvas for the whole game. paint() is both the renderer and the per-frame state machine:
 * GameState.screen picks the screen, and several branches advance counters or switch screens as a
 * side effect of drawing.
 */
public final class GameCanvas extends Canvas implements Runnable {
    private SelneDorMidlet midlet;
    private GameState state;
    private Random random = new Random();
    private SaveStore scores;

    /**
     * System.gc() runs on every repaint, before any drawing.
     */
    protected final void paint(Graphics g) {
        System.gc();
        switch (GameState.screen) {
            case 1:
                // Each splash image is held for 30 painted frames. The frame that reaches the
                // limit only changes screen and draws nothing, so the next screen appears on the
                // following repaint.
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
                paintMenu(g);
                break;
            case 4:
                paintGameplay(g);
                break;
            case 5:
                paintFailedScreen(g);
                break;
            case 6:
                paintFailedTimeoutScreen(g);
                break;
            case 7:
                paintPauseScreen(g);
                break;
            case 8:
                paintGameOverScreen(g);
                break;
            case 9:
                // Screen 9 restarts the win path on every repaint: it stops the music and calls
                // playWinSound again. Whether that restarts the sound depends on GameState.
                this.state.stopMusic();
                this.state.playWinSound();
                g.drawImage(this.state.backgroundImage, 0, 0, 0);
                g.drawImage(this.state.winImage, (this.state.screenWidth / 2) - (this.state.winImage.getWidth() / 2), (this.state.screenHeight / 2) - (this.state.winImage.getHeight() / 2), 0);
                // For a selected button, index 0 is drawn and then index 1 on top of it at the
                // same spot, using index 0's size for placement.
                if (this.state.selection == 1) {
                    g.drawImage(this.state.leftSoftKey[0], 0, this.state.screenHeight - this.state.leftSoftKey[0].getHeight(), 0);
                    g.drawImage(this.state.leftSoftKey[1], 0, this.state.screenHeight - this.state.leftSoftKey[0].getHeight(), 0);
                } else {
                    g.drawImage(this.state.leftSoftKey[0], 0, this.state.screenHeight - this.state.leftSoftKey[0].getHeight(), 0);
                }
                // The high score is checked on the win, high score and game over screens, and
                // saved to slot 1 whenever the current score beats it. Once highScore equals
                // score, the save does not repeat.
                if (this.state.highScore < this.state.score) {
                    this.state.highScore = this.state.score;
                    this.scores.saveScore(this.state.highScore, 1);
                    break;
                }
                break;
            case 10:
                g.drawImage(this.state.backgroundImage, 0, 0, 0);
                g.drawImage(this.state.highScoreImage, 0, 0, 0);
                if (this.state.selection == 1) {
                    g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
                    g.drawImage(this.state.backButton[1], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
                } else {
                    g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
                }
                // The number's vertical position uses the game over image's height, even on this
                // screen.
                drawNumber(g, this.state.highScore, (this.state.screenWidth / 2) - (this.state.backButton[0].getWidth() / 2), (int) ((((float) this.state.screenHeight) / 1.5f) - ((float) (this.state.gameOverImage.getHeight() / 2))));
                if (this.state.highScore < this.state.score) {
                    this.state.highScore = this.state.score;
                    this.scores.saveScore(this.state.highScore, 1);
                    break;
                }
                break;
            case 11:
                g.drawImage(this.state.backgroundImage, 0, 0, 0);
                // Screen 11 picks the highlight from dialogChoice, not from selection.
                if (this.state.dialogChoice == 1) {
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
        // Turning sound off takes effect at the end of the next paint, whatever screen is showing.
        // That includes screen 9, which has just called playWinSound on this frame.
        if (!this.state.soundEnabled) {
            this.state.stopMusic();
            this.state.stopWinSound();
            this.state.stopLoseSound();
        }
    }

    private void paintFailedScreen(Graphics g) {
        g.drawImage(this.state.failedImage, 0, 0, 0);
        if (this.state.selection == 1) {
            g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
            g.drawImage(this.state.backButton[1], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
            return;
        }
        g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
    }

    private void paintFailedTimeoutScreen(Graphics g) {
        g.drawImage(this.state.timeoutImage, 0, 0, 0);
        if (this.state.selection == 1) {
            g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
            g.drawImage(this.state.backButton[1], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
            return;
        }
        g.drawImage(this.state.backButton[0], this.state.screenWidth - this.state.backButton[0].getWidth(), this.state.screenHeight - this.state.backButton[0].getHeight(), 0);
    }

    private void paintPauseScreen(Graphics g) {
        g.drawImage(this.state.backgroundImage, 0, 0, 0);
        g.drawImage(this.state.pausedImage, (this.state.screenWidth / 2) - (this.state.pausedImage.getWidth() / 2), (this.state.screenHeight / 2) - (this.state.pausedImage.getHeight() / 2), 0);
        g.drawImage(this.state.leftSoftKey[0], 0, this.state.screenHeight - this.state.leftSoftKey[0].getHeight(), 0);
        g.drawImage(this.state.rightSoftKey[0], this.state.screenWidth - this.state.rightSoftKey[0].getWidth(), this.state.screenHeight - this.state.rightSoftKey[0].getHeight(), 0);
        // Selection 1 highlights the left soft key and 2 the right. Any other value leaves both
        // keys plain.
        switch (this.state.selection) {
            case 1:
                g.drawImage(this.state.leftSoftKey[1], 0, this.state.screenHeight - this.state.leftSoftKey[0].getHeight(), 0);
                return;
            case 2:
                g.drawImage(this.state.rightSoftKey[1], this.state.screenWidth - this.state.rightSoftKey[0].getWidth(), this.state.screenHeight - this.state.rightSoftKey[0].getHeight(), 0);
                return;
            default:
                return;
        }
    }

    private void paintGameOverScreen(Graphics g) {
        // playLoseSound is called on every repaint of the game over screen.
        this.state.playLoseSound();
        g.drawImage(this.state.backgroundImage, 0, 0, 0);
        // The vertical offset subtracts half the image's width, not its height.
        g.drawImage(this.state.gameOverImage, (this.state.screenWidth / 2) - (this.state.gameOverImage.getWidth() / 2), (int) ((((float) this.state.screenHeight) / 2.1f) - ((float) (this.state.gameOverImage.getWidth() / 2))), 0);
        g.drawImage(this.state.leftSoftKey[0], 0, this.state.screenHeight - this.state.leftSoftKey[0].getHeight(), 0);
        g.drawImage(this.state.rightSoftKey[0], this.state.screenWidth - this.state.rightSoftKey[0].getWidth(), this.state.screenHeight - this.state.rightSoftKey[0].getHeight(), 0);
        switch (this.state.selection) {
            case 1:
                g.drawImage(this.state.leftSoftKey[1], 0, this.state.screenHeight - this.state.leftSoftKey[0].getHeight(), 0);
                break;
            case 2:
                g.drawImage(this.state.rightSoftKey[1], this.state.screenWidth - this.state.rightSoftKey[0].getWidth(), this.state.screenHeight - this.state.rightSoftKey[0].getHeight(), 0);
                break;
        }
        drawNumber(g, this.state.score, (this.state.screenWidth / 2) - (this.state.backButton[0].getWidth() / 2), this.state.screenHeight - this.state.gameOverImage.getHeight());
        if (this.state.highScore < this.state.score) {
            this.state.highScore = this.state.score;
            this.scores.saveScore(this.state.highScore, 1);
        }
    }

    private void paintGameplay(Graphics g) {
        // Damage is capped at 150 by the increments below, so "> 149" means health is used up.
        // transitionDelay must climb past 5 before the switch to screen 8, which leaves a few more
        // gameplay frames on screen.
        if (this.state.damage > 149) {
            if (this.state.transitionDelay > 5) {
                GameState.screen = 8;
                this.state.stopMusic();
            } else {
                GameState gameState = this.state;
                gameState.transitionDelay++;
            }
        }
        // When progress reaches 13 the win screen (9) follows once transitionDelay passes 2. This
        // uses the same counter as the game-over delay, so both conditions add to one shared
        // count.
        if (this.state.progress == 13) {
            if (this.state.transitionDelay > 2) {
                GameState.screen = 9;
            } else {
                GameState gameState2 = this.state;
                gameState2.transitionDelay++;
            }
        }
        this.state.updateAnimation();
        // tick cycles through 0..100 and wraps to 0 on the frame after it reaches 100.
        if (this.state.tick < 100) {
            GameState gameState3 = this.state;
            gameState3.tick++;
        } else {
            this.state.tick = 0;
        }
        // The item recycles with the same two-width threshold and respawn point as the zombies.
        if (this.state.itemX < ((float) ((-this.state.itemImage.getWidth()) << 1))) {
            this.state.itemX = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
            // the drawn value is not used
            int ranIndex = 1 + new Random().nextInt(Math.abs(3));
        }
        if (this.state.running) {
            this.state.itemX -= 5.0f;
        }
        // A zombie counts as gone once it is more than two sprite widths past the left edge. It
        // then adds 5 damage, capped at 150 by this guard, and respawns half a screen to the right
        // of the right edge. Example: with screenWidth 240 it respawns at x = 360.
        if (this.state.zombie1X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            GameState gameState4 = this.state;
            // Only zombie 1 advances wave when it leaves the screen. The other zombies only add
            // damage.
            gameState4.wave++;
            this.state.zombie1X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        if (this.state.zombie2X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.zombie2X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        if (this.state.zombie3X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.zombie3X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        if (this.state.zombie4X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.zombie4X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        if (this.state.zombie5X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.zombie5X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        if (this.state.zombie6X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.zombie6X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        if (this.state.zombie7X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.zombie7X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        if (this.state.zombie8X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.zombie8X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        if (this.state.zombie9X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.zombie9X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        if (this.state.zombie10X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.zombie10X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        if (this.state.zombie11X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.zombie11X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        if (this.state.zombie12X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            if (this.state.damage < 150) {
                this.state.damage += 5;
            }
            this.state.zombie12X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
        }
        // Zombie 13 adds no damage. Its recycling is what moves progress and clears the
        // zombieHit1..7 flags for the next pass. With a negative score, progress goes back to 0
        // unless comboCount is at least 3. With a score of exactly 0 it stays as it is.
        if (this.state.zombie13X < ((float) ((-this.state.zombieImages[0].getWidth()) << 1))) {
            this.state.zombie13X = (float) ((this.state.screenWidth / 2) + this.state.screenWidth);
            if (this.state.score < 0) {
                if (this.state.comboCount < 3) {
                    this.state.progress = 0;
                } else {
                    this.state.progress++;
                }
            } else if (this.state.score > 0) {
                GameState gameState5 = this.state;
                gameState5.progress++;
            }
            this.state.zombieHit1 = false;
            this.state.zombieHit2 = false;
            this.state.zombieHit3 = false;
            this.state.zombieHit4 = false;
            this.state.zombieHit5 = false;
            this.state.zombieHit6 = false;
            this.state.zombieHit7 = false;
        }
        // Each tracked sprite moves 5 px left per painted frame only while running is set. The
        // speed is tied to the paint rate, not to wall-clock time.
        if (this.state.running) {
            this.state.zombie13X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie1X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie2X -= 5.0f;
        }
        if (this.state.running) {
            // zombie14X is moved here but has no respawn check in this method.
            this.state.zombie14X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie3X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie4X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie5X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie6X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie7X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie8X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie9X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie10X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie11X -= 5.0f;
        }
        if (this.state.running) {
            this.state.zombie12X -= 5.0f;
        }
        // scrollSpeed is forced to 0 every frame, so the layer offsets below never change and
        // their wrap checks cannot fire as long as this line stays.
        this.state.scrollSpeed = 0.0f;
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, getWidth(), getHeight());
        this.state.farLayerX += this.state.scrollSpeed / 10.0f;
        this.state.farLayerX2 += this.state.scrollSpeed / 10.0f;
        // The paired offsets for each layer wrap in units of 1.0. When one falls below -1, it is
        // placed 1.0 behind its partner so the two copies stay adjacent.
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
        paintSprites(g);
        // The near layer offset is advanced a second time here at a faster rate, after sprites are
        // drawn. Its effective step is the sum of the two updates.
        this.state.nearLayerX += this.state.scrollSpeed / 2.0f;
        this.state.nearLayerX2 += this.state.scrollSpeed / 2.0f;
        if (this.state.nearLayerX < -1.0f) {
            this.state.nearLayerX = this.state.nearLayerX2 + 1.0f;
        }
        if (this.state.nearLayerX2 < -1.0f) {
            this.state.nearLayerX2 = this.state.nearLayerX + 1.0f;
        }
        // Selection 5 during gameplay highlights the pause button drawn near the top right.
        if (this.state.selection == 5) {
            g.drawImage(this.state.pauseButton[0], this.state.screenWidth - this.state.pauseButton[0].getWidth(), (this.state.screenHeight / 7) - this.state.pauseButton[0].getHeight(), 0);
            g.drawImage(this.state.pauseButton[1], this.state.screenWidth - this.state.pauseButton[0].getWidth(), (this.state.screenHeight / 7) - this.state.pauseButton[0].getHeight(), 0);
        } else {
            g.drawImage(this.state.pauseButton[0], this.state.screenWidth - this.state.pauseButton[0].getWidth(), (this.state.screenHeight / 7) - this.state.pauseButton[0].getHeight(), 0);
        }
        g.drawImage(this.state.scorePanel, 0, 5, 20);
        // The wave banner shows only while zombie 1 is still more than 24 sprite widths to the
        // right. When waveCounter exceeds 18 it is reset from wave, and wave may step once more,
        // up to 250.
        if (this.state.progress <= 13 && this.state.zombie1X > ((float) (this.state.zombieImages[0].getWidth() * 24))) {
            if (this.state.waveCounter > 18) {
                this.state.waveCounter = this.state.wave + 11;
                this.state.drawWave(g, this.state.wave, (int) ((this.state.screenWidth / 1.4d) - (this.state.wavePanel.getWidth() / 2)), (this.state.screenHeight / 16) - (this.state.wavePanel.getHeight() / 2));
                GameState gameState7 = this.state;
                if (gameState7.wave < 250) {
                    GameState gameState8 = this.state;
                    gameState8.wave++;
                }
            }
            this.state.drawWave(g, this.state.wave, (int) ((this.state.screenWidth / 1.4d) - (this.state.wavePanel.getWidth() / 2)), (this.state.screenHeight / 16) - (this.state.wavePanel.getHeight() / 2));
        }
        if (this.state.progress <= 13 && this.state.zombie1X > ((float) (this.state.zombieImages[0].getWidth() * 24))) {
            if (this.state.waveCounter > 18) {
                this.state.waveCounter = this.state.wave + 11;
                g.drawImage(this.state.wavePanel, (this.state.screenWidth / 2) - (this.state.wavePanel.getWidth() / 2), (this.state.screenHeight / 16) - (this.state.wavePanel.getHeight() / 2), 0);
            }
            g.drawImage(this.state.wavePanel, (this.state.screenWidth / 2) - (this.state.wavePanel.getWidth() / 2), (this.state.screenHeight / 16) - (this.state.wavePanel.getHeight() / 2), 0);
        }
        g.drawImage(this.state.healthFrame, (int) ((((float) this.state.screenWidth) / 1.37f) - ((float) (this.state.healthFrame.getWidth() / 2))), (int) ((((float) this.state.screenHeight) / 1.05f) - ((float) (this.state.healthFrame.getHeight() / 2))), 0);
        // The health bar is shifted left by damage pixels, so each 5 points of damage moves it 5
        // px. At the cap of 150 it sits 150 px left of its start.
        g.drawImage(scaleImage(this.state.healthBar, 10.3d, 1.0d), ((int) ((((float) this.state.screenWidth) / 0.81f) - ((float) (this.state.healthBar.getWidth() / 2)))) - this.state.damage, (int) ((((float) this.state.screenHeight) / 1.05f) - ((float) (this.state.healthBar.getHeight() / 2))), 0);
        // When a round ends, the counter is cleared and wave advanced before resetState(), so the
        // reset sees the new wave.
        if (this.state.roundCounter >= this.state.roundLength) {
            this.state.roundCounter = 0;
            GameState gameState9 = this.state;
            gameState9.wave++;
            resetState();
        }
        this.state.drawScore(g, this.state.score, this.state.screenWidth / 5, 5);
    }

    /**
     * Draws the six-button menu in three rows around the screen centre. Selections 1..6 each
     * highlight one button, and the sound button has four images: on or off, each plain or
     * highlighted.
     */
    private void paintMenu(Graphics g) {
        g.drawImage(this.state.backgroundImage, 0, 0, 0);
        if (this.state.selection == 1) {
            g.drawImage(this.state.topLeftButton[1], (this.state.screenWidth / 2) - (2 * this.state.topLeftButton[0].getWidth()), (this.state.screenHeight / 2) - (2 * this.state.topLeftButton[0].getHeight()), 0);
        } else {
            g.drawImage(this.state.topLeftButton[0], (this.state.screenWidth / 2) - (2 * this.state.topLeftButton[0].getWidth()), (this.state.screenHeight / 2) - (2 * this.state.topLeftButton[0].getHeight()), 0);
        }
        if (this.state.selection == 2) {
            // The top right button's vertical position uses topLeftButton's height, so both top
            // buttons line up only if the two images are the same height.
            g.drawImage(this.state.topRightButton[1], (this.state.screenWidth / 2) + this.state.topRightButton[0].getWidth(), (this.state.screenHeight / 2) - (2 * this.state.topLeftButton[0].getHeight()), 0);
        } else {
            g.drawImage(this.state.topRightButton[0], (this.state.screenWidth / 2) + this.state.topRightButton[0].getWidth(), (this.state.screenHeight / 2) - (2 * this.state.topLeftButton[0].getHeight()), 0);
        }
        // the sound button shows a different image while sound is on
        if (this.state.selection == 3) {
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
            g.drawImage(this.state.middleRightButton[1], (this.state.screenWidth / 2) + this.state.middleRightButton[0].getWidth(), (this.state.screenHeight / 2) - (this.state.middleRightButton[0].getHeight() / 2), 0);
        } else {
            g.drawImage(this.state.middleRightButton[0], (this.state.screenWidth / 2) + this.state.middleRightButton[0].getWidth(), (this.state.screenHeight / 2) - (this.state.middleRightButton[0].getHeight() / 2), 0);
        }
        if (this.state.selection == 5) {
            g.drawImage(this.state.bottomLeftButton[1], (this.state.screenWidth / 2) - (2 * this.state.bottomLeftButton[0].getWidth()), (this.state.screenHeight / 2) + this.state.bottomLeftButton[0].getHeight(), 0);
        } else {
            g.drawImage(this.state.bottomLeftButton[0], (this.state.screenWidth / 2) - (2 * this.state.bottomLeftButton[0].getWidth()), (this.state.screenHeight / 2) + this.state.bottomLeftButton[0].getHeight(), 0);
        }
        if (this.state.selection == 6) {
            g.drawImage(this.state.bottomRightButton[1], (this.state.screenWidth / 2) + this.state.bottomRightButton[0].getWidth(), (this.state.screenHeight / 2) + this.state.bottomRightButton[0].getHeight(), 0);
            return;
        }
        g.drawImage(this.state.bottomRightButton[0], (this.state.screenWidth / 2) + this.state.bottomRightButton[0].getWidth(), (this.state.screenHeight / 2) + this.state.bottomRightButton[0].getHeight(), 0);
    }
}
