package com.welvidor.rongim.message.event;

/** A message arrived; sound tells whether it should ring. */
public final class MessageNotificationSoundEvent {
    private final boolean sound;

    public MessageNotificationSoundEvent(boolean sound) {
        this.sound = sound;
    }

    public boolean getSound() {
        return sound;
    }
}
