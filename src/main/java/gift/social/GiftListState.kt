package gift.social

import com.welvidor.rongim.gift.SocialGift

/** The gift panel's two pages: the social gifts and the gifts in the user's store. */
data class GiftListState(
    val socialGifts: List<SocialGift>,
    val storeGifts: List<SocialGift>,
)
