package com.alvorix.doodle;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.rts.RTSManager2;
import com.netease.nimlib.sdk.rts.model.RTSTunData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The drawing board's side of each room's RTS data session. Transactions to send are packed and
 * go out on the session; data received from a member is unpacked and handed to the session's
 * listeners on the main thread (held back while the board is not active). The manager keeps the
 * board's strokes of each session, so that a member that asks for the board gets a copy of them,
 * once this member has board content to give ("syncing").
 */
public class RoomSessionManager {

    private static final RoomSessionManager instance = new RoomSessionManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<DoodleTransactionListener>> listeners = new HashMap<>();
    private final Map<String, List<Transaction>> boards = new HashMap<>();
    private final Map<String, Boolean> syncing = new HashMap<>();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean active = true;

    public static RoomSessionManager getInstance() {
        return instance;
    }

    /** While not active, received transactions wait and are handed on once it is active again. */
    public void setActive(boolean active) {
        List<Runnable> ready = new ArrayList<>();
        synchronized (this) {
            this.active = active;
            if (active) {
                ready.addAll(pending);
                pending.clear();
            }
        }
        for (Runnable runnable : ready) {
            mainHandler.post(runnable);
        }
    }

    public synchronized void addListener(String sessionId, DoodleTransactionListener listener) {
        List<DoodleTransactionListener> list = listeners.get(sessionId);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(sessionId, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /** Whether this member hands its copy of the board to members that ask for it. */
    public synchronized void setSyncing(String sessionId, boolean syncing) {
        this.syncing.put(sessionId, syncing);
    }

    /** Sends the transactions to one member of the session, or to all of them when toAccount is null. */
    public void sendTransactions(String sessionId, String toAccount, List<Transaction> transactions) {
        if (sessionId == null || transactions == null || transactions.isEmpty()) {
            return;
        }
        synchronized (this) {
            for (Transaction transaction : transactions) {
                record(sessionId, transaction);
            }
        }
        byte[] data = Transaction.pack(transactions).getBytes(StandardCharsets.UTF_8);
        RTSManager2.getInstance().sendData(new RTSTunData(sessionId, toAccount, data));
    }

    /** Data received on the session from a member: answers a request for the board, hands the rest on. */
    public void sendData(String sessionId, String fromAccount, String data) {
        if (sessionId == null) {
            return;
        }
        final List<Transaction> received = new ArrayList<>();
        List<Transaction> reply = null;
        synchronized (this) {
            for (Transaction transaction : Transaction.unpack(data)) {
                if (!transaction.isPaint()) {
                    if (Boolean.TRUE.equals(syncing.get(sessionId)) && reply == null) {
                        reply = new ArrayList<>();
                        reply.add(new Transaction().makeSyncTransaction());
                        reply.addAll(board(sessionId));
                    }
                    continue;
                }
                record(sessionId, transaction);
                received.add(transaction);
            }
        }
        if (reply != null) {
            byte[] bytes = Transaction.pack(reply).getBytes(StandardCharsets.UTF_8);
            RTSManager2.getInstance().sendData(new RTSTunData(sessionId, fromAccount, bytes));
        }
        if (received.isEmpty()) {
            return;
        }
        final List<DoodleTransactionListener> targets;
        synchronized (this) {
            targets = listeners.get(sessionId);
        }
        if (targets == null) {
            return;
        }
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                for (Transaction transaction : received) {
                    for (DoodleTransactionListener listener : targets) {
                        listener.onTransaction(transaction);
                    }
                }
            }
        };
        synchronized (this) {
            if (!active) {
                pending.add(delivery);
                return;
            }
        }
        mainHandler.post(delivery);
    }

    private List<Transaction> board(String sessionId) {
        List<Transaction> board = boards.get(sessionId);
        if (board == null) {
            board = new ArrayList<>();
            boards.put(sessionId, board);
        }
        return board;
    }

    /** Keeps the board's strokes as they stand after the transaction; board content makes a syncing member. */
    private void record(String sessionId, Transaction transaction) {
        List<Transaction> board = board(sessionId);
        switch (transaction.getStep()) {
            case Transaction.STEP_START:
            case Transaction.STEP_MOVE:
            case Transaction.STEP_END:
                board.add(transaction);
                syncing.put(sessionId, true);
                break;
            case Transaction.STEP_REVOKE:
                for (int i = board.size() - 1; i >= 0; i--) {
                    if (board.remove(i).getStep() == Transaction.STEP_START) {
                        break;
                    }
                }
                break;
            case Transaction.STEP_CLEAR:
            case Transaction.STEP_SYNC:
                board.clear();
                syncing.put(sessionId, true);
                break;
            default:
                break;
        }
    }
}
