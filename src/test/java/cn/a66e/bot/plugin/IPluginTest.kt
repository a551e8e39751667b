/*
 * Plays the host's side of the plugin contract. It loads ExamplePlugin through the IPlugin type
 * and checks the six metadata values. It then hands over four events from one mocked bot and
 * checks that received holds each event with the bot's id, in the order the calls were made.
 */
package cn.a66e.bot.plugin

import io.mockk.every
import io.mockk.mockk
import net.mamoe.mirai.Bot
import net.mamoe.mirai.event.events.BotOnlineEvent
import net.mamoe.mirai.event.events.FriendMessageEvent
import net.mamoe.mirai.event.events.GroupMessageEvent
import net.mamoe.mirai.event.events.MemberJoinEvent
import net.mamoe.mirai.utils.MiraiInternalApi
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** The host's part: loads a plugin through the contract and hands it a bot's events. */
class IPluginTest {
    @OptIn(MiraiInternalApi::class)
    @Test
    fun hostLoadsPluginAndHandsItEvents() {
        val example = ExamplePlugin()
        // Calls go through the interface type, as a host makes them, while example keeps access to
        // the fields the test inspects.
        val plugin: IPlugin = example
        plugin.onLoaded(null)
        assertTrue(example.loaded)
        assertEquals(
            listOf("Example", "a66e", "1.0", "Notes every event it is handed", "example.png", "https://example.org/plugin"),
            listOf(plugin.pluginName, plugin.name, plugin.version, plugin.description, plugin.image, plugin.mainPage),
        )

        // id is stubbed because note reads it; strict mocks throw on any call that has no stub.
        val bot = mockk<Bot> { every { id } returns 10001L }
        // These strict mocks work because note only stores the reference and never calls anything
        // on the event.
        val friendMessage = mockk<FriendMessageEvent>()
        val groupMessage = mockk<GroupMessageEvent>()
        // The relaxed member mock answers any call with a default value instead of throwing.
        val joined = MemberJoinEvent.Active(mockk(relaxed = true))
        val online = BotOnlineEvent(bot)
        plugin.onFriendMessageEvent(bot, friendMessage)
        plugin.onGroupMessageEvent(bot, groupMessage)
        plugin.onMemberJoinEvent(bot, joined)
        plugin.onBotOnlineEvent(bot, online)

        // Pair equality compares the mocked events with equals, which defaults to identity, and
        // the list only matches if the handlers ran in this order.
        assertEquals(
            listOf<Pair<Long, Any>>(10001L to friendMessage, 10001L to groupMessage, 10001L to joined, 10001L to online),
            example.received,
        )
    }
}
