// Stand-in for the app's membership/sign-in service: nobody is a member until a test says so.
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.xiang.yun.major.adcore.web.XYWebActivity

object MemberManager {

    class MemberInfo(val isMember: Boolean)

    private var member = false
    private val memberInfo = MutableLiveData(MemberInfo(false))

    @JvmStatic
    fun getMemberInfo(): LiveData<MemberInfo> = memberInfo

    /** Asks the membership service again; here it answers the state a test has set. */
    @JvmStatic
    fun refreshVipInfo() = publish(MemberInfo(member))

    private fun publish(info: MemberInfo) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            memberInfo.value = info
        } else {
            memberInfo.postValue(info)
        }
    }

    /** System property that sets the member page's URL. */
    const val MEMBER_PAGE_URL_PROPERTY = "member.page.url"

    /** The member page's URL when the property is not set: this machine. */
    const val DEFAULT_MEMBER_PAGE_URL = "http://127.0.0.1:8080/member"

    /** Intent extra of the member page: where it was opened from. */
    const val EXTRA_SOURCE = "source"

    /** Opens the member page (MemberPageActivity) on the member-page URL setting. */
    @JvmStatic
    fun openMemberPage(activity: Activity, source: String) {
        activity.startActivity(
            Intent(activity, MemberPageActivity::class.java)
                .putExtra(XYWebActivity.EXTRA_URL, System.getProperty(MEMBER_PAGE_URL_PROPERTY, DEFAULT_MEMBER_PAGE_URL))
                .putExtra(EXTRA_SOURCE, source)
        )
    }

    /** For tests only. */
    @JvmStatic
    fun setMemberForTest(isMember: Boolean) {
        member = isMember
        publish(MemberInfo(isMember))
    }
}
