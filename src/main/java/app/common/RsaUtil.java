/*
 * Encrypts and decrypts byte arrays with RSA in chunks, so inputs longer than one RSA block work.
 * Keys travel as Base64 strings: public keys in X.509 encoding and private keys in PKCS#8, the
 * formats getEncoded yields for the generated keys. At class load a fresh 1024-bit pair is
 * generated and stored in the static fields. decryptWithDefaultKey therefore opens only data
 * encrypted with that run's publicKey. Callers encrypt with an explicit public key string and
 * decrypt with either an explicit private key or the default.
 */
package app.common;

import app.util.DebugLog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA Util class for encrypt or decrypt.
 */
public class RsaUtil {

    public static final String ALGORITHM = "RSA";
    public static final String PUBLIC_KEY_NAME = "RSAPublicKey";
    public static final String PRIVATE_KEY_NAME = "RSAPrivateKey";

    public static String publicKey;
    public static String privateKey;

    public static final int ENCRYPT_BLOCK_SIZE = 117;
    /**
     * A 1024-bit key yields 128-byte ciphertext blocks; plaintext goes in 117-byte chunks, and
     * each chunk produces one 128-byte block.
     */
    public static final int DECRYPT_BLOCK_SIZE = 128;

    static {
        // If generation fails, the error is only logged and both key fields remain null.
        try {
            Map<String, Object> keyMap = RsaUtil.generateKeyPair();
            String privateKeyStr = Base64Util.encode(((Key) keyMap.get(PRIVATE_KEY_NAME)).getEncoded());
            String publicKeyStr = Base64Util.encode(((Key) keyMap.get(PUBLIC_KEY_NAME)).getEncoded());
            RsaUtil.publicKey = publicKeyStr;
            RsaUtil.privateKey = privateKeyStr;
            DebugLog.log("The public Key is:" + publicKey);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.log("RSAUtil generate key error:" + e.getMessage());
        }
    }

    /**
     * 使用默认私钥解密.
     */
    public static byte[] decryptWithDefaultKey(byte[] encryptContent) throws Exception {
        return decrypt(encryptContent, null);
    }

    /**
     * Decrypt the byte content by the private key.
     *
     * @param encryptContent the content to be decrypted.
     */
    public static byte[] decrypt(byte[] encryptContent, String inputPrivateKey) throws Exception {
        // A null key selects the class-generated private key; any other value must be a Base64
        // PKCS#8 private key.
        byte[] privateKeyByte = Base64Util.decode(
                inputPrivateKey == null ? privateKey : inputPrivateKey);
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(privateKeyByte);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        int inputLen = encryptContent.length;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int offSet = 0;
        int i = 0;
        byte[] cache;
        // The input is cut at 128-byte boundaries, and each block is decrypted with its own
        // doFinal call. An empty input skips the loop and returns an empty array.
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > DECRYPT_BLOCK_SIZE) {
                cache = cipher.doFinal(encryptContent, offSet, DECRYPT_BLOCK_SIZE);
            } else {
                cache = cipher.doFinal(encryptContent, offSet, inputLen - offSet);
            }
            outputStream.write(cache, 0, cache.length);
            i++;
            // Offsets are recomputed from the block count rather than added up, so every block
            // starts at a multiple of 128.
            offSet = i * DECRYPT_BLOCK_SIZE;
        }
        byte[] decryptedContent = outputStream.toByteArray();
        outputStream.close();
        return decryptedContent;
    }

    /**
     * Encrypt the byte content use the public key.
     *
     * @param content input content
     * @return encrypted bytes
     */
    public static byte[] encrypt(byte[] content, String publicKey) throws Exception {
        // The parameter hides the static publicKey field, so the key must be passed explicitly.
        byte[] publicKeyBytes = Base64Util.decode(publicKey);
        X509EncodedKeySpec pKCS8EncodedKeySpec = new X509EncodedKeySpec(
                publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PublicKey publicKeyToUse = keyFactory.generatePublic(pKCS8EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.ENCRYPT_MODE, publicKeyToUse);
        int inputLength = content.length;
        ByteArrayOutputStream encryptOutput = new ByteArrayOutputStream();
        int offSet = 0;
        int i = 0;
        byte[] cache;
        // 300 bytes become chunks of 117, 117 and 66, giving three 128-byte blocks, 384 bytes in
        // all, which decrypt reads back block by block.
        while (inputLength - offSet > 0) {
            if (inputLength - offSet > ENCRYPT_BLOCK_SIZE) {
                cache = cipher.doFinal(content, offSet, ENCRYPT_BLOCK_SIZE);
            } else {
                cache = cipher.doFinal(content, offSet, inputLength - offSet);
            }
            encryptOutput.write(cache, 0, cache.length);
            i++;
            offSet = i * ENCRYPT_BLOCK_SIZE;
        }
        byte[] encryptedContent = encryptOutput.toByteArray();
        encryptOutput.close();
        return encryptedContent;
    }

    /**
     * Generate the keyPair.
     */
    public static Map<String, Object> generateKeyPair() throws Exception {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(ALGORITHM);
        final int keySize = 1024;
        keyPairGenerator.initialize(keySize);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        RSAPublicKey rsaPublicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) keyPair.getPrivate();
        // Values are typed Object, so callers cast to Key before getEncoded, as the static
        // initializer and main do.
        Map<String, Object> keyMap = new HashMap<String, Object>(2);
        keyMap.put(PUBLIC_KEY_NAME, rsaPublicKey);
        keyMap.put(PRIVATE_KEY_NAME, rsaPrivateKey);
        return keyMap;
    }

    /**
     * 测试代码.
     */
    public static void main(String[] args) throws Exception {
        // The demo uses its own fresh pair, not the static keys, and round-trips a JSON-like
        // string through Base64.
        Map<String, Object> keyMap = RsaUtil.generateKeyPair();
        String privateKey = Base64Util.encode(((Key) keyMap.get(PRIVATE_KEY_NAME)).getEncoded());
        String publicKey = Base64Util.encode(((Key) keyMap.get(PUBLIC_KEY_NAME)).getEncoded());
        DebugLog.log("publicKey:" + publicKey);
        String source = "{uid:100,appId:1,deviceId:'abcd'}";
        byte[] en = encrypt(source.getBytes(StandardCharsets.UTF_8), publicKey);
        String encrypted = Base64Util.encode(en);
        DebugLog.log("the encrypt source:" + encrypted);
        byte[] raw = Base64Util.decode(encrypted);
        byte[] result = decrypt(raw, privateKey);
        DebugLog.log("source is:" + new String(result, StandardCharsets.UTF_8));
    }

}
