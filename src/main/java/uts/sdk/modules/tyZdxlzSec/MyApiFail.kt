/*
 * Error type passed to fail callbacks, tagged with the module's fixed error subject.
 */
package uts.sdk.modules.tyZdxlzSec

import io.dcloud.uniapp.IUniError

interface MyApiFail : IUniError {
	override var errCode: Number
}

class MyApiFailImpl(override var errCode: Number, override var errMsg: String) : MyApiFail {
	override var errSubject = UniErrorSubject
}
