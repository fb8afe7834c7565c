// Stand-in for kotlin-android-extensions synthetic views of layout activity_invite_success (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.activity_invite_success

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.brivevel.life001.mine.R

val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.invite_phone_text: TextView get() = findViewById(R.id.invite_phone_text)
val Activity.invite_time_text: TextView get() = findViewById(R.id.invite_time_text)
