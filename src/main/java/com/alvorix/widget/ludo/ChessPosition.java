/*
 * Holds a piece's place given as one-based row and column, stores both zero-based, and compares
 * positions by those two indices; getRow and getCol give back the values passed in, while the
 * index getters give them minus one.
 */
package com.alvorix.widget.ludo;

/**
 * 棋子位置
 */
public class ChessPosition {
    /**
     * 第几行，从0开始
     */
    private int rowIndex;
    /**
     * 第几列，从0开始
     */
    private int colIndex;

    /**
     * Example: new ChessPosition(2, 3) stores rowIndex 1 and colIndex 2, which LudoView uses
     * directly as array indices.
     */
    public ChessPosition(int row, int col) {
        rowIndex = row-1;
        colIndex = col-1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        ChessPosition that = (ChessPosition) obj;
        return rowIndex == that.rowIndex
                && colIndex == that.colIndex;
    }
    public int getCol() {
        return colIndex + 1;
    }

    public int getRow() {
        return rowIndex + 1;
    }
    public int getColIndex() {
        return colIndex;
    }

    public int getRowIndex() {
        return rowIndex;
    }

}
