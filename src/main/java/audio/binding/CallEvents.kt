package audio.binding

/** A call page asks for a recharge (its low-balance notice was tapped). */
class InviteEvent

/** Coins were exchanged for the balance; a low-balance notice can go. */
class ExchangeSuccessEvent
