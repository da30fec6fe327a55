package app.ui

/**
 * StreamRepository's name for the object it hands ResponseHandler as its "api".
 */
typealias ApiService = PlayerSettings
