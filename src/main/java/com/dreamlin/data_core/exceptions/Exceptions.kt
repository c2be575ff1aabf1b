package com.dreamlin.data_core.exceptions

import java.io.IOException

/** The request was refused by the server (4xx), with its code and message. */
class ClientException(val code: Int, message: String?) : Exception(message)

/** The server failed (5xx). */
class ServerException(val code: Int, message: String?) : Exception(message)

/** The server could not be reached. */
class NetworkException(message: String?, cause: Throwable? = null) : IOException(message, cause)
