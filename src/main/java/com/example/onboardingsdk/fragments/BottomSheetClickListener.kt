/*
 * Handles a click according to clickType. Type 1 first shows a non-draggable bottom sheet and
 * requests overlay permission through the fragment only if its ok button is tapped. Every other
 * type requests the permission at once. The sheet is built again on each click, so repeated taps
 * create separate dialogs.
 */
package com.example.onboardingsdk.fragments

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.onboardingsdk.R
import com.example.onboardingsdk.utils.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetClickListener(
    private val fragment: OnboardingFragment,
    private val clickType: Int,
) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (clickType) {
                1 -> {
                    val dialog =
                        BottomSheetDialog(fragment.requireContext(), R.style.SheetDialog)
                    val inflate =
                        LayoutInflater.from(fragment.requireContext()).inflate(
                            R.layout.layout_network_not_available, null
                        )
                    dialog.setContentView(inflate)

                    // BottomSheetDialog places the content inside its own sheet container, so the
                    // behavior belongs to the inflated view's parent. This lookup needs
                    // setContentView to have run first; otherwise parent is null and the cast
                    // throws.
                    val bottomSheetBehavior =
                        BottomSheetBehavior.from(inflate.parent as View)

                    bottomSheetBehavior.isDraggable = false

                    val tvRetry = inflate.findViewById(R.id.denyButton) as TextView
                    val okButton = inflate.findViewById(R.id.okButton) as TextView
                    // The ok button gets the button drawable tinted with
                    // PermissionUtils.accentColor. If the drawable is missing, setBackground(null)
                    // leaves the button with no background.
                    val color = PermissionUtils.accentColor
                    val drawable: Drawable? = ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.button
                    )
                    drawable?.setTint(color)
                    okButton.setBackground(drawable)

                    // The denyButton view only closes the sheet, and no permission request
                    // follows.
                    tvRetry.setOnClickListener {
                        dialog.dismiss()
                    }
                    okButton.setOnClickListener {
                        dialog.dismiss()
                        fragment.requestOverlayPermission()
                    }
                    dialog.show()
                }

                0 -> {

                    fragment.requestOverlayPermission()


                }

                else -> {

                    fragment.requestOverlayPermission()

                }
            }
        }
    }
