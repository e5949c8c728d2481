// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.layout_new_user_task_dialog that NewUserTaskDialog.kt reads by id.
package kotlinx.android.synthetic.main.layout_new_user_task_dialog

import android.app.Dialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R

val Dialog.tasks_recycler: RecyclerView
    get() = findViewById<RecyclerView>(R.id.tasksRecycler)!!

val Dialog.more_tasks_button: TextView
    get() = findViewById<TextView>(R.id.moreTasksButton)!!
