package com.quavafen.template.editor.jsinterface

import androidx.annotation.Keep

/**
 * The JS bridge object of the film-commentary web page.
 */
@Keep
class TutorialJSInterface
