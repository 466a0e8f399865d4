/*
 * Factory that creates a new default ErrorFragmentModel on each call.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.error.ErrorFragmentModel

internal object LiveRoomActivityShowErrorDlgErrorModel1 : () -> ErrorFragmentModel {
    override fun invoke(): ErrorFragmentModel = ErrorFragmentModel()
}
