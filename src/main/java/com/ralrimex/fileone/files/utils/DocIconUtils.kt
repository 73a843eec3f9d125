package com.ralrimex.fileone.files.utils

import com.caltetor.data.session.SessionManager

/** The server's icon for a file extension. */
fun getDocIconUrl(ext: String): String =
    SessionManager.getInstance().endPoint + "files/icons/" + ext.lowercase()
