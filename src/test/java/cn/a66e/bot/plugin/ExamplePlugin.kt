/*
 * Implements the plugin contract with fixed metadata and one handler per overridden event type,
 * and every handler forwards to a single private recorder. The recorder adds the bot's id and the
 * event object to received, so the list keeps the order of the calls and grows with each one.
 * onLoaded sets loaded to true, and nothing here sets it back. Tests read both public fields to
 * see what the host delivered.
 */
package cn.a66e.bot.plugin

import android.content.Context
import net.mamoe.mirai.Bot
import net.mamoe.mirai.event.events.*

/** A plugin as an author writes one: each handler writes down the bot's id and the event it got. */
class ExamplePlugin : IPlugin {
    // These metadata values are the ones IPluginTest expects, in the same order it lists them, so
    // a change here must also be made there.
    override var pluginName = "Example"
    override var name = "a66e"
    override var version = "1.0"
    override var description = "Notes every event it is handed"
    override var image = "example.png"
    override var mainPage = "https://example.org/plugin"

    // Only onLoaded sets this, so it stays false until the host has loaded the plugin.
    var loaded = false
    // Entries are added in call order and never removed; the same event handed over twice appears
    // twice.
    val received = mutableListOf<Pair<Long, Any>>()

    // Reads bot.id on each call, so a mocked Bot must answer id or the handler fails before
    // anything is recorded.
    private fun note(bot: Bot, event: Any) { received += bot.id to event }

    // The context is ignored, so a null context still marks the plugin as loaded.
    override fun onLoaded(context: Context?) { loaded = true }

    // Every handler from here down takes the same path: its expression body returns whatever note
    // returns, and the event is stored as it is, without being read or copied.
    override fun onFriendMessageEvent(bot: Bot, event: FriendMessageEvent) = note(bot, event)
    override fun onFriendAddEvent(bot: Bot, event: FriendAddEvent) = note(bot, event)
    override fun onFriendMessageRecallEvent(bot: Bot, event: MessageRecallEvent.FriendRecall) = note(bot, event)
    override fun onFriendDeleteEvent(bot: Bot, event: FriendDeleteEvent) = note(bot, event)
    override fun onNewFriendRequestEvent(bot: Bot, event: NewFriendRequestEvent) = note(bot, event)
    override fun onGroupMessageEvent(bot: Bot, event: GroupMessageEvent) = note(bot, event)
    override fun onGroupAllowAnonymousChatEvent(bot: Bot, event: GroupAllowAnonymousChatEvent) = note(bot, event)
    override fun onGroupAllowConfessTalkEvent(bot: Bot, event: GroupAllowConfessTalkEvent) = note(bot, event)
    override fun onGroupAllowMemberInviteEvent(bot: Bot, event: GroupAllowMemberInviteEvent) = note(bot, event)
    override fun onGroupEntranceAnnouncementChangeEvent(bot: Bot, event: GroupEntranceAnnouncementChangeEvent) = note(bot, event)
    override fun onGroupMuteAllEvent(bot: Bot, event: GroupMuteAllEvent) = note(bot, event)
    override fun onGroupNameChangeEvent(bot: Bot, event: GroupNameChangeEvent) = note(bot, event)
    override fun onMemberUnmuteEvent(bot: Bot, event: MemberUnmuteEvent) = note(bot, event)
    override fun onMemberMuteEvent(bot: Bot, event: MemberMuteEvent) = note(bot, event)
    override fun onMemberJoinEvent(bot: Bot, event: MemberJoinEvent) = note(bot, event)
    override fun onMemberLeaveEvent(bot: Bot, event: MemberLeaveEvent) = note(bot, event)
    // Requests are only recorded here; nothing accepts or rejects them.
    override fun onMemberJoinRequestEvent(bot: Bot, event: MemberJoinRequestEvent) = note(bot, event)
    override fun onMemberCardChangeEvent(bot: Bot, event: MemberCardChangeEvent) = note(bot, event)
    override fun onMemberPermissionChangeEvent(bot: Bot, event: MemberPermissionChangeEvent) = note(bot, event)
    override fun onMemberSpecialTitleChangeEvent(bot: Bot, event: MemberSpecialTitleChangeEvent) = note(bot, event)
    override fun onGroupMessageRecallEvent(bot: Bot, event: MessageRecallEvent.GroupRecall) = note(bot, event)
    override fun onBotInvitedJoinGroupRequestEvent(bot: Bot, event: BotInvitedJoinGroupRequestEvent) = note(bot, event)
    override fun onBotJoinGroupEvent(bot: Bot, event: BotJoinGroupEvent) = note(bot, event)
    override fun onBotLeaveEvent(bot: Bot, event: BotLeaveEvent) = note(bot, event)
    override fun onBotOnlineEvent(bot: Bot, event: BotOnlineEvent) = note(bot, event)
    override fun onBotOfflineEvent(bot: Bot, event: BotOfflineEvent) = note(bot, event)
    override fun onBotMuteEvent(bot: Bot, event: BotMuteEvent) = note(bot, event)
    override fun onBotUnmuteEvent(bot: Bot, event: BotUnmuteEvent) = note(bot, event)
    // Relogin events are recorded like all the others, so received does not tell a first login
    // apart from a later one.
    override fun onBotReloginEvent(bot: Bot, event: BotReloginEvent) = note(bot, event)
}
