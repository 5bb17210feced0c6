/*
 * Fills ImageViewDetailActivity's @Autowired fields from its launching intent. Each field keeps
 * its current value when the extras bundle is null or the key is absent.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class ImageViewDetailActivityARouterAutowired: ISyringe {
        private var serializationService: SerializationService? = null

        /**
         * The target must be an ImageViewDetailActivity, otherwise the cast throws
         * ClassCastException.
         */
        override fun inject(target: Any?) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
            val substitute: ImageViewDetailActivity = target as ImageViewDetailActivity
            // Bundle.getString with a default returns that default when the key is missing or
            // mapped to null, so the field's initial value survives.
            substitute.imagePath = if (substitute.intent.extras == null) substitute.imagePath else substitute.intent.extras!!.getString(StringDecoder.decode(""), substitute.imagePath)
            substitute.jsonParams = if (substitute.intent.extras == null) substitute.jsonParams else substitute.intent.extras!!.getString(StringDecoder.decode(""), substitute.jsonParams)
            substitute.sourceTag = if (substitute.intent.extras == null) substitute.sourceTag else substitute.intent.extras!!.getString(StringDecoder.decode(""), substitute.sourceTag)
            substitute.sourceType = if (substitute.intent.extras == null) substitute.sourceType else substitute.intent.extras!!.getString(StringDecoder.decode(""), substitute.sourceType)
            // getIntExtra already falls back to the default when there are no extras, so no null
            // check is needed here.
            substitute.mode = target.intent.getIntExtra(StringDecoder.decode(""), substitute.mode)
            substitute.extraInfo = if (substitute.intent.extras == null) substitute.extraInfo else substitute.intent.extras!!.getString(StringDecoder.decode(""), substitute.extraInfo)
        }
}
