package repository

import com.lanrivio.nytz.R
import com.lanrivio.nytz.entity.SimpleVideoBean

/** The videos the app has: the reward video it ships (res/raw/reward_video), named by its resource id. */
object VideoRepository {
    @JvmStatic
    fun currentVideo(): SimpleVideoBean? = SimpleVideoBean(id = R.raw.reward_video.toString())
}
