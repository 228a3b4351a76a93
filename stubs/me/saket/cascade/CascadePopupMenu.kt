// Replacement for cascade (me.saket.cascade, not served): only the menu Styler is used by the app
// (Context.getCascadeMenuStyler); the app builds no cascade popup itself.
package me.saket.cascade

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class CascadePopupMenu private constructor() {

    /**
     * How a cascade menu looks: [background] gives the popup's background, and the other three
     * style the menu's list, its title rows and its item rows.
     */
    class Styler(
        val background: () -> Drawable? = { null },
        val menuList: (RecyclerView) -> Unit = {},
        val menuTitle: (RecyclerView.ViewHolder) -> Unit = {},
        val menuItem: (RecyclerView.ViewHolder) -> Unit = {},
    )
}
