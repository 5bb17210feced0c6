// Stand-in for the A/B-test service (not on a public registry): it answers no code for any test id.
package com.quavafen.template.abservice

object AbServiceHelper {
    @JvmStatic
    fun requestAbCode(testId: Int, callback: (String?) -> Unit) {
        callback(null)
    }
}
