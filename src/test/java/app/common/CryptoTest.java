/*
 * Checks the app's AES and RSA helpers by encrypting and decrypting back to the original text. The
 * AES case uses a seed shorter than the key length and also pins how the seed is padded. One RSA
 * case uses a freshly generated key pair on a message spanning several blocks. The other pairs the
 * built-in public key string with the private key used by decryptWithDefaultKey.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    @Test
    public void aesRoundTripWithShortSeed() throws Exception {
        // The plain text holds non-ASCII characters, so the round trip also covers multibyte text.
        String plain = "{\"uid\":100,\"nick\":\"小明\"}";
        String cipher = AesUtils.encrypt("key", plain);
        assertNotEquals(plain, cipher);
        assertEquals(plain, AesUtils.decrypt("key", cipher));
        // A three-character seed is padded on the right with PADDING_CHAR up to KEY_LENGTH; the
        // sixteen-character expected value pins both constants.
        assertEquals("key0000000000000", AesUtils.padKey("key", AesUtils.KEY_LENGTH, AesUtils.PADDING_CHAR));
    }

    @Test
    public void rsaRoundTripWithFreshKeyPairAcrossBlocks() throws Exception {
        Map<String, Object> keys = RsaUtil.generateKeyPair();
        // RsaUtil takes keys as Base64 strings of the encoded form, so both generated keys are
        // converted before use.
        String publicKey = Base64Util.encode(((Key) keys.get(RsaUtil.PUBLIC_KEY_NAME)).getEncoded());
        String privateKey = Base64Util.encode(((Key) keys.get(RsaUtil.PRIVATE_KEY_NAME)).getEncoded());
        StringBuilder text = new StringBuilder();
        // The record is ASCII, so characters equal UTF-8 bytes, and the input spans at least three
        // ENCRYPT_BLOCK_SIZE blocks that encrypt and decrypt must handle in order.
        while (text.length() < 3 * RsaUtil.ENCRYPT_BLOCK_SIZE) {
            text.append("{uid:100,appId:1,deviceId:'abcd'}");
        }
        byte[] cipher = RsaUtil.encrypt(text.toString().getBytes(StandardCharsets.UTF_8), publicKey);
        assertEquals(text.toString(), new String(RsaUtil.decrypt(cipher, privateKey), StandardCharsets.UTF_8));
    }

    @Test
    public void rsaDefaultKeyDecryptsWhatTheDefaultPublicKeyEncrypts() throws Exception {
        byte[] cipher = RsaUtil.encrypt("hello".getBytes(StandardCharsets.UTF_8), RsaUtil.publicKey);
        assertEquals("hello", new String(RsaUtil.decryptWithDefaultKey(cipher), StandardCharsets.UTF_8));
    }
}
