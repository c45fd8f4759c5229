package com.app.EdugorillaTest1.Modals.TestModals;

/** An item in the cart: which of the cart's kinds it is (live course, test series, video, e-book, book, mock interview). */
public class CartItemModal {
    private final int kind;

    public CartItemModal(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }
}
