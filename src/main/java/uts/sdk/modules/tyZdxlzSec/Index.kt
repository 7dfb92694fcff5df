/*
 * Wraps the native AlgNative library for uni-app callers. secInit picks a mode, runs the native
 * init and passes its result to an optional success callback. secSm4GcmEncrypt checks its inputs,
 * calls the native encryption and reports through either success or fail. The ByJs functions turn
 * UTSCallback objects into Kotlin function types and then call the matching function. Native
 * results are copied field by field into MyApiResult.
 */
package uts.sdk.modules.tyZdxlzSec

import com.sgjk.zdxlzalg.AlgNative
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

val UniErrorSubject = "sec-uts-api"

fun secInit(mode: Number,  success: ((result: MyApiResult) -> Unit)?){
    console.log("SecInitSecInit")
    // Any mode other than 1 becomes 2, so 0 or 3 both select mode 2.
    val m = if (numberEquals(mode, 1)) 1 else 2
    // There is no try here, so an exception from the native init reaches the caller instead of a
    // callback.
    val r = AlgNative.init(m,null,null,null)
    console.log(r)
    // extra is always "" here, while encryption forwards res.extra.
    success?.invoke(MyApiResult(code = r.code,msg= r.msg, data = r.data,extra = ""))
}



val secSm4GcmEncrypt = fun(plainText: String?, sessionKeyHex: String?, success: ((result: MyApiResult) -> Unit)?, fail: ((err: Any) -> Unit)?){
    // Both input checks report 9010001, and native exceptions report 9010002.
    val err =  9010001
    // Null and empty input are both rejected before the native call. With no fail callback, the
    // call just returns.
    if(plainText == "" || plainText == null){
        console.error("sec sm4Gcm加密 原文不能为空 ")
        fail?.invoke(MyApiFailImpl(err, "原文不能为空"))
        return
    }
    if(sessionKeyHex == "" || sessionKeyHex == null){
        console.error("sec sm4Gcm加密 session秘钥不能为空 ")
        fail?.invoke(MyApiFailImpl(err,"session秘钥不能为空"))
        return
    }

    try {
        val res = AlgNative.sm4GcmEncrypt(plainText ,sessionKeyHex)

        console.log(res)
        success?.invoke(MyApiResult(code = res.code,msg = res.msg, data = res.data,extra = res.extra))
    }
    catch (e: Throwable) {
        // The exception's own message is dropped.
        fail?.invoke(MyApiFailImpl(9010002,"sm4Gcm加密失败"))
    }

}

fun secTest(){
    console.log("secTest")
}

// 在js中的调用方式
fun secInitByJs(mode: Number,  success: UTSCallback?) {
    // the JS callback is wrapped once and cached in fnJS
    val successFn: ((result: MyApiResult) -> Unit)? = if (success == null) null else {
        if (success.fnJS == null) {
            success.fnJS = fun(result: MyApiResult) { success.invoke(result) }
        }
        // Later calls with the same UTSCallback reuse the cached wrapper.
        success.fnJS as (result: MyApiResult) -> Unit
    }
    secInit(mode ,successFn )
}

fun secSm4GcmEncryptByJs(plainText: String,
    sessionKeyHex: String,
    success: UTSCallback?,
    fail: UTSCallback?){
    val successFn: ((result: MyApiResult) -> Unit)? = if (success == null) null else {
        if (success.fnJS == null) {
            success.fnJS = fun(result: MyApiResult) { success.invoke(result) }
        }
        success.fnJS as (result: MyApiResult) -> Unit
    }
    val failFn: ((err: Any) -> Unit)? = if (fail == null) null else {
        if (fail.fnJS == null) {
            fail.fnJS = fun(err: Any) { fail.invoke(err) }
        }
        fail.fnJS as (err: Any) -> Unit
    }
    // Empty strings from JS still reach the checks in secSm4GcmEncrypt.
    secSm4GcmEncrypt(plainText,sessionKeyHex,successFn,failFn)
}

fun secTestByJs(){
    secTest()
}
