/*
 * Finishes the given PopUpActivity when an animation it listens to ends; the start, cancel and
 * repeat callbacks do nothing.
 */
package com.example.onboardingsdk.activities

import android.animation.Animator

class PopUpAnimatorListener(val activity: PopUpActivity) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        activity.finish()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
