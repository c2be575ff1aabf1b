package com.lanrivio.nytz.invite

import androidx.fragment.app.Fragment
import com.dreamlin.base.ui.NoBindActivity
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.entity.User
import com.lanrivio.nytz.global.GlobalInstance
import com.lanrivio.nytz.stub.InviteRoutes
import com.lanrivio.nytz.stub.StubServer

/** The invite tests' logged-in user, their friends, and the screens on top of a host. */
object InviteFixtures {
    /** A user the server knows, logged in to the app. */
    fun login(name: String = "Ann"): StubServer.User {
        val user = TestSupport.server.addUser(name)
        GlobalInstance.authorization = "Bearer " + user.token
        GlobalInstance.currentUser = User(id = user.id, nickName = name)
        return user
    }

    /** Friends of [master] with these names, each with [tribute] (ten-thousandths). */
    fun friends(master: StubServer.User, vararg names: String, tribute: Int = 0) = names.forEach {
        InviteRoutes.addFriend(master, TestSupport.server.addUser(it), 0, tribute)
    }

    /** The screen of type [T] shown in this host (after the pending transactions), or null. */
    inline fun <reified T : Fragment> NoBindActivity.screen(): T? {
        TestSupport.waitUntil { true }
        return supportFragmentManager.fragments.lastOrNull { it.isAdded && it is T } as T?
    }
}
