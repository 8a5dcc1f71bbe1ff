package com.kongzue.dialogx.style

/**
 * Stand-in for DialogX's iOS dialog style (its artifact is not served on Maven Central): the
 * style the library serves, its Material one, under the name the app extends.
 */
open class IOSStyle : MaterialStyle()
