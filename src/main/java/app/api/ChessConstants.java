/*
 * Holds one public, non-final static int, initially 1, writable by any class.
 */
package app.api;

public class ChessConstants {

    public static int defaultFlag = 1;
}
