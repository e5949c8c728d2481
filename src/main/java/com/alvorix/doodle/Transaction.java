package com.alvorix.doodle;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of the shared drawing board as it travels between the members of the room's data
 * session: a stroke's start, move and end (point relative to the board's size, colour, width and
 * paint type), undoing the last stroke, clearing the board, and the request for and the start of
 * a copy of the whole board for a member that joined late.
 */
public class Transaction {

    public static final int STEP_START = 1;
    public static final int STEP_MOVE = 2;
    public static final int STEP_END = 3;
    public static final int STEP_REVOKE = 4;
    public static final int STEP_CLEAR = 5;
    public static final int STEP_SYNC_REQUEST = 6;
    public static final int STEP_SYNC = 7;

    private static final String FIELD_SEPARATOR = ",";
    private static final String SEPARATOR = ";";

    private int step;
    private int type;
    private float x;
    private float y;
    private int color;
    private int size;

    public Transaction() {
    }

    public Transaction makeStartTransaction(int type, float x, float y, int color, int size) {
        return make(STEP_START, type, x, y, color, size);
    }

    public Transaction makeMoveTransaction(float x, float y) {
        return make(STEP_MOVE, 0, x, y, 0, 0);
    }

    public Transaction makeEndTransaction() {
        return make(STEP_END, 0, 0, 0, 0, 0);
    }

    public Transaction makeRevokeTransaction() {
        return make(STEP_REVOKE, 0, 0, 0, 0, 0);
    }

    public Transaction makeClearTransaction() {
        return make(STEP_CLEAR, 0, 0, 0, 0, 0);
    }

    public Transaction makeSyncRequestTransaction() {
        return make(STEP_SYNC_REQUEST, 0, 0, 0, 0, 0);
    }

    public Transaction makeSyncTransaction() {
        return make(STEP_SYNC, 0, 0, 0, 0, 0);
    }

    private Transaction make(int step, int type, float x, float y, int color, int size) {
        this.step = step;
        this.type = type;
        this.x = x;
        this.y = y;
        this.color = color;
        this.size = size;
        return this;
    }

    public int getStep() {
        return step;
    }

    public int getType() {
        return type;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }

    /** Whether this step draws on the board or takes from it (not a sync request). */
    public boolean isPaint() {
        return step != STEP_SYNC_REQUEST;
    }

    public static String pack(List<Transaction> transactions) {
        StringBuilder builder = new StringBuilder();
        for (Transaction t : transactions) {
            builder.append(t.step).append(FIELD_SEPARATOR)
                    .append(t.type).append(FIELD_SEPARATOR)
                    .append(t.x).append(FIELD_SEPARATOR)
                    .append(t.y).append(FIELD_SEPARATOR)
                    .append(t.color).append(FIELD_SEPARATOR)
                    .append(t.size).append(SEPARATOR);
        }
        return builder.toString();
    }

    /** The transactions in a packed string; a malformed one is left out. */
    public static List<Transaction> unpack(String data) {
        List<Transaction> transactions = new ArrayList<>();
        if (data == null) {
            return transactions;
        }
        for (String item : data.split(SEPARATOR)) {
            String[] fields = item.split(FIELD_SEPARATOR);
            if (fields.length != 6) {
                continue;
            }
            try {
                transactions.add(new Transaction().make(Integer.parseInt(fields[0]), Integer.parseInt(fields[1]),
                        Float.parseFloat(fields[2]), Float.parseFloat(fields[3]),
                        Integer.parseInt(fields[4]), Integer.parseInt(fields[5])));
            } catch (NumberFormatException e) {
                // not a transaction
            }
        }
        return transactions;
    }
}
