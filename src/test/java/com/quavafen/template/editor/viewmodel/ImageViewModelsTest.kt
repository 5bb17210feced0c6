/*
 * Checks MineImageViewModel's paged image loading and ImageViewDetailViewModel's deletion against
 * queued server answers, using the base class to wait for posted values and read the sent form. On
 * success they post the records or the delete result. An empty page, null data, a refused code or
 * an HTTP error posts null, and for the failures the response body is shown in a toast.
 */
package com.quavafen.template.editor.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImageViewModelsTest : ApiServerTest() {

    @Test
    fun loadImagesPostsThePagesRecordsAndKeepsItsPaging() {
        answer("""{"code":200,"data":{"pageNo":2,"totalPage":5,"generateRecordDtoList":[{"id":41,"genUrl":"http://x/1.png"},{"id":42}]}}""")
        val vm = MineImageViewModel()
        // The page asked for comes back as pageNo, and the view model keeps pageNo and totalPage
        // from the answer for later paging.
        val records = vm.records.next { vm.loadImages("", 2) }!!
        assertEquals(listOf(41, 42), records.map { it!!.id })
        assertEquals(2, vm.pageNo)
        assertEquals(5, vm.totalPage)
        // The form is one field holding the page number, 2.
        assertEquals("=2", sentForm())
    }

    @Test
    fun loadImagesPostsNullForAnEmptyPageNoDataOrAFailure() {
        answer("""{"code":200,"data":{"pageNo":3,"totalPage":3,"generateRecordDtoList":[]}}""")
        var vm = MineImageViewModel()
        // An empty record list posts null, yet pageNo and totalPage are still taken from the
        // answer.
        assertNull(vm.records.next { vm.loadImages("", 3) })
        assertEquals(3, vm.pageNo)
        assertEquals(3, vm.totalPage)

        answer("""{"code":200,"data":null}""")
        vm = MineImageViewModel()
        assertNull(vm.records.next { vm.loadImages("", 1) })

        answer("""{"code":401,"msg":"login"}""")
        vm = MineImageViewModel()
        assertNull(vm.records.next { vm.loadImages("", 1) })
        // A code other than 200 toasts the whole raw response body, not just its msg.
        assertEquals("""{"code":401,"msg":"login"}""", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteImagePostsTheResultOrNullWithTheFailureToasted() {
        answer("""{"code":200,"data":{"code":0,"msg":"deleted","success":true}}""")
        var vm = ImageViewDetailViewModel()
        val deleted = vm.result.next { vm.deleteImage("1,2") }!!
        assertEquals("deleted", deleted.msg)
        // The comma in the ids is form-encoded as %2C.
        assertEquals("=1%2C2", sentForm())

        answer("gone", 404)
        vm = ImageViewDetailViewModel()
        assertNull(vm.result.next { vm.deleteImage("1,2") })
        assertEquals("gone", ShadowToast.getTextOfLatestToast())
    }
}
