/*
 * Tests PermissionGuideActivity and its static checkPermissions entry point. When the permissions
 * are already granted, the callback is answered at once and no activity starts. Otherwise the
 * guide activity is started and answers after the system request. answers collects every (granted,
 * list) pair from the shared callback. Tests build the guide either from the host's recorded
 * intent or from a hand-made intent, and in the second case they fill the pending-callback map
 * themselves, since the guide looks its callback up by request id.
 */
package com.quavafen.template.editor.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quavafen.template.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val camera = arrayListOf(Manifest.permission.CAMERA)
    /**
     * Every callback call is appended, so asserting on the whole list also proves the callback was
     * answered exactly once.
     */
    private val answers = mutableListOf<Pair<Boolean, List<String>>>()
    private val callback = PermissionGuideActivity.PermissionResultCallback { granted, list -> answers += granted to list }

    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun guide(intent: Intent) = Robolectric.buildActivity(PermissionGuideActivity::class.java, intent).setup().get()

    @Test
    fun allGrantedAnswersAtOnceWithoutTheBanner() {
        // Granting CAMERA on the shadow application before the check means every requested
        // permission is already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val host = host()
        PermissionGuideActivity.checkPermissions(host, "why", camera, callback)
        assertEquals(listOf(true to camera), answers)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun notGrantedOpensTheBanner_itsThreeExtrasShareTheHiddenKeySoNothingIsAskedAndItAnswersGranted() {
        val host = host()
        PermissionGuideActivity.checkPermissions(host, "why", camera, callback)
        val guide = guide(shadowOf(host).nextStartedActivity)
        // Idling runs the guide's posted work, including its answer to the callback.
        ShadowLooper.idleMainLooper()
        assertEquals("", guide.findViewById<TextView>(R.id.text)!!.text.toString())
        assertNull(shadowOf(guide).lastRequestedPermission)
        assertEquals(listOf(true to emptyList<String>()), answers)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun asksForThePermissionsThenAnswersGrantedOrDenied() {
        // the list alone under the shared key "": the request id then reads as 0
        for (grant in listOf(true, false)) {
            answers.clear()
            // The callback is registered again in each round, so both rounds find a callback under
            // that id.
            PermissionGuideActivity.getPendingCallbacks()[0L] = callback
            val guide = guide(Intent(app, PermissionGuideActivity::class.java).putStringArrayListExtra("", camera))
            val request = shadowOf(guide).lastRequestedPermission
            assertEquals(camera, request.requestedPermissions.toList())
            // Granting on the app keeps the shadow's permission state in line with the result
            // passed in. The revoke at the end of the round makes the denied round start
            // ungranted.
            if (grant) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
            ShadowLooper.idleMainLooper()
            assertEquals(listOf(grant to camera), answers)
            assertTrue(guide.isFinishing)
            if (grant) shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        }
        // At least one round showed a toast.
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aTouchOutsideClosesIt() {
        val guide = guide(Intent(app, PermissionGuideActivity::class.java))
        // An ACTION_OUTSIDE event stands for a tap outside the window, and it alone finishes the
        // guide.
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        assertTrue(guide.isFinishing)
    }
}
