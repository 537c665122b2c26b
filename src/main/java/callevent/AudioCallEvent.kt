/*
 * A sealed hierarchy of call log entries. Each subclass fixes its Type through the superclass
 * constructor call, and time is stamped when the event object is created. content defaults to the
 * data class toString, which gives the class name and its fields. The events built on Zego types
 * take the engine's values as nullable parameters.
 */
package callevent

import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser

/**
 * What happened during a call, in order: the RTC engine's reports and the call page's own steps.
 * The video call page writes them to its call log, each with its time and kind.
 */
sealed class AudioCallEvent(val type: Type) {

    /**
     * Each kind carries a label string alongside its name.
     */
    enum class Type(val label: String) {
        ENGINE("引擎"),
        ROOM("房间"),
        STREAM("推拉流"),
        CALL("通话"),
    }

    /**
     * The base initializer sets this, so it records creation time, not the time the event is
     * written. It is not a constructor property, so equals ignores it, and copy gives the new
     * object a fresh time.
     */
    val time: Long = System.currentTimeMillis()

    /**
     * open, so a subclass may override it, but none of the subclasses here do. Every event's
     * content is therefore its toString, for example StartResult(success=true).
     */
    open val content: String
        get() = toString()

    data class PlayerState(val streamId: String?, val state: ZegoPlayerState?, val errorCode: Int) : AudioCallEvent(Type.STREAM)

    data class PublisherState(val streamId: String?, val state: ZegoPublisherState?, val errorCode: Int) : AudioCallEvent(Type.STREAM)

    data class RoomState(val roomId: String?, val state: ZegoRoomState?, val errorCode: Int) : AudioCallEvent(Type.ROOM)

    data class StreamUpdate(val roomId: String?, val updateType: ZegoUpdateType?, val streams: List<ZegoStream>?) : AudioCallEvent(Type.STREAM)

    data class RoomUser(val roomId: String?, val updateType: ZegoUpdateType?, val users: List<ZegoUser>?) : AudioCallEvent(Type.ROOM)

    data class CameraEnabled(val enabled: Boolean) : AudioCallEvent(Type.ENGINE)

    data class Message(val text: String) : AudioCallEvent(Type.CALL)

    data class StartPlaying(val streamId: String) : AudioCallEvent(Type.STREAM)

    data class StartPublishing(val streamId: String) : AudioCallEvent(Type.STREAM)

    data class StartResult(val success: Boolean) : AudioCallEvent(Type.CALL)

    data class Connected(val inviteId: String) : AudioCallEvent(Type.CALL)

    /**
     * Unlike the stream and room events, which use String ids, this one carries its user id as an
     * Int.
     */
    data class EnterRoom(val userId: Int) : AudioCallEvent(Type.ROOM)

    data class HeartbeatError(val error: String) : AudioCallEvent(Type.CALL)

    data class Release(val reason: String) : AudioCallEvent(Type.ENGINE)

    data class Finish(val reason: String) : AudioCallEvent(Type.CALL)
}
