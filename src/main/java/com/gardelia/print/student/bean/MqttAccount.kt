/*
 * Holds MQTT connection settings (username, password, instance and parent client ids, and server
 * URI), all fixed at construction.
 */
package com.gardelia.print.student.bean

data class MqttAccount(
    val password: String,
    val username: String,
    val instanceId: String,
    val parentClientId: String,
    val serverUri: String
) {
    override fun toString(): String {
        return "MqttAccount(password='$password', username='$username', instanceId='$instanceId', parentClientId='$parentClientId', serverUri='$serverUri')"
    }
}
