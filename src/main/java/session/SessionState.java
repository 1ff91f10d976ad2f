package session;

/** The state of a sign-in session that a listener applies. */
public class SessionState {
}
