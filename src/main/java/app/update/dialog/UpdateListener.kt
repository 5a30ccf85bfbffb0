/*
 * A single callback that hands an UpdateBean to whatever handles the update.
 */
package app.update.dialog

import com.dorromex.baselib.common.update.bean.UpdateBean

interface UpdateListener {

    fun onUpdate(bean: UpdateBean)
}
