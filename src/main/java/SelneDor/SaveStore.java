package SelneDor;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The score store: one record store of the game's own name. Record 1 holds the selected level and
 * record 2 the high score. The store opens when a call needs it, so it can be read after close().
 * Without a store the calls fall back and the game runs on.
 */
public final class SaveStore {
    /**
     * Record ids in a record store start at 1. set() appends when fewer than id records exist, and
     * an appended record takes the next id, so on an empty store a write for id 2 is kept as
     * record 1. saveScore's rank 1 writes id 2 and rank 2 writes id 3.
     */
    private static final int HIGH_SCORE = 2;

    private RecordStore store;

    private RecordStore open() throws RecordStoreException {
        if (store == null) {
            // true creates the store when it does not exist yet.
            store = RecordStore.openRecordStore("SelneDor", true);
        }
        return store;
    }

    int count() {
        try {
            return open().getNumRecords();
        } catch (RecordStoreException e) {
            // With no store the count is 0.
            return 0;
        }
    }

    void add(String value) {
        try {
            byte[] data = value.getBytes();
            open().addRecord(data, 0, data.length);
        } catch (RecordStoreException e) {
            // no store: the value is not kept
        }
    }

    // Writes the high score.
    void writeHighScore(String value) {
        set(HIGH_SCORE, value);
    }

    // Saves a score as the high score of the given rank, 1 being the best.
    void saveScore(int score, int rank) {
        set(HIGH_SCORE + rank - 1, "" + score);
    }

    private void set(int id, String value) {
        try {
            if (open().getNumRecords() < id) {
                add(value);
            } else {
                byte[] data = value.getBytes();
                open().setRecord(id, data, 0, data.length);
            }
        } catch (RecordStoreException e) {
            // no store: the value is not kept
        }
    }

    void close() {
        try {
            if (store != null) {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            // already closed
        }
        // Cleared even when closing fails, so the next call opens the store again.
        store = null;
    }

    int readHighScore() {
        return readSlot(HIGH_SCORE);
    }

    int readSlot(int id) {
        try {
            // A record id that does not exist throws a RecordStoreException and reads as 0.
            return Integer.parseInt(new String(open().getRecord(id)));
        } catch (RecordStoreException e) {
            return 0;
        }
    }
}
