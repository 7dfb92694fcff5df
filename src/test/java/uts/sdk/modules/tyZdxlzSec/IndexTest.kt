/*
 * Runs the plugin's JS-facing functions under JUnit, turning every callback argument into a string
 * appended to got, then compares got with the full expected list, so a missing, extra or reordered
 * callback fails the test.
 */
package uts.sdk.modules.tyZdxlzSec

import io.dcloud.uts.UTSCallback
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import javax.crypto.Cipher
import javax.crypto.spec.*
import org.bouncycastle.util.encoders.Hex
import org.junit.Assert.assertEquals
import org.junit.Test

class IndexTest {
    /**
     * JUnit builds a new instance for each test method, so got starts empty in each test.
     */
    val got = mutableListOf<String>()
    val success = UTSCallback { (it as MyApiResult).run { got.add("$code $data") } }
    val fail = UTSCallback { (it as MyApiFail).run { got.add("$errSubject $errCode $errMsg") } }

    @Test fun initUsesMode() {
        secInitByJs(1.0, success)
        secInitByJs(3.0, success)
        // An input of 3.0 is expected to report mode 2, not mode 3.
        assertEquals(listOf("0 mode 1", "0 mode 2"), got)
    }

    @Test fun encrypts() {
        secInit(1, null)
        val key = "0123456789abcdeffedcba9876543210"
        secSm4GcmEncryptByJs("hello", key, UTSCallback { (it as MyApiResult).run {
            // The provider named BC must already be registered in this JVM, or getInstance throws;
            // the hex string in extra is used as the GCM IV.
            val c = Cipher.getInstance("SM4/GCM/NoPadding", "BC")
            c.init(Cipher.DECRYPT_MODE, SecretKeySpec(Hex.decode(key), "SM4"), IvParameterSpec(Hex.decode(extra)))
            got.add(String(c.doFinal(Hex.decode(data))))
        } }, fail)
        assertEquals(listOf("hello"), got)
    }

    @Test fun failures() {
        secInit(1, null)
        // A key of 4 hex digits gives 2 bytes, short of SM4's 16-byte key, and is expected to fail
        // with the encryption error code rather than the empty-input code.
        for ((text, key) in listOf("" to "00", "hello" to "", "hello" to "0123")) secSm4GcmEncryptByJs(text, key, success, fail)
        assertEquals(listOf("sec-uts-api 9010001 原文不能为空", "sec-uts-api 9010001 session秘钥不能为空",
            "sec-uts-api 9010002 sm4Gcm加密失败"), got)
    }

    @Test fun logsSecTest() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out))
        secTestByJs()
        System.setOut(stdout)
        assertEquals("secTest\n", "$out")
    }
}
