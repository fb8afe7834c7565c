// Stand-in for kotlin-android-extensions synthetic views of layout activity_invite_mine_people (the plugin is gone): extension properties that look the views up by id.
package kotlinx.android.synthetic.main.activity_invite_mine_people

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.brivevel.life001.mine.R

val Activity.commit: Button get() = findViewById(R.id.commit)
val Activity.phone: EditText get() = findViewById(R.id.phone)
val Activity.prompt: TextView get() = findViewById(R.id.prompt)
