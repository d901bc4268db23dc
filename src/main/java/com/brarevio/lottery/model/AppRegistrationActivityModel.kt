/*
 * Registration popup reply: result flag, message text and payload.
 */
package com.brarevio.lottery.model

data class AppRegistrationActivityModel(
        val result: Boolean,
        val error: String,//提示语
        val data: RegistrationActivityModel
)
