package uts.sdk.modules.tyZdxlzSec

import io.dcloud.uniapp.IUniError

interface MyApiFail : IUniError {
	override var errCode: Number
}
