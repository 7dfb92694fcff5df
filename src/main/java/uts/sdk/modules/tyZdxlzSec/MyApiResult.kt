package uts.sdk.modules.tyZdxlzSec

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 请求成功
 */
open class MyApiResult(
    @JsonNotNull
    var code :Number,
    var msg: String? = null,
    var data: String? = null,
    var extra: String? = null) : UTSObject() {
}
