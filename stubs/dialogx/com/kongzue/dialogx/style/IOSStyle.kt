// Stand-in for DialogX's iOS-look style, whose package (DialogXIOSStyle) is not served: it keeps DialogX's own
// Material look, so dialogs show and work; only their look differs from the real style.
package com.kongzue.dialogx.style

class IOSStyle : MaterialStyle()
