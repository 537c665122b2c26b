package solmevex

/** The server took this side's answer to a ringing voice call. */
class AudioAnsweredEvent
