package SelneDor;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Canvas that draws the game screen. The only part shown here is the per-level zombie drawing,
 * which reads and updates the shared GameState.
 */
public final class GameCanvas extends Canvas implements Runnable {

    private MainMidlet midlet;
    private GameState state;

    // Draws the zombies of the current level; a zombie that was hit shows its hit image for a few frames.
    private void paintSprites(Graphics graphics) {
        // Set at the start of every paint, even for a level with no case below, so it only shows
        // that paint ran, not that any zombie was drawn.
        this.state.spritesDrawn = true;
        // Reused for every branch in the switch. It holds whichever visibility test was computed
        // just before each drawImage pair.
        boolean opaque;
        // Each level has its own fixed layout. It chooses which of the four slot positions (or the
        // alt positions) each zombie uses, which animation it plays while alive and which while
        // hit. A level with no case here draws nothing and leaves zombieCount as it was.
        switch (this.state.level) {
            case 0:
                // zombieCount is rewritten on every paint from the level number, so any other
                // value stored there is replaced on the next frame.
                this.state.zombieCount = 4;
                // A zombie that is not hit is drawn with its walk animation and its tag image on
                // top. The tag is drawn second so it always lands above the zombie.
                opaque = !this.state.level0Zombie0Hit;
                if (opaque) {
                    // A coordinate is cast to int, which truncates toward zero, so 12.7 draws at
                    // 12 and -0.5 draws at 0. Anchor 0 is treated as TOP|LEFT in MIDP, so the slot
                    // position is the image's top-left corner.
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                // Once hit, a zombie shows its hit animation only while its tick count is below 5.
                // Starting from 0, that is ticks 0 through 4, so five paints. After that nothing
                // is drawn for it, and the counter stops growing at 5 and never overflows.
                opaque = (this.state.level0Zombie0Hit && (this.state.level0Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    // The counter advances once per paint, not per unit of time. The hit display
                    // lasts five paint calls however fast the run loop repaints.
                    this.state.level0Zombie0HitTicks = (this.state.level0Zombie0HitTicks + 1);

                }
                // The same pattern repeats for each zombie in slot order. A later slot is painted
                // over an earlier one where they overlap.
                opaque = !this.state.level0Zombie1Hit;
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level0Zombie1Hit && (this.state.level0Zombie1HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level0Zombie1HitTicks = (this.state.level0Zombie1HitTicks + 1);

                }
                opaque = !this.state.level0Zombie2Hit;
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level0Zombie2Hit && (this.state.level0Zombie2HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level0Zombie2HitTicks = (this.state.level0Zombie2HitTicks + 1);

                }
                opaque = !this.state.level0Zombie3Hit;
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                opaque = (this.state.level0Zombie3Hit && (this.state.level0Zombie3HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level0Zombie3HitTicks = (this.state.level0Zombie3HitTicks + 1);

                }
                break;
            // Level 1 matches level 0 except for zombie 3, which spins while alive and falls when
            // hit.
            case 1:
                this.state.zombieCount = 4;
                opaque = (this.state.level1Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                opaque = (this.state.level1Zombie0Hit && (this.state.level1Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level1Zombie0HitTicks = (this.state.level1Zombie0HitTicks + 1);

                }
                opaque = (this.state.level1Zombie1Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level1Zombie1Hit && (this.state.level1Zombie1HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level1Zombie1HitTicks = (this.state.level1Zombie1HitTicks + 1);

                }
                opaque = (this.state.level1Zombie2Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level1Zombie2Hit && (this.state.level1Zombie2HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level1Zombie2HitTicks = (this.state.level1Zombie2HitTicks + 1);

                }
                opaque = (this.state.level1Zombie3Hit == false);
                if (opaque) {
                    // Each next*Frame call is made once per zombie drawn in this paint. Two
                    // zombies using the same animation each make their own call in the same frame.
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                opaque = (this.state.level1Zombie3Hit && (this.state.level1Zombie3HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level1Zombie3HitTicks = (this.state.level1Zombie3HitTicks + 1);

                }
                break;
            // Level 2 uses the spin and fall pair for zombies 2 and 3, and the walk and attack
            // pair for zombies 0 and 1.
            case 2:
                this.state.zombieCount = 4;
                opaque = (this.state.level2Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                opaque = (this.state.level2Zombie0Hit && (this.state.level2Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level2Zombie0HitTicks = (this.state.level2Zombie0HitTicks + 1);

                }
                opaque = (this.state.level2Zombie1Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level2Zombie1Hit && (this.state.level2Zombie1HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level2Zombie1HitTicks = (this.state.level2Zombie1HitTicks + 1);

                }
                opaque = (this.state.level2Zombie2Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level2Zombie2Hit && (this.state.level2Zombie2HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level2Zombie2HitTicks = (this.state.level2Zombie2HitTicks + 1);

                }
                opaque = (this.state.level2Zombie3Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                opaque = (this.state.level2Zombie3Hit && (this.state.level2Zombie3HitTicks < 5));

                if (opaque) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level2Zombie3HitTicks = (this.state.level2Zombie3HitTicks + 1);

                }
                break;
            // Level 3 uses idle and hurt for slots 0 to 2, and walk and attack for slot 3.
            case 3:
                this.state.zombieCount = 4;
                opaque = (this.state.level3Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                opaque = (this.state.level3Zombie0Hit && (this.state.level3Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level3Zombie0HitTicks = (this.state.level3Zombie0HitTicks + 1);

                }
                opaque = (this.state.level3Zombie1Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level3Zombie1Hit && (this.state.level3Zombie1HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level3Zombie1HitTicks = (this.state.level3Zombie1HitTicks + 1);

                }
                opaque = (this.state.level3Zombie2Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level3Zombie2Hit && (this.state.level3Zombie2HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level3Zombie2HitTicks = (this.state.level3Zombie2HitTicks + 1);

                }
                opaque = (this.state.level3Zombie3Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                opaque = (this.state.level3Zombie3Hit && (this.state.level3Zombie3HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level3Zombie3HitTicks = (this.state.level3Zombie3HitTicks + 1);

                }
                break;
            // Level 4 mixes four animation pairs. Zombie 3 uses the alt slot 3 position rather
            // than slot 3, and its tag is still drawn at the regular tag 3 position.
            case 4:
                this.state.zombieCount = 4;
                opaque = (this.state.level4Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                opaque = (this.state.level4Zombie0Hit && (this.state.level4Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level4Zombie0HitTicks = (this.state.level4Zombie0HitTicks + 1);

                }
                opaque = (this.state.level4Zombie1Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level4Zombie1Hit && (this.state.level4Zombie1HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level4Zombie1HitTicks = (this.state.level4Zombie1HitTicks + 1);

                }
                opaque = (this.state.level4Zombie2Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level4Zombie2Hit && (this.state.level4Zombie2HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level4Zombie2HitTicks = (this.state.level4Zombie2HitTicks + 1);

                }
                opaque = (this.state.level4Zombie3Hit == false);
                if (opaque) {
                    // A run and jump zombie is placed at an alt slot position in every level where
                    // that pair appears.
                    graphics.drawImage(this.nextRunFrame(), (int) this.state.altSlot3X, (int) this.state.altSlot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                opaque = (this.state.level4Zombie3Hit && (this.state.level4Zombie3HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextJumpFrame(), (int) this.state.altSlot3X, (int) this.state.altSlot3Y, 0);
                    this.state.level4Zombie3HitTicks = (this.state.level4Zombie3HitTicks + 1);

                }
                break;
            // In level 5 the two run and jump zombies use alt slots 0 and 1, and the idle and hurt
            // zombies use regular slots 2 and 3.
            case 5:
                this.state.zombieCount = 4;
                opaque = (this.state.level5Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextRunFrame(), (int) this.state.altSlot0X, (int) this.state.altSlot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                opaque = (this.state.level5Zombie0Hit && (this.state.level5Zombie0HitTicks < 5));

                if (opaque) {
                    graphics.drawImage(this.nextJumpFrame(), (int) this.state.altSlot0X, (int) this.state.altSlot0Y, 0);
                    this.state.level5Zombie0HitTicks = (this.state.level5Zombie0HitTicks + 1);

                }
                opaque = (this.state.level5Zombie1Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextRunFrame(), (int) this.state.altSlot1X, (int) this.state.altSlot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level5Zombie1Hit && (this.state.level5Zombie1HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextJumpFrame(), (int) this.state.altSlot1X, (int) this.state.altSlot1Y, 0);
                    this.state.level5Zombie1HitTicks = (this.state.level5Zombie1HitTicks + 1);

                }
                opaque = (this.state.level5Zombie2Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level5Zombie2Hit && (this.state.level5Zombie2HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level5Zombie2HitTicks = (this.state.level5Zombie2HitTicks + 1);

                }
                opaque = (this.state.level5Zombie3Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    // In this level zombie 3's tag image is drawn at the slot position, not at a
                    // tag position.
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.slot3X, (int) this.state.slot3Y, 0);

                }
                opaque = (this.state.level5Zombie3Hit && (this.state.level5Zombie3HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level5Zombie3HitTicks = (this.state.level5Zombie3HitTicks + 1);

                }
                break;
            // Level 6 is the only level with five zombies, but there are still only four tag image
            // indexes. Zombie 1 is drawn at alt slot 2 with tag image 2, and zombie 3 also uses
            // tag image 2 at the tag 2 position. The flag numbers therefore do not match the slot
            // numbers from zombie 1 on.
            case 6:
                this.state.zombieCount = 5;
                opaque = (this.state.level6Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                opaque = (this.state.level6Zombie0Hit && (this.state.level6Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level6Zombie0HitTicks = (this.state.level6Zombie0HitTicks + 1);

                }
                opaque = (this.state.level6Zombie1Hit == false);
                if (opaque) {
                    // A zombie that plays the death animation while alive and the swing animation
                    // when hit is placed at the alt slot 2 position. This holds in levels 6 and 9.
                    graphics.drawImage(this.nextDeathFrame(), (int) this.state.altSlot2X, (int) this.state.altSlot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level6Zombie1Hit && (this.state.level6Zombie1HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextSwingFrame(), (int) this.state.altSlot2X, (int) this.state.altSlot2Y, 0);
                    this.state.level6Zombie1HitTicks = (this.state.level6Zombie1HitTicks + 1);

                }
                // Zombie 2 of this level occupies slot 1, shifted by one from its flag number.
                opaque = (this.state.level6Zombie2Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level6Zombie2Hit && (this.state.level6Zombie2HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level6Zombie2HitTicks = (this.state.level6Zombie2HitTicks + 1);

                }
                opaque = (this.state.level6Zombie3Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level6Zombie3Hit && (this.state.level6Zombie3HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level6Zombie3HitTicks = (this.state.level6Zombie3HitTicks + 1);

                }
                opaque = (this.state.level6Zombie4Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                opaque = (this.state.level6Zombie4Hit && (this.state.level6Zombie4HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level6Zombie4HitTicks = (this.state.level6Zombie4HitTicks + 1);

                }
                break;
            case 7:
                this.state.zombieCount = 4;
                opaque = (this.state.level7Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                opaque = (this.state.level7Zombie0Hit && (this.state.level7Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level7Zombie0HitTicks = (this.state.level7Zombie0HitTicks + 1);

                }
                opaque = (this.state.level7Zombie1Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level7Zombie1Hit && (this.state.level7Zombie1HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level7Zombie1HitTicks = (this.state.level7Zombie1HitTicks + 1);

                }
                opaque = (this.state.level7Zombie2Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level7Zombie2Hit && (this.state.level7Zombie2HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level7Zombie2HitTicks = (this.state.level7Zombie2HitTicks + 1);

                }
                opaque = (this.state.level7Zombie3Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                opaque = (this.state.level7Zombie3Hit && (this.state.level7Zombie3HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot3X, (int) this.state.slot3Y, 0);
                    this.state.level7Zombie3HitTicks = (this.state.level7Zombie3HitTicks + 1);

                }
                break;
            // Levels 8 to 11 have two zombies. The flag index (Zombie0, Zombie1) is independent of
            // the slot drawn: here zombie 0 sits in slot 2 and zombie 1 in slot 1.
            case 8:
                this.state.zombieCount = 2;
                opaque = (this.state.level8Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level8Zombie0Hit && (this.state.level8Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level8Zombie0HitTicks = (this.state.level8Zombie0HitTicks + 1);

                }
                opaque = (this.state.level8Zombie1Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level8Zombie1Hit && (this.state.level8Zombie1HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level8Zombie1HitTicks = (this.state.level8Zombie1HitTicks + 1);

                }
                break;
            // Level 9 puts its spin and fall zombie in slot 1 and its death and swing zombie at
            // alt slot 2.
            case 9:
                this.state.zombieCount = 2;
                opaque = (this.state.level9Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level9Zombie0Hit && (this.state.level9Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level9Zombie0HitTicks = (this.state.level9Zombie0HitTicks + 1);

                }
                opaque = (this.state.level9Zombie1Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextDeathFrame(), (int) this.state.altSlot2X, (int) this.state.altSlot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level9Zombie1Hit && (this.state.level9Zombie1HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextSwingFrame(), (int) this.state.altSlot2X, (int) this.state.altSlot2Y, 0);
                    this.state.level9Zombie1HitTicks = (this.state.level9Zombie1HitTicks + 1);

                }
                break;
            // Only zombie 0 of level 10 has a hit flag and a hit animation.
            case 10:
                this.state.zombieCount = 2;
                opaque = (this.state.level10Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextIdleFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    graphics.drawImage(this.state.tagImages[2], (int) this.state.tag2X, (int) this.state.tag2Y, 0);

                }
                opaque = (this.state.level10Zombie0Hit && (this.state.level10Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextHurtFrame(), (int) this.state.slot2X, (int) this.state.slot2Y, 0);
                    this.state.level10Zombie0HitTicks = (this.state.level10Zombie0HitTicks + 1);

                }
                // This second figure has no hit flag, so it is drawn at alt slot 1 with tag 1 on
                // every paint of level 10, whatever else has been hit.
                graphics.drawImage(this.nextIdleFrame(), (int) this.state.altSlot1X, (int) this.state.altSlot1Y, 0);
                graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                break;
            // Level 11 pairs a run and jump zombie at alt slot 3 with a spin and fall zombie in
            // slot 1.
            case 11:
                this.state.zombieCount = 2;
                opaque = (this.state.level11Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextRunFrame(), (int) this.state.altSlot3X, (int) this.state.altSlot3Y, 0);
                    graphics.drawImage(this.state.tagImages[3], (int) this.state.tag3X, (int) this.state.tag3Y, 0);

                }
                opaque = (this.state.level11Zombie0Hit && (this.state.level11Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextJumpFrame(), (int) this.state.altSlot3X, (int) this.state.altSlot3Y, 0);
                    this.state.level11Zombie0HitTicks = (this.state.level11Zombie0HitTicks + 1);
                    // Score is raised inside the hit display, so it grows by 300 on each of the
                    // five paints the jump frame is shown. That comes to 1500 in total for this
                    // zombie, and only while it is visible and painting continues.
                    this.state.score += 300;

                }
                opaque = (this.state.level11Zombie1Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level11Zombie1Hit && (this.state.level11Zombie1HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level11Zombie1HitTicks = (this.state.level11Zombie1HitTicks + 1);

                }
                break;
            // Levels 12 to 15 have a single zombie. Level 12 places it in slot 1 and the others in
            // slot 0.
            case 12:
                this.state.zombieCount = 1;
                opaque = (this.state.level12Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    graphics.drawImage(this.state.tagImages[1], (int) this.state.tag1X, (int) this.state.tag1Y, 0);

                }
                opaque = (this.state.level12Zombie0Hit && (this.state.level12Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot1X, (int) this.state.slot1Y, 0);
                    this.state.level12Zombie0HitTicks = (this.state.level12Zombie0HitTicks + 1);

                }
                break;
            case 13:
                this.state.zombieCount = 1;
                opaque = (this.state.level13Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextSpinFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                // Level 13's hit display runs for 10 paints (ticks 0 to 9) instead of the 5 every
                // other zombie uses.
                opaque = (this.state.level13Zombie0Hit && (this.state.level13Zombie0HitTicks < 10));
                if (opaque) {
                    graphics.drawImage(this.nextFallFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level13Zombie0HitTicks = (this.state.level13Zombie0HitTicks + 1);

                }
                break;
            case 14:
                this.state.zombieCount = 1;
                opaque = (this.state.level14Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                opaque = (this.state.level14Zombie0Hit && (this.state.level14Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level14Zombie0HitTicks = (this.state.level14Zombie0HitTicks + 1);

                }
                break;
            case 15:
                this.state.zombieCount = 1;
                opaque = (this.state.level15Zombie0Hit == false);
                if (opaque) {
                    graphics.drawImage(this.nextWalkFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    graphics.drawImage(this.state.tagImages[0], (int) this.state.tag0X, (int) this.state.tag0Y, 0);

                }
                opaque = (this.state.level15Zombie0Hit && (this.state.level15Zombie0HitTicks < 5));
                if (opaque) {
                    graphics.drawImage(this.nextAttackFrame(), (int) this.state.slot0X, (int) this.state.slot0Y, 0);
                    this.state.level15Zombie0HitTicks = (this.state.level15Zombie0HitTicks + 1);

                }
                break;
            // Level 26 is listed but draws nothing. zombieCount keeps whatever value the previous
            // paint left in it.
            case 26:
                break;

        }
    }

}
