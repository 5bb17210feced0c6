/*
 * Keeps one LiveData per key, created on first use and never removed. post stamps each value with
 * a global sequence number, and observe uses that number to skip whatever value the channel
 * already held.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * The app's event bus: values posted under a key reach the observers of that key while their owner is
 * started; an observer hears only what is posted after it starts observing, and is removed with its owner.
 */
object EventNotifier {

    /**
     * number exists because LiveData hands its current value to every observer that becomes
     * active.
     */
    private class Event(val value: String?, val number: Long)

    private val channels = HashMap<String, MutableLiveData<Event>>()
    private var posted = 0L

    @Synchronized
    private fun channel(key: String) = channels.getOrPut(key) { MutableLiveData() }

    @JvmStatic
    fun post(key: String, value: String?) {
        // Numbering under the object's lock gives every post a distinct, rising number across
        // threads and keys.
        val event = synchronized(this) { Event(value, ++posted) }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel(key).value = event
        } else {
            // From other threads, postValue hands the event to the main thread. Posts made before
            // that handover runs may be replaced, so only the last one arrives.
            channel(key).postValue(event)
        }
    }

    @JvmStatic
    fun observe(key: String, owner: LifecycleOwner, observer: (String?) -> Unit) {
        val channel = channel(key)
        // For example, if the channel holds event 7 when observing starts, since is 7: the
        // replayed 7 is dropped and a later 9 passes. An empty channel gives 0, so every event
        // passes.
        val since = channel.value?.number ?: 0L
        channel.observe(owner) { event ->
            if (event.number > since) {
                observer(event.value)
            }
        }
    }
}
