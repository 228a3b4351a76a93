// Replacement for cascade (me.saket.cascade, not served): only the menu Styler is used by the app
// (Context.getCascadeMenuStyler); the app builds no cascade popup itself.
package me.saket.cascade

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class CascadePopupMenu private constructor() {

    /**
     * How a cascade menu looks: [background] gives the popup's background, and the other two
     * style the menu's list and its title rows.
     */
    class Styler(
        background: () -> Drawable? = { null },
        menuList: (RecyclerView) -> Unit = {},
        menuTitle: (RecyclerView.ViewHolder) -> Unit = {},
    )
}
