package com.app.EdugorillaTest1.Modals.LocalDataModals;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One cart row per user: id is the user id, each other column holds the pack id of its type. */
@Entity(tableName = "cart_item_details")
public class CartItemDetails {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public Integer book_id;
    public Integer pi_pack_id;
    public Integer ts_pack_id;
    public Integer video_pack_id;
    public Integer ebook_pack_id;
    public Integer live_pack_id;

    public CartItemDetails(int id, Integer book_id, Integer pi_pack_id, Integer ts_pack_id, Integer video_pack_id, Integer ebook_pack_id, Integer live_pack_id) {
        this.id = id;
        this.book_id = book_id;
        this.pi_pack_id = pi_pack_id;
        this.ts_pack_id = ts_pack_id;
        this.video_pack_id = video_pack_id;
        this.ebook_pack_id = ebook_pack_id;
        this.live_pack_id = live_pack_id;
    }
}
