package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One customer-service chat message. receiveId is empty on the user's own messages.
 * itemType picks the row (1 the user's, 2 the service's); showS is local: 0 sent, 1 failed,
 * 2 sending. contentType is 0 for text and 1 for a picture URL.
 */
@Keep
data class OnlineMsgItemsBean(
    override var itemType: Int = 0,
    var id: Int = 0,
    var sendId: String = "",
    var receiveId: String = "",
    var avatar: String = "",
    var nickname: String = "",
    var receiveAvatar: String = "",
    var receiveNickname: String = "",
    var title: String = "",
    var content: String = "",
    var contentType: Int = 0,
    var status: Int = 0,
    var createdTime: String = "",
    var showS: Int = 0,
) : MultiItemEntity
