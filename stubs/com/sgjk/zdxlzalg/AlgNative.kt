// Stand-in for the vendor's native algorithm library: SM4 done by BouncyCastle.
package com.sgjk.zdxlzalg

import java.security.Security
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.util.encoders.Hex

data class AlgResult(val code: Int, val msg: String, val data: String, val extra: String = "")

object AlgNative {
    fun init(mode: Int, a: Any?, b: Any?, c: Any?): AlgResult {
        Security.addProvider(BouncyCastleProvider())
        return AlgResult(0, "ok", "mode $mode")
    }

    fun sm4GcmEncrypt(plainText: String, keyHex: String): AlgResult {
        val cipher = Cipher.getInstance("SM4/GCM/NoPadding", "BC")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Hex.decode(keyHex), "SM4"))
        return AlgResult(0, "ok", Hex.toHexString(cipher.doFinal(plainText.toByteArray())), Hex.toHexString(cipher.iv))
    }
}
