/*
 * Encrypts UTF-8 text with an RSA public key that arrives as Base64 X.509 bytes. The text is cut
 * into chunks, each chunk is encrypted on its own, and the ciphertexts are joined before the
 * Base64 encoding.
 */
package library.keystore.utils.rsa

import android.util.Base64

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

/**
 * RSA公钥加密：明文按117字节分段以RSA/ECB/PKCS1Padding加密，密文拼接后Base64编码。
 * 系统属性 library.keystore.rsa.publicKey 设定时用它代替调用方给的公钥（指向本机的替身服务器）。
 */
object RSAUtils {

    /**
     * Each chunk is at most this many bytes, so it fits into one PKCS#1 block.
     */
    private const val MAX_ENCRYPT_BLOCK = 117

    @JvmStatic
    fun encrypt(publicKey: String, data: String): String? {
        // When the system property is set, its value replaces the caller's key before decoding;
        // AppTestSupport sets it for tests.
        val key = KeyFactory.getInstance("RSA").generatePublic(
                X509EncodedKeySpec(Base64.decode(System.getProperty("library.keystore.rsa.publicKey", publicKey), Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val bytes = data.toByteArray(Charsets.UTF_8)
        val out = ByteArrayOutputStream()
        var offset = 0
        // With 250 bytes of text the loop encrypts 117, 117 and then 16 bytes, giving three
        // blocks; empty text runs no rounds and returns an empty string.
        while (offset < bytes.size) {
            val length = minOf(MAX_ENCRYPT_BLOCK, bytes.size - offset)
            // doFinal resets the cipher after each chunk, so the same instance can encrypt the
            // next one.
            out.write(cipher.doFinal(bytes, offset, length))
            offset += length
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
