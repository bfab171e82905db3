package okhttp3;

/**
 * Stand-in for a type of the push SDK (named for its use): the link's protocol, of which
 * the push config's default is the only one the app names.
 */
public enum Protocol {
    DEFAULT
}
