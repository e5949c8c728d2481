package com.alvorix.doodle;

/**
 * Receives each whiteboard transaction that arrives from the other members of the session.
 */
public interface DoodleTransactionListener {
    void onTransaction(Transaction transaction);
}
