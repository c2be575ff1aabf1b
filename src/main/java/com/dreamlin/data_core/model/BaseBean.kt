package com.dreamlin.data_core.model

import java.io.Serializable

/** The base of the data classes that travel as JSON and are kept in the stores. */
abstract class BaseBean : Serializable
