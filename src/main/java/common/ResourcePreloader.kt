package common

import app.util.Logger2

/**
 * Gift animations are fetched when a gift plays (SvgaGiftPlayer); nothing is fetched ahead.
 */
fun preloadResources(key: String) {
    Logger2.i("preload resources of $key: fetched when played")
}
