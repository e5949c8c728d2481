/*
 * Edits the custom gift count in customNumTv from an on-screen keypad. A key click appends the
 * label at giftNames[position], and a delete click removes the last character. Before appending,
 * the code parses the text it would produce, so for gifts flagged luckyBag or lucky it can clamp
 * the value instead of appending.
 */
package com.alvorix.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.keyboard.KeyboardAdapter;

class KeyboardInputListener implements KeyboardAdapter.OnKeyboardClickListener {
    final RoomGiftDialogClickListener clickListener;

    KeyboardInputListener(RoomGiftDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Position 9 is never appended. While the text is exactly "0", no digit is added, so the
        // count cannot become a string such as "05".
        if (position != 9 && !"0".equals(this.clickListener.giftSendDialog.customNumTv.getText().toString().trim())) {
            int number;
            try {
                // An empty field works too: "" plus key "5" parses to 5. The parsed number is used
                // only for the cap check; the text itself is built again by string concatenation.
                number = Integer.parseInt(this.clickListener.giftSendDialog.customNumTv.getText().toString().trim() + this.clickListener.giftSendDialog.giftNames.get(position));
            } catch (NumberFormatException e) {
                // A digit that would take the count past the int range is not appended.
                return;
            }
            // lucky gifts are capped at 99
            if (this.clickListener.giftSendDialog.selectedGift == null || (!"luckyBag".equals(this.clickListener.giftSendDialog.selectedGift.getGiftFlag()) && !"lucky".equals(this.clickListener.giftSendDialog.selectedGift.getGiftFlag()))) {
                // With no selected gift, or a gift with another flag, the digit is appended
                // without any limit beyond the int parse above.
                this.clickListener.giftSendDialog.customNumTv.setText(this.clickListener.giftSendDialog.customNumTv.getText().toString().trim() + this.clickListener.giftSendDialog.giftNames.get(position));
            } else if (number > 99) {
                // Example: for a lucky gift, "12" followed by key "3" parses to 123, which is
                // above 99, so the field becomes "99" and the digit is not appended.
                this.clickListener.giftSendDialog.customNumTv.setText("99");
            } else {
                this.clickListener.giftSendDialog.customNumTv.setText(this.clickListener.giftSendDialog.customNumTv.getText().toString().trim() + this.clickListener.giftSendDialog.giftNames.get(position));
            }
        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        String num = this.clickListener.giftSendDialog.customNumTv.getText().toString().trim();
        // The length check stops substring(0, -1) from throwing on an empty field; for example,
        // "125" becomes "12".
        if (num.length() > 0) {
            this.clickListener.giftSendDialog.customNumTv.setText(num.substring(0, num.length() - 1));
        }
    }
}
