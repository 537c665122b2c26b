package com.welvidor.ivp.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A room mute that ends at shutupTimeMillis. The id may be chosen by the caller.
 */
@Entity
public class ShutupUser {
    @Id
    private long id;
    private String roomId;
    private long shutupTimeMillis;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getShutupTimeMillis() {
        return shutupTimeMillis;
    }

    public void setShutupTimeMillis(long shutupTimeMillis) {
        this.shutupTimeMillis = shutupTimeMillis;
    }
}
