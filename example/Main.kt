// Does the uni-app x host's part: calls the plugin's …ByJs functions as an app's JS would.
import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSCallback
import uts.sdk.modules.tyZdxlzSec.*

fun main(args: Array<String>) {
    val success = UTSCallback { val r = it as MyApiResult; println("success ${r.code} ${r.msg} ${r.data} ${r.extra}") }
    val fail = UTSCallback { val e = it as IUniError; println("fail ${e.errSubject} ${e.errCode} ${e.errMsg}") }
    secTestByJs()
    // args[0] is required and must parse as a number, or this throws.
    secInitByJs(args[0].toDouble(), success)
    // An absent text or key becomes empty, which is reported through fail.
    secSm4GcmEncryptByJs(args.getOrElse(1) { "" }, args.getOrElse(2) { "" }, success, fail)
}
