// Stand-in for the app's membership/sign-in service: nobody is a member until a test says so.
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object MemberManager {

    class MemberInfo(val isMember: Boolean)

    private var member = false
    private val memberInfo = MutableLiveData(MemberInfo(false))

    @JvmStatic
    fun getMemberInfo(): LiveData<MemberInfo> = memberInfo

    /** Asks the membership service again; here it answers the state a test has set. */
    @JvmStatic
    fun refreshVipInfo() = memberInfo.postValue(MemberInfo(member))

    /** For tests only. */
    @JvmStatic
    fun setMemberForTest(isMember: Boolean) {
        member = isMember
        memberInfo.postValue(MemberInfo(isMember))
    }
}
