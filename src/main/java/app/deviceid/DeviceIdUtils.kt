/*
 * Builds device identifiers by hashing a hardware or system value with MD5. deviceId picks a MAC
 * address source by API level, strips its colons and hashes the result with md5. androidIdHash
 * hashes the value read for the ANDROID_ID key. Each failure path in wifiMacAddress yields an
 * empty string, and that empty string is then hashed like any other input.
 */
package app.deviceid

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import java.net.NetworkInterface
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale

object DeviceIdUtils {
    /**
     * wlan0网卡的mac地址(以":"分隔)，获取失败时返回空字符串
     */
    @JvmStatic
    val wifiMacAddress: String
        get() {
            try {
                val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (networkInterface in interfaces) {
                    // Only the interface named wlan0, in any letter case, is used; if there is
                    // none, the loop ends and the getter returns an empty string.
                    if (!networkInterface.name.equals("wlan0", ignoreCase = true)) continue
                    val hardwareAddress: ByteArray = networkInterface.hardwareAddress ?: return ""
                    val buf = StringBuilder()
                    for (b in hardwareAddress) {
                        // Each byte becomes two uppercase hex digits and a colon, and a negative
                        // Byte is printed unsigned, so bytes 0x02 and 0xAB give "02:AB:".
                        buf.append(String.format("%02X:", b))
                    }
                    if (buf.isNotEmpty()) {
                        // Drops the trailing colon, so "02:AB:" becomes "02:AB".
                        buf.deleteCharAt(buf.length - 1)
                    }
                    return buf.toString()
                }
            } catch (ignored: Exception) {
            }
            return ""

        }

    @JvmStatic
    fun md5(msg: String): String {
        return try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(msg.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (i in messageDigest.indices) {
                // Masking with 0xFF maps a negative byte into 0..255, and toHexString gives
                // lowercase digits without padding; byte 0x0A yields "a", which the next line pads
                // to "0a", so 16 bytes give 32 characters.
                var h = Integer.toHexString(0xFF and messageDigest[i].toInt())
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            // An unavailable MD5 algorithm yields an empty string instead of an exception.
            e.printStackTrace()
            ""
        }
    }

    /**
     * 采用android提供的android_id经md5加密后作为id(返回长度32的小写字符串)
     */
    @JvmStatic
    fun androidIdHash(context: Context): String {
        val androidId: String = Settings.System.getString(context.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        return md5(androidId).lowercase(Locale.getDefault())
    }

    /**
     * 采用wifi mac地址全部删掉":"后md5加密作为id(返回长度32的小写字符串)，
     * 无法获取mac地址时对空字符串加密
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun deviceId(context: Context): String {
        var macAddress = ""
        // Above API 28 neither branch runs, so the empty string is hashed.
        if (Build.VERSION.SDK_INT < 23) {
            val wifiManager = context.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            if (wifiInfo != null) macAddress = wifiInfo.macAddress ?: ""
        } else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 28) {
            macAddress = wifiMacAddress
        }
        // With colons removed, "02:AB" is hashed as "02AB"; the returned hash is lowercase hex.
        macAddress = macAddress.replace(":", "")
        return md5(macAddress).uppercase(Locale.getDefault()).lowercase(Locale.getDefault())
    }
}
