package us.zoom.feature.videoeffects.ui.avatar.customized

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import us.zoom.feature.videoeffects.data.ZmVideoEffectsServiceImpl
import us.zoom.feature.videoeffects.jni.ZmVideoEffectsEngine
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * The screen that makes a 3D avatar from the parts downloaded: Done adds the avatar made to the
 * user's avatars, Cancel leaves them as they are.
 */
class ZmCreateCustomized3DAvatarActivity : ZMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zm_create_customized_avatar)
        ActivityCompat.requireViewById<TextView>(this, R.id.btnDone).setOnClickListener { i(this, it) }
        ActivityCompat.requireViewById<TextView>(this, R.id.btnCancel).setOnClickListener { j(this, it) }
    }

    companion object {
        const val EXTRA_TYPE = "avatar_type"
        const val EXTRA_SOURCE = "avatar_source"

        /** Done: the avatar made joins the user's avatars. */
        @JvmStatic
        fun i(activity: ZmCreateCustomized3DAvatarActivity, view: View) {
            ZmVideoEffectsEngine.getInstance().addCustomizedAvatar()
            ZmVideoEffectsServiceImpl.getInstance().videoEffectsDiContainer.avatarDataSource.refreshAvatars()
            activity.finish()
        }

        /** Cancel: nothing is made. */
        @JvmStatic
        fun j(activity: ZmCreateCustomized3DAvatarActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun launch(context: Context, type: Int, source: Int) {
            context.startActivity(
                Intent(context, ZmCreateCustomized3DAvatarActivity::class.java)
                    .putExtra(EXTRA_TYPE, type).putExtra(EXTRA_SOURCE, source)
            )
        }
    }
}
