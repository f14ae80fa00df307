/*
 * Closes a DLNA session if there is one; a null session is ignored.
 */
package com.kh.redball.views.live

import com.kh.redball.dlna.JupnpDlnaManager

internal fun closeDlnaSession(session: JupnpDlnaManager.DlnaSession?) {
    session?.close()
}
