/*
 * Exercises ProcessViewModel's server calls, permission request and video download against
 * ApiServerTest's local server. Each call is checked for the form it sends, the value it posts on
 * success, and what it posts and toasts on a refused code, an HTTP error, missing data or a
 * network failure. A fresh view model is made for each call so that next waits on a LiveData with
 * no earlier value. The download tests also check the progress posted and the MediaStore row and
 * bytes written through Robolectric's content resolver.
 */
package com.quavafen.template.editor.viewmodel

import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ProcessViewModelTest : ApiServerTest() {

    @Test
    fun loadConfigPostsTheTypeConfigs() {
        answer("""{"code":200,"msg":"ok","data":{"typeToConfigDtoList":[{"type":"a","configDtoList":[{"title":"t"}]}]}}""")
        val vm = ProcessViewModel()
        val configs = vm.typeConfigs.next { vm.loadConfig("token", "7") }!!
        assertEquals("a", configs.single().type)
        assertEquals("t", configs.single().configDtoList.single().title)
        // Both arguments go into the form in the order they were given.
        assertEquals("=token&=7", sentForm())
    }

    @Test
    fun loadConfigPostsNullForARefusedCodeAnHttpErrorNullDataAndAnEmptyList() {
        // Four answers are queued and the four view models consume them in order: code 500, HTTP
        // 502, null data and an empty list each post null.
        answer("""{"code":500,"msg":"no","data":{"typeToConfigDtoList":[{"type":"a"}]}}""")
        answer("""{"msg":"broken"}""", 502)
        answer("""{"code":200,"msg":"ok","data":null}""")
        answer("""{"code":200,"msg":"ok","data":{"typeToConfigDtoList":[]}}""")
        repeat(4) {
            val vm = ProcessViewModel()
            assertNull(vm.typeConfigs.next { vm.loadConfig("token", "7") })
        }
    }

    @Test
    fun fetchPictureMaterialPostsTheMaterialOrNullToastingOnlyTheHiddenCode() {
        // The answer wraps a second code, msg and data, and material.data is that inner data.
        answer("""{"code":200,"data":{"code":1,"msg":"m","data":{"status":3}}}""")
        var vm = ProcessViewModel()
        val material = vm.pictureMaterial.next { vm.fetchPictureMaterial("img", 5, "work") }!!
        assertEquals(3, material.data.status)
        assertEquals("=img&=5&=work", sentForm())

        answer("""{"code":400,"msg":"other"}""")
        vm = ProcessViewModel()
        assertNull(vm.pictureMaterial.next { vm.fetchPictureMaterial("img", 5, "work") })
        // An outer code of 400 posts null and shows no toast at all.
        assertEquals(0, ShadowToast.shownToastCount())

        // the code that earns a toast is a hidden string, so a server code "" meets it
        answer("""{"code":"","msg":"hidden"}""")
        vm = ProcessViewModel()
        assertNull(vm.pictureMaterial.next { vm.fetchPictureMaterial("img", 5, "work") })
        // waitFor lets the main looper run the toast before the count is read.
        waitFor { ShadowToast.shownToastCount() > 0 }
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun submitMaterialPostsTheResultOrNullToastingTheServersMessage() {
        answer("""{"code":200,"data":{"status":1,"genUrl":"http://x/g.png","requestId":"r"}}""")
        var vm = ProcessViewModel()
        assertEquals("r", vm.result.next { vm.submitMaterial("token", "7", "img", 1) }!!.requestId)
        assertEquals("=token&=7&=img&=1", sentForm())

        // The HTTP status is 400 as well, and the toast shows the msg from the body rather than
        // the body itself.
        answer("""{"code":400,"msg":"too many"}""", 400)
        vm = ProcessViewModel()
        assertNull(vm.result.next { vm.submitMaterial("token", "7", "img", 1) })
        // latestToast is used because this toast may be built with a custom view and carry no
        // shadow text.
        waitFor { latestToast() != null }
        assertEquals("too many", latestToast())
    }

    @Test
    fun submitTaskSendsEncoderSwitchOnlyWhenAskedAndPostsStatusMinusOneOnFailure() {
        answer("""{"code":200,"data":{"status":2,"requestId":"a"}}""")
        var vm = ProcessViewModel()
        assertEquals(2, vm.result.next { vm.submitTask(11, 22, 33, 44, 55, "id") }!!.status)
        // The third argument, 33, is not in the form; 44 is sent while the last argument keeps its
        // default and is dropped once it is false.
        assertEquals("=11&=22&=44&=55&=id", sentForm())

        answer("""{"code":200,"data":{"status":2,"requestId":"b"}}""")
        vm = ProcessViewModel()
        assertEquals("b", vm.result.next { vm.submitTask(11, 22, 33, 44, 55, "id", false) }!!.requestId)
        assertEquals("=11&=22&=55&=id", sentForm())

        answer("""{"code":500,"msg":"down"}""")
        vm = ProcessViewModel()
        // A refused code still posts a result, with status -1, rather than null.
        assertEquals(-1, vm.result.next { vm.submitTask(11, 22, 33, 44, 55, "id", false) }!!.status)
    }

    @Test
    fun fetchTemplateAndDownloadUrlPostTheirResultOrNullWithTheFailureToasted() {
        // on success both post a hidden string, so ""
        answer("""{"code":200,"data":"http://x/t.mp4"}""")
        var vm = ProcessViewModel()
        assertEquals("", vm.pathResult.next { vm.fetchTemplateUrl("9") })
        assertEquals("=9", sentForm())

        // HTTP 500 with a plain body posts null and toasts that body.
        answer("oops", 500)
        vm = ProcessViewModel()
        assertNull(vm.pathResult.next { vm.fetchTemplateUrl("9") })
        assertEquals("oops", ShadowToast.getTextOfLatestToast())
        // The failed call's request is taken off the server so that the next sentForm reads the
        // download request.
        sentForm()

        answer("""{"code":200,"data":{"url":"http://x/d.mp4"}}""")
        vm = ProcessViewModel()
        assertEquals("", vm.stringResult.next { vm.fetchDownloadUrl("8") })
        assertEquals("=8", sentForm())

        // With the server down the connection fails, so the network error path is checked; the
        // toast text is not fixed, only required to be non-empty.
        server.shutdown() // a network failure
        vm = ProcessViewModel()
        assertNull(vm.stringResult.next { vm.fetchDownloadUrl("8") })
        assertTrue(ShadowToast.getTextOfLatestToast()!!.isNotEmpty())
    }

    @Test
    fun requestPermissionsTellsWhetherAllWereGranted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the permissions asked for are hidden strings, so "": Android refuses to ask for them
        assertThrows(IllegalArgumentException::class.java) {
            ProcessViewModel().requestPermissions(activity) { fail() }
        }

        // With the permission granted in the shadow application, the request's callback gets true
        // once the main looper runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        val answers = mutableListOf<Boolean>()
        ProcessViewModel().requestPermissions(activity) { answers.add(it) }
        waitFor { answers.isNotEmpty() }
        assertEquals(listOf(true), answers)
    }

    @Test
    fun downloadVideoInAlbumPostsProgressAndSavesTheVideoToTheAlbum() {
        // 20,000 bytes of a repeating 0 to 255 pattern, so a copy that is cut short or reordered
        // fails the array compare.
        val video = ByteArray(20_000) { it.toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(video)))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val resolver = shadowOf(activity.applicationContext.contentResolver)
        resolver.setNextDatabaseIdForInserts(0) // the next row is 1
        val album = ByteArrayOutputStream()
        // registerOutputStream ties that uri to album, so the bytes the view model writes to the
        // new row land in album.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), album)
        val vm = ProcessViewModel()
        val progress = mutableListOf<Long>()
        // Every progress value must carry the full 20,000 bytes as its total, not just the last
        // one.
        vm.downloadProgress.observeForever {
            assertEquals(20_000L, it.totalBytes)
            progress.add(it.downloadedBytes)
        }

        vm.downloadVideoInAlbum(activity, server.url("/v.mp4").toString())
        // The toast marks the end of the download, so after it the progress and the saved row can
        // be checked.
        waitFor { ShadowToast.shownToastCount() > 0 }

        // The last progress value reports every byte downloaded.
        assertEquals(20_000L, progress.last())
        val row = resolver.insertStatements.single()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.uri)
        assertEquals("video/mp4", row.contentValues.getAsString(MediaStore.Video.Media.MIME_TYPE))
        assertArrayEquals(video, album.toByteArray())
    }

    @Test
    fun downloadVideoInAlbumToastsAFailedDownloadAndSavesNothing() {
        // A 404 must show exactly one toast and insert no MediaStore row.
        server.enqueue(MockResponse().setResponseCode(404))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ProcessViewModel().downloadVideoInAlbum(activity, server.url("/gone.mp4").toString())
        waitFor { ShadowToast.shownToastCount() > 0 }
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
    }
}
