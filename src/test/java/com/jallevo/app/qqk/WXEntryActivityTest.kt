/*
 * Checks that WXEntryActivity is exported and starts from an explicit intent. It also pins how its
 * view cache behaves: found views stay cached even after the content view changes, misses are
 * searched again, and clearViewCache forces fresh lookups.
 */
package com.jallevo.app.qqk

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.jallevo.app.qqk.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val intent = Intent().setClassName(app, WXEntryActivity::class.java.name)

    @Test
    fun opensFromAnIntentThatNamesIt() {
        // The exported flag comes from the manifest and lets other apps start this activity by
        // name.
        assertTrue(app.packageManager.getActivityInfo(intent.component!!, 0).exported)
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        assertEquals(intent.component, activity.componentName)
    }

    @Test
    fun getCachedViewKeepsFoundViewsAndSearchesMissesAgain() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        val first = View(activity).apply { id = 1 }
        activity.setContentView(first)
        assertSame(first, activity.getCachedView(1))
        // A miss is not cached, which is why id 2 is found after the content changes.
        assertNull(activity.getCachedView(2))

        val screen = FrameLayout(activity).apply { id = 3 }
        val second = View(activity).apply { id = 1 }
        val late = View(activity).apply { id = 2 }
        screen.addView(second)
        screen.addView(late)
        activity.setContentView(screen)
        // This is still the old view, because replacing the content view does not drop the cache.
        assertSame(first, activity.getCachedView(1))
        assertSame(late, activity.getCachedView(2))

        activity.clearViewCache()
        // With the cache cleared, id 1 resolves to the view now on screen.
        assertSame(second, activity.getCachedView(1))
    }
}
