/*
 * Defines the contract for a bot plugin: six descriptive text properties, one load hook, and one
 * handler per mirai event type. Every handler takes the Bot and the matching mirai event, so a
 * plugin can act through that Bot when it reacts. None of these interface methods has a default
 * body, so an implementing class must override every one, even for events it ignores.
 */
package cn.a66e.bot.plugin

import android.content.Context

import net.mamoe.mirai.Bot
import net.mamoe.mirai.event.events.BotInvitedJoinGroupRequestEvent
import net.mamoe.mirai.event.events.BotJoinGroupEvent
import net.mamoe.mirai.event.events.BotLeaveEvent
import net.mamoe.mirai.event.events.BotMuteEvent
import net.mamoe.mirai.event.events.BotOfflineEvent
import net.mamoe.mirai.event.events.BotOnlineEvent
import net.mamoe.mirai.event.events.BotReloginEvent
import net.mamoe.mirai.event.events.BotUnmuteEvent
import net.mamoe.mirai.event.events.FriendAddEvent
import net.mamoe.mirai.event.events.FriendDeleteEvent
import net.mamoe.mirai.event.events.FriendMessageEvent
import net.mamoe.mirai.event.events.GroupAllowAnonymousChatEvent
import net.mamoe.mirai.event.events.GroupAllowConfessTalkEvent
import net.mamoe.mirai.event.events.GroupAllowMemberInviteEvent
import net.mamoe.mirai.event.events.GroupEntranceAnnouncementChangeEvent
import net.mamoe.mirai.event.events.GroupMessageEvent
import net.mamoe.mirai.event.events.GroupMuteAllEvent
import net.mamoe.mirai.event.events.GroupNameChangeEvent
import net.mamoe.mirai.event.events.MemberCardChangeEvent
import net.mamoe.mirai.event.events.MemberJoinEvent
import net.mamoe.mirai.event.events.MemberJoinRequestEvent
import net.mamoe.mirai.event.events.MemberLeaveEvent
import net.mamoe.mirai.event.events.MemberMuteEvent
import net.mamoe.mirai.event.events.MemberPermissionChangeEvent
import net.mamoe.mirai.event.events.MemberSpecialTitleChangeEvent
import net.mamoe.mirai.event.events.MemberUnmuteEvent
import net.mamoe.mirai.event.events.MessageRecallEvent.FriendRecall
import net.mamoe.mirai.event.events.MessageRecallEvent.GroupRecall
import net.mamoe.mirai.event.events.NewFriendRequestEvent

/**
 * The properties are declared var, so an implementation must supply setters as well as getters,
 * because overriding a var with a val does not compile.
 */
interface IPlugin {
    //插件名字
    var pluginName: String

    //作者名字
    var name: String

    //插件版本
    var version: String

    //插件描述
    var description: String

    //插件立绘
    var image: String

    //主页
    var mainPage: String

    /**
     * The Context parameter is nullable, so an implementation must cope with being loaded without
     * an Android Context.
     */
    fun onLoaded(context: Context?)

    /**
     * 消息事件
     */
    fun onFriendMessageEvent(bot: Bot, event: FriendMessageEvent)

    fun onFriendAddEvent(bot: Bot, event: FriendAddEvent)

    /**
     * Friend recalls and group recalls are separate nested types of MessageRecallEvent, so each
     * has its own handler. Group recalls go to onGroupMessageRecallEvent.
     */
    fun onFriendMessageRecallEvent(bot: Bot, event: FriendRecall)

    fun onFriendDeleteEvent(bot: Bot, event: FriendDeleteEvent)

    /**
     * The handler receives the request event itself, which a plugin can use to accept or reject
     * the request.
     */
    fun onNewFriendRequestEvent(bot: Bot, event: NewFriendRequestEvent)

    /**
     * 群事件
     */
    fun onGroupMessageEvent(bot: Bot, event: GroupMessageEvent)

    fun onGroupAllowAnonymousChatEvent(bot: Bot, event: GroupAllowAnonymousChatEvent)

    fun onGroupAllowConfessTalkEvent(bot: Bot, event: GroupAllowConfessTalkEvent)

    fun onGroupAllowMemberInviteEvent(bot: Bot, event: GroupAllowMemberInviteEvent)

    fun onGroupEntranceAnnouncementChangeEvent(
        bot: Bot,
        event: GroupEntranceAnnouncementChangeEvent
    )

    fun onGroupMuteAllEvent(bot: Bot, event: GroupMuteAllEvent)

    fun onGroupNameChangeEvent(bot: Bot, event: GroupNameChangeEvent)

    /**
     * Unmute and mute have separate event types and separate handlers, so a plugin that tracks
     * mute state must implement both.
     */
    fun onMemberUnmuteEvent(bot: Bot, event: MemberUnmuteEvent)

    fun onMemberMuteEvent(bot: Bot, event: MemberMuteEvent)

    /**
     * 成员事件
     */
    fun onMemberJoinEvent(bot: Bot, event: MemberJoinEvent)

    fun onMemberLeaveEvent(bot: Bot, event: MemberLeaveEvent)

    /**
     * This receives a request event the plugin can act on, like the new-friend request handler.
     */
    fun onMemberJoinRequestEvent(bot: Bot, event: MemberJoinRequestEvent)

    fun onMemberCardChangeEvent(bot: Bot, event: MemberCardChangeEvent)

    fun onMemberPermissionChangeEvent(bot: Bot, event: MemberPermissionChangeEvent)

    fun onMemberSpecialTitleChangeEvent(bot: Bot, event: MemberSpecialTitleChangeEvent)

    /**
     * This is grouped with the member events, but it handles messages recalled in a group.
     */
    fun onGroupMessageRecallEvent(bot: Bot, event: GroupRecall)

    /**
     * 机器人相关
     */
    fun onBotInvitedJoinGroupRequestEvent(bot: Bot, event: BotInvitedJoinGroupRequestEvent)

    fun onBotJoinGroupEvent(bot: Bot, event: BotJoinGroupEvent)

    fun onBotLeaveEvent(bot: Bot, event: BotLeaveEvent)

    /**
     * Online and offline each have their own handler, and relogin has a third one.
     */
    fun onBotOnlineEvent(bot: Bot, event: BotOnlineEvent)

    fun onBotOfflineEvent(bot: Bot, event: BotOfflineEvent)

    fun onBotMuteEvent(bot: Bot, event: BotMuteEvent)

    fun onBotUnmuteEvent(bot: Bot, event: BotUnmuteEvent)

    /**
     * Relogin has its own event type and handler, apart from the online and offline events.
     */
    fun onBotReloginEvent(bot: Bot, event: BotReloginEvent)


}
