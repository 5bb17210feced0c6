package unnamed;

/** Posted on EventBus when the member page reports a finished payment: membership has changed. */
public class MemberEvent {
}
